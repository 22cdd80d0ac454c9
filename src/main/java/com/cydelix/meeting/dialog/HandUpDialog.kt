/*
 * Shows a bottom popup around a HandupLayout in which the user writes a hand-raise request with a
 * message and optional media, and passes the user's actions to an optional HandUpDialogCallback.
 * The popup is the layout's HandUpListener, so the layout calls back into it, and each editing
 * action first checks isEditEnabled. While the popup is open it follows the soft-keyboard height
 * and slides its content up or down. On dismissal, beforeDismiss saves the draft through
 * saveHandAsk unless handAskData.isHanded() is true: it saves the typed content if isDismissManual
 * was cleared, and an empty draft otherwise.
 */
package com.cydelix.meeting.dialog

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.OvershootInterpolator
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.popup.util.GNetPopupUtils
import com.sellelor.common.popup.util.KeyboardUtils
import com.cydelix.media.GNetMedia
import com.cydelix.meeting.handup.HandAskData
import com.cydelix.meeting.view.HandupLayout
import com.cydelix.tangmeeting.R

class HandUpDialog(context: Context,
                   private val handAskData: HandAskData,
                   private val callback: HandUpDialogCallback? = null) : BottomPopupView(context),HandupLayout.HandUpListener {

    interface HandUpDialogCallback {
        fun saveHandAsk(msg: String?,media: GNetMedia?)
        fun cancelHandUp()
        fun onCleared()
        fun handUp(msg: String?,media: GNetMedia?)
        fun selectPhoto()
        fun previewPhoto(media: GNetMedia?)
        fun isEditEnabled():Boolean
    }

    /**
     * When true, beforeDismiss saves "" and null, so the draft is dropped. dismissSave and
     * onConfigurationChanged set it to false so the message and media are kept. Nothing here sets
     * it back to true, so once it is cleared every later dismissal saves the content.
     */
    private var isDismissManual = true

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_handup_dialog
    }

    /**
     * Hides the emoji panel and then animates the content up by the keyboard height. It returns
     * early if the popup or its popupInfo is null.
     */
    private fun moveUpToKeyboard(keyboardHeight: Int, pv: BasePopupView?) {
        if (null == pv || null == pv.popupInfo) {
            return
        }
        (findViewById<HandupLayout>(R.id.gnet_handup_lt)).hideEmoji()
        // keyboard hidden while the content is already shifted: leave it where it is
        if (keyboardHeight == 0 && pv.popupContentView.translationY != 0f) {
            return
        }
        // With a keyboard 800 px tall, the content moves to translationY -800 over 200 ms. An
        // OvershootInterpolator with zero tension slows down at the end and does not overshoot.
        val animation = pv.popupContentView.animate()
                .translationY(-keyboardHeight.toFloat())
                .setDuration(200).setInterpolator(OvershootInterpolator(0f))
        animation.start()
    }

    override fun onCreate() {
        super.onCreate()
        // The context must be an Activity, or this cast throws. A height of 0 means the keyboard
        // is hidden, so the content moves back down. Any other height lifts the content.
        // onDetachedFromWindow removes this listener.
        KeyboardUtils.registerSoftInputChangedListener((context as Activity).window, this) { height ->
            if (height == 0) {
                GNetPopupUtils.moveDown(this)
            } else {
                moveUpToKeyboard(height, this)
            }
        }
        findViewById<HandupLayout>(R.id.gnet_handup_lt).updateHandAskData(handAskData)
        findViewById<HandupLayout>(R.id.gnet_handup_lt).setListener(this)
    }

    override fun doAfterShow() {
        // The layout is collapsed both after showing and on dismissal, so each showing starts
        // collapsed.
        findViewById<HandupLayout>(R.id.gnet_handup_lt).collapse()
        super.doAfterShow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        KeyboardUtils.removeLayoutChangeListener((context as Activity).window?.decorView, this)
    }

    override fun onDismiss() {
        super.onDismiss()
        findViewById<HandupLayout>(R.id.gnet_handup_lt).collapse()
    }

    override fun cancelHandUp() {
       callback?.cancelHandUp()
    }

    override fun closeHandUp() {
       dismiss()
    }
    /**
     * If the configuration changes while the popup is showing, the popup closes with
     * isDismissManual false, so beforeDismiss keeps the typed message and media.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (isShow) {
            isDismissManual = false
            dismiss()
        }
    }

    /**
     * Returns false and forwards nothing while editing is disabled, so the layout can tell that
     * the request did not go through.
     */
    override fun handUp(msg: String?,media: GNetMedia?): Boolean {
        if(isEditEnabled()){
            callback?.handUp(msg, media)
            return true
        }else{
            return false
        }
    }

    override fun selectPhoto() {
       if(isEditEnabled()) {
           // When an image is already attached, a confirm dialog asks before replacing it.
           // callback.selectPhoto runs only from the confirm button.
           if (findViewById<HandupLayout>(R.id.gnet_handup_lt).hasImage() ) {
               GNetPopup.Builder(context)
                       .asConfirm("", context.getString(R.string.gnet_hanup_photo_replace_hint),
                               context.getString(R.string.gnet_dialog_cancel),
                               context.getString(R.string.gnet_handup_photo_replace),
                               { callback?.selectPhoto() }, null, false)
                       .show()
           } else {
               callback?.selectPhoto()
           }
       }
    }

    override fun isEditEnabled(): Boolean {
        // With no callback, editing is allowed.
        return callback?.isEditEnabled() ?: true
    }

    override fun previewPhoto(media: GNetMedia) {
        callback?.previewPhoto(media)
    }

    override fun showMoreAction(view: View) {
        // Attaches a HandUpMoreDialog to the left of the tapped view. Its clear and openEditor
        // actions check isEditEnabled again when the user chooses them.
        GNetPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasStatusBar(true)
                .hasShadowBg(false)
                .enableDrag(false)
                .popupPosition(PopupPosition.Left)
                .atView(view)
                .isClickThrough(false)
                .asCustom(HandUpMoreDialog(context, moreListener = object : HandUpMoreDialog.HandUpMoreListener {
                    override fun clear() {
                        if(isEditEnabled()) {
                            findViewById<HandupLayout>(R.id.gnet_handup_lt).clear()
                            // The layout is cleared first, then the callback hears of it.
                            callback?.onCleared()
                        }
                    }

                    override fun openEditor() {
                        if(isEditEnabled()) {
                            findViewById<HandupLayout>(R.id.gnet_handup_lt).expand()
                        }
                    }
                }))
                .show()
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        // Nothing is saved once the request has been handed.
        if (!handAskData.isHanded()) {
            if (!isDismissManual) {
                callback?.saveHandAsk(findViewById<HandupLayout>(R.id.gnet_handup_lt).askMsg, findViewById<HandupLayout>(R.id.gnet_handup_lt).askMedia)
            } else {
                callback?.saveHandAsk("", null)
            }
        }
    }

    /**
     * Closes the popup and keeps the typed draft instead of dropping it.
     */
    fun dismissSave() {
        isDismissManual = false
        dismiss()
    }

    fun onImageSelected(media: GNetMedia) {
        findViewById<HandupLayout>(R.id.gnet_handup_lt).onImageSelected(media)
    }

}
