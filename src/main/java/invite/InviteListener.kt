package invite

interface InviteListener {
    fun onIncomingCall()
}
