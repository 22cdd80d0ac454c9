/*
 * Declares a fixed set of domain keys as bare enum constants with no fields, so each one carries
 * only its name and ordinal.
 */
package com.sellelor.common.domain

/**
 * @Description: 域名key
 */
enum class DomainKey {
    cas,
    meetservice,
    pc3uniform,
    fs,
    urlserver,
    collectionserver,
    usserver,
    downloadserver,
    docserver,
    accountserver,
    umsauth,
    configserver,
    authserver,
    ucasserver,
    callcenterserver,
    uniformserver,
    logserver,
    eamscenter,
    uccluster
}
