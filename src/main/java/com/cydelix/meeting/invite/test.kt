/*
 * Declares an empty placeholder class with no members or behavior.
 */
package com.cydelix.meeting.invite

class test
