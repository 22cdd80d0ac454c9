/*
 * A base class links a contact detail screen to its UserInfoViewModel. bindObservers starts a
 * contact check and watches three LiveData streams, which show, hide or change the important, more
 * and blacklist controls. initListeners adds or removes the contact from the important list or the
 * blacklist, depending on the current LiveData value. After a successful change it checks the
 * contact again and reports the change through UserInfoFragment.contactChangedListener. Every view
 * lookup goes through fragment.requireView(), so these methods must only run while the fragment
 * has a view.
 */
package com.sellelor.contact.ui.delegate

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.ui.UserInfoFragment
import com.sellelor.contact.ui.viewmodel.UserInfoViewModel
import com.sellelor.contact.utils.display
import androidx.core.content.ContextCompat as ColorCompat

abstract class AbsDelegate<T : IContact>(
    val fragment: UserInfoFragment,
    val viewModel: UserInfoViewModel,
    val info: T,
    val position: Int
) {
    val contact: T get() = info

    // 通讯代理启用
    var callEnabled: Boolean = false
        /**
         * Written only in bindInfo, so it holds the proxy state from the last bind.
         */
        private set

    private var hideActions: Boolean = false

    fun bindObservers() {
        // The check runs before the observers are attached; its results arrive through the three
        // streams below, which are scoped to the fragment's lifecycle.
        viewModel.checkContact(info)
        viewModel.personalInfo.observe(fragment) { onHideChanged(it) }
        viewModel.idCheck.observe(fragment) { onMajorChanged(it) }
        viewModel.typeCheck.observe(fragment) { onBlacklistChanged(it) }
    }

    private fun onHideChanged(hide: Boolean?) {
        // A null value from the LiveData is treated as false.
        hideActions = hide ?: false
        // Only the enterprise check changes visibility here; for enterprise users both buttons are
        // hidden whatever the hide value is.
        if (viewModel.isEnterpriseUser(info.id)) {
            fragment.requireView().findViewById<View>(R.id.moreBtn).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.majorBtn).visibility = View.GONE
        }
    }

    private fun onMajorChanged(major: Boolean) {
        val drawable = if (major) R.drawable.ct_ic_phone_important else R.drawable.ct_ic_phone_important_no
        fragment.requireView().findViewById<ImageView>(R.id.majorBtn).setImageResource(drawable)
    }

    private fun onBlacklistChanged(blackFirst: Boolean) {
        val btnRes = fragment.requireView().findViewById<TextView>(R.id.blacklist)
        // The button is visible only when the flag is true and ContactManager is initialized.
        btnRes.visibility = if (blackFirst && ContactManager.instance.isInitialized()) View.VISIBLE else View.GONE
    }

    /**
     * 拨号方法
     *
     * @param number    拨出号码
     * @param isVideo   是否视频
     */
    fun startCall(number: String, isVideo: Boolean) {
        val manager = ContactManager.instance
        // With the proxy on, a null proxy means nothing happens. Otherwise the header is rebound,
        // and dialSystem has an empty body, so no call is placed.
        when {
            manager.isProxyEnabled() -> manager.getContactProxy()?.makeCall(number, isVideo)
            else -> {
                bindInfo()
                dialSystem(number)
            }
        }
    }

    open fun initListeners() {
        fragment.requireView().findViewById<ImageView>(R.id.majorBtn).setNoDoubleClickListener {
            // A null value counts as not important, so a click adds the contact. Listener codes: 1
            // means removed from important, 2 added to important, 3 removed from the blacklist, 4
            // added to the blacklist.
            if(viewModel.idCheck.value == true){
                viewModel.delMajor(info.id, info.displayName, info.phoneList, info.realCType) {
                    if(it){
                        viewModel.checkContact(info)
                        UserInfoFragment.contactChangedListener.invoke(position, info.id, 1)
                    }
                }
            }else {
                viewModel.addMajor(info.id, info.displayName, info.phoneList, info.realCType){
                    if(it){
                        viewModel.checkContact(info)
                        UserInfoFragment.contactChangedListener.invoke(position, info.id, 2)
                    }
                }
            }
        }

        fragment.requireView().findViewById<ImageView>(R.id.moreBtn).setNoDoubleClickListener {
            // A new popup is built on each click, so its label always matches the current state.
            val popupWindow = PopupWindow(fragment.requireActivity())
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // The transparent background, together with outside-touchable and focusable, lets a
            // tap outside close the popup.
            popupWindow.setBackgroundDrawable(ColorDrawable(ColorCompat.getColor(fragment.requireActivity(), R.color.gnet_transparent)))
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true

            val popView = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.ct_layout_pop_opt, null)
            val blackListBtn = popView.findViewById<TextView>(R.id.blackListBtn)
            // The label reflects typeCheck at the moment the popup opens and does not update while
            // it is shown.
            if(viewModel.typeCheck.value == true){
                blackListBtn.setText(R.string.ct_info_btn_blacklist_cancel)
            }else{
                blackListBtn.setText(R.string.ct_info_btn_blacklist_join)
            }
            blackListBtn.setNoDoubleClickListener {
                if(viewModel.typeCheck.value == true){
                    viewModel.delBlackList(info.id, info.displayName,
                        info.phoneList, info.realCType){
                        if(it){
                            viewModel.checkContact(info)
                            UserInfoFragment.contactChangedListener.invoke(position, info.id, 3)
                        }
                    }
                }else{
                    viewModel.addBlackList(info.id, info.displayName,
                        info.phoneList, info.realCType){
                        if(it){
                            viewModel.checkContact(info)
                            UserInfoFragment.contactChangedListener.invoke(position, info.id, 4)
                        }
                    }
                }
                // The popup closes right away, before the view model callback reports success.
                popupWindow.dismiss()
            }

            //设置contentView
            popupWindow.contentView = popView
            // The content is measured before it is shown so that measuredWidth is available for
            // the offset; WRAP_CONTENT maps to UNSPECIFIED.
            popView.measure(toMeasureSpec(popupWindow.width), toMeasureSpec(popupWindow.height))
            val anchor = fragment.requireView().findViewById<ImageView>(R.id.moreBtn)
            // This lines up the right edges. For example, an anchor 48 px wide and a popup 200 px
            // wide give off_x = -152, which shifts the popup left of the anchor's left edge.
            val off_x = anchor.width - popupWindow.contentView.measuredWidth
            val off_y = SizeUtils.dp2px(5.0f)

            // The listener removes itself on the first global layout; the dismiss listener removes
            // it too, in case no layout ever happened.
            val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    fragment.requireView().findViewById<ImageView>(R.id.moreBtn)
                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
            anchor.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            popupWindow.showAsDropDown(anchor, off_x, off_y)
            popupWindow.setOnDismissListener {
                fragment.requireView().findViewById<ImageView>(R.id.moreBtn)
                    .viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
    }

    private fun toMeasureSpec(size: Int): Int {
        // Any size other than WRAP_CONTENT is treated as an exact pixel size.
        val mode = if(size == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size),mode)
    }

    open fun bindInfo() {
        callEnabled = ContactManager.instance.isProxyEnabled()
        (fragment.requireView().findViewById<View>(R.id.avatar) as CircleImageView).display(info.avatarPath, info.displayName)
        fragment.requireView().findViewById<TextView>(R.id.name).text = info.displayName
        // The more button is shown only after ContactManager is initialized.
        fragment.requireView().findViewById<ImageView>(R.id.moreBtn).visibility =
            if(ContactManager.instance.isInitialized()) View.VISIBLE else View.GONE
    }

    /**
     * @param number 拨出号码
     */
    @Deprecated(message = "需求不支持调用系统拨号")
    private fun dialSystem(number: String) {
    }

}
