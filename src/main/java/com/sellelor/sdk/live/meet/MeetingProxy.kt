/*
 * Declares MeetingProxy as a class with no members, constructor parameters or behavior.
 */
package com.sellelor.sdk.live.meet

class MeetingProxy
