/*
 * Shows annotation feedback either as a confirm dialog, described by a Promt entry, or as a toast,
 * described by a Toasts entry. Each entry carries string resource ids. The show extensions format
 * the content text with up to three arguments through a private Resources helper. They then build
 * a ConfirmPopupView through GNetPopup, or pass the text to GnetToast. The two JvmName-ed show
 * functions give Java callers separate names and wrap Kotlin lambdas as listener interfaces.
 */
package com.cydelix.modules.assist

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import androidx.annotation.StringRes

import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.common.popup.interfaces.OnCancelListener
import com.sellelor.common.popup.interfaces.OnConfirmListener
import com.sellelor.common.widget.GnetToast
import com.cydelix.tangmeeting.R

object AssistTip {

    //弹窗
    enum class Promt(
        val titleRes: Int,
        val contentRes: Int,
        val confirmRes: Int,
        val cancelRes: Int
    ) {
        //主持人，收到申请批注通知
        apply_assist(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_apply_assist,
            R.string.gnet_assist_promt_btn_start_assist,
            R.string.gnet_assist_promt_btn_reject_assist
        ),

        //批注中，被共享打断
        conflict_assist_share(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_conflict_assist_share,
            R.string.gnet_assist_promt_btn_goon_assist,
            R.string.gnet_assist_promt_btn_cancel
        ),

        //共享中，被批注打断
        conflict_share_assist(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_conflict_share_assist,
            R.string.gnet_assist_promt_btn_goon_share,
            R.string.gnet_assist_promt_btn_cancel
        ),

        //批注中，被批注打断
        conflict_assist_assist(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_conflict_assist_assist,
            R.string.gnet_assist_promt_btn_goon_assist,
            R.string.gnet_assist_promt_btn_cancel
        ),

        //主持人，即将开始批注提示
        start_assist(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_start_assist,
            R.string.gnet_assist_promt_btn_start_assist,
            R.string.gnet_assist_promt_btn_cancel
        ),

        //主持人，即将停止批注提示
        stop_assist(
            R.string.gnet_assist_promt_title,
            R.string.gnet_assist_promt_stop_assist,
            R.string.gnet_assist_promt_btn_stop_assist,
            R.string.gnet_assist_promt_btn_cancel
        )
    }

    //小黄条
    enum class Toasts(
        @StringRes val toastRes: Int
    ) {
        //流冲突，共享/批注/会商 不能同时进行
        conflict_sync(R.string.gnet_assist_toast_conflict_sync),

        //数据或模式已清空
        conflict_data_mode(R.string.gnet_assist_toast_conflict_data_mode),

        //主持已收到您申请，请稍候
        apply_assist_waiting(R.string.gnet_assist_toast_apply_assist_waiting),

        //正在进行其他操作，请稍候申请
        apply_assist_conflict(R.string.gnet_assist_toast_apply_assist_conflict),

        //主持暂时拒绝了您对批注的申请
        apply_rejected(R.string.gnet_assist_toast_apply_rejected),

        //您的共享已打断到批注
        share_replaced_by_assist(R.string.gnet_assist_toast_share_replaced_by_assist),

        //您的批注已打断到共享
        assist_replaced_by_share(R.string.gnet_assist_toast_assist_replaced_by_share),

        //您的批注已打断到批注
        assist_replaced_assist(R.string.gnet_assist_toast_assist_replaced_assist),

        //开始批注
        assist_started(R.string.gnet_assist_toast_assist_started),

        //停止批注
        assist_stoped(R.string.gnet_assist_toast_assist_stoped),

        //请等待管理员开启冻屏
        start_freeze(R.string.gnet_assist_toast_start_freeze),

        //请等待管理员解除冻屏
        stop_freeze(R.string.gnet_assist_toast_stop_freeze)
    }

    /**
     * Picks the member getString overload by argument count; members win over this extension, so
     * the calls do not recurse. For example, args of size 2 call getString(id, args[0], args[1]).
     * With four or more args, it returns a fixed text in place of the resource. Any exception
     * while resolving or formatting returns another fixed text, so callers never see an exception
     * from here.
     */
    private fun Resources.getString(id: Int, args: Array<out String>): String {
        return try {
            when (args.size) {
                0 -> getString(id)
                1 -> getString(id, args[0])
                2 -> getString(id, args[0], args[1])
                3 -> getString(id, args[0], args[1], args[2])
                else -> "args size is out range, max size is 3"
            }
        } catch (e: Exception) {
            "args size != params size"
        }
    }

    /**
     * Because formatArg follows two defaulted listeners, Kotlin callers who pass format arguments
     * must also pass the listeners or name the parameter. Either listener may be null.
     */
    fun Promt.show(
        context: Context,
        onConfirmListener: OnConfirmListener? = null,
        onCancelListener: OnCancelListener? = null,
        vararg formatArg: String
    ) {
        // Only the content is formatted; the title and button texts come straight from their
        // resource ids.
        val content = context.resources.getString(contentRes, formatArg)
        createDialog(
            context,
            titleRes,
            content,
            confirmRes,
            cancelRes,
            onConfirmListener,
            onCancelListener
        ).show()
    }

    /**
     * Forwards to Toasts.show and spreads the varargs through unchanged.
     */
    @JvmName("showToast") fun show(toast: Toasts, context: Context, vararg formatArg: String) = toast.show(context, *formatArg)

    /**
     * sure and cancel run when the confirm or cancel button is pressed.
     */
    @JvmName("showPromt") fun show(event: Promt, context: Context, sure: (() -> Unit)? = null, cancel: (() -> Unit)? = null, vararg formatArg: String) =
        event.show(context, sure?.let { OnConfirmListener { it() } }, cancel?.let { OnCancelListener { it() } }, *formatArg)

    /**
     * The toast text goes through the same formatting helper, so a wrong argument count shows the
     * helper's fixed text.
     */
    fun Toasts.show(context: Context, vararg formatArg: String) {
        val str = context.resources.getString(toastRes, formatArg)
        GnetToast.show(context, str)
    }

    /**
     * 弹窗类按钮
     */
    private fun createDialog(
        context: Context,
        titleId: Int,
        content: String,
        btnConfirmId: Int,
        btnCancelId: Int,
        confirmListener: OnConfirmListener?,
        cancelListener: OnCancelListener?
    ): ConfirmPopupView {
        // The dialog is destroyed on dismiss and shows the status bar only in portrait. Its dim
        // background blocks touches to what lies beneath. Touching outside or pressing back does
        // not dismiss it, so the user must press a button. The cancel label is passed before the
        // confirm label.
        return GNetPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBar(context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true).isClickThrough(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(true)
            .asConfirm(
                context.resources.getString(titleId),
                content,
                context.resources.getString(btnCancelId),
                context.resources.getString(btnConfirmId),
                confirmListener, cancelListener, false
            )
    }

}
