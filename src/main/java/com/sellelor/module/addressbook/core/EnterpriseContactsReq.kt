/*
 * Serializable wrapper around one nullable NodesDataReq, which serialization also writes out.
 */
package com.sellelor.module.addressbook.core

import java.io.Serializable

data class EnterpriseContactsReq(
        var nodes: NodesDataReq?
) : Serializable
