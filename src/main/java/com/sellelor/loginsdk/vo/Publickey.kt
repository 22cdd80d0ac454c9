/*
 * Holds one public key string in a mutable property.
 */
package com.sellelor.loginsdk.vo

data class Publickey(
    var publickey: String
)
