/*
 * Mutable holder pairing a phone number and role with a user ID.
 */
package com.sellelor.network

class ConfParty(var phone: String, var role: String, var userId: Int)
