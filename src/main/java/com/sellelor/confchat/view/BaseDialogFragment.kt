/*
 * Dialog fragment whose dialog comes from a caller-supplied OnCallDialog, set up through
 * newInstance along with cancelability and an optional listener. onCreateDialog falls back to the
 * default dialog when no builder is set. onStart sets a 0.3 dim behind the window. A cancel
 * reports to the listener with a null view. showAllowingStateLoss sets two private DialogFragment
 * fields by reflection, then adds itself with a commit that tolerates state loss.
 */
package com.sellelor.confchat.view

import android.app.Dialog
import android.app.DialogFragment
import android.app.FragmentManager
import android.app.FragmentTransaction
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

open class BaseDialogFragment : DialogFragment() {
    /**
     * The reflection target is DialogFragment itself, because getDeclaredField only finds fields
     * declared directly in the given class, not in this subclass.
     */
    private val clz: Class<DialogFragment> = DialogFragment::class.java

    protected var mListener: OnDialogListener? = null
    protected var mOnCallDialog: OnCallDialog? = null

    interface OnDialogListener {
        fun OnClick(v: View?)
    }

    interface OnCallDialog {
        fun getDialog(context: Context): Dialog
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // Passes null because a cancel has no clicked view, so listeners must accept a null
        // argument.
        mListener?.OnClick(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (mOnCallDialog == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        // The builder receives the host activity as its Context.
        return mOnCallDialog!!.getDialog(activity)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Only on API 19 and below is the window background made transparent; newer versions
            // keep their default background.
            if (Build.VERSION.SDK_INT <= 19) {
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val window: Window? = dialog.window
            if (window != null) {
                val lp: WindowManager.LayoutParams = window.attributes
                lp.dimAmount = 0.3f // 全局设置遮罩透明度
                window.attributes = lp
            }
        }
    }

    /**
     * 通过反射重置 mDismissed、mShownByMe 状态后，以 commitAllowingStateLoss 方式添加到 FragmentManager
     */
    override fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        try {
            // Each field is set in its own try block, so a missing field only prints a stack trace
            // while the other is still set. The transaction add runs in every case.
            val mDismissField = clz.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val mShownByMeField = clz.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    companion object {

        /**
         * @param callDialog     构建dialog接口  必传
         * @param cancelable     是否可以取消dialog  必传
         * @param cancelListener dialog消失回调 可传可不传
         */
        @JvmOverloads
        fun newInstance(callDialog: OnCallDialog, cancelable: Boolean, cancelListener: OnDialogListener? = null): BaseDialogFragment {
            val dialog = BaseDialogFragment()
            dialog.isCancelable = cancelable
            dialog.mListener = cancelListener
            dialog.mOnCallDialog = callDialog
            return dialog
        }
    }
}
