package com.cydelix.projection

/** What [ProjectionStateViewModel] tells its one registered receiver: the box quit, or the meeting was released. */
interface ProjectionStateCallback {
    fun onBoxQuit()

    fun onReleased()
}
