/*
 * Single-method contract exposing a no-argument initCustomView hook for implementers.
 */
package com.cydelix.meeting.ui

interface CustomViewHost {
    fun initCustomView()
}
