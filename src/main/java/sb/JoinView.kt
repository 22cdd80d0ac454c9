package sb

/**
 * The join-by-code screen as the join delegate drives it.
 */
interface JoinView {
    fun onPageFinish()

    fun onPwdClear()

    fun onToast(msg: String)
}
