/*
 * Wraps one X60000 value in a property named 60000.
 */
package com.sellelor.contact.bean.response

data class UserProduct(val `60000`: X60000)
