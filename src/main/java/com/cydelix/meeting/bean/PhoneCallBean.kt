/*
 * Pairs a phone number with a name, serializable through java.io.Serializable.
 */
package com.cydelix.meeting.bean

import java.io.Serializable

data class PhoneCallBean(
        val phone: String,
        val name: String) : Serializable
