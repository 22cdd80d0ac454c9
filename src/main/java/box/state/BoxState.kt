/*
 * Box outcomes form a closed set: one shared success object, or a failure with a code and optional
 * message.
 */
package box.state

sealed class BoxState {
    class FailedState(val code: Int, val msg: String = "") : BoxState() {
        override fun toString(): String {
            return "State ---> FAILED(code=$code, msg='$msg')"
        }
    }

    object SuccessState : BoxState() {
        override fun toString(): String {
            return "State ---> SUCCESS"
        }
    }
}
