/*
 * Response wrapping the list of Conference entries under one conferences field.
 */
package com.sellelor.contact.bean.response

data class ConferencesData(val conferences: List<Conference>)
