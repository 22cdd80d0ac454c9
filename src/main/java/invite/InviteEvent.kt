package invite

interface InviteEvent {
    fun onPrepare()
}
