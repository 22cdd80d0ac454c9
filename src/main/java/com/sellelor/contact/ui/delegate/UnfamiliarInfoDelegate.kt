/*
 * Fills the same user-info fragment for an unfamiliar number, where only a phone number is known.
 * After the base delegate's binding and listeners, it shows just the number row and hides every
 * other detail row and action button.
 */
package com.sellelor.contact.ui.delegate

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.UnfamiliarInfo
import com.sellelor.contact.ui.UserInfoFragment
import com.sellelor.contact.ui.viewmodel.UserInfoViewModel

class UnfamiliarInfoDelegate(
    fragment: UserInfoFragment,
    viewModel: UserInfoViewModel,
    info: UnfamiliarInfo,
    position: Int
) : AbsDelegate<UnfamiliarInfo>(fragment, viewModel, info, position) {
    override fun initListeners() {
        super.initListeners()
        // Dials with no enterprise check, unlike the contact delegate, passing the same false flag
        // the contact delegate uses for audio taps.
        fragment.requireView().findViewById<TextView>(R.id.mobile).setNoDoubleClickListener {
            startCall(contact.number, false)
        }
    }

    override fun bindInfo() {
        super.bindInfo()
        fragment.requireView().findViewById<Group>(R.id.departMentGroup).visibility = View.GONE

        // An empty number hides this row, so its tap listener cannot be reached while the row
        // stays hidden.
        fragment.requireView().findViewById<Group>(R.id.mobileGroup).visibility = if (contact.number.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.mobile).text = contact.number
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneAudio).visibility = View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneVideo).visibility = View.GONE
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneMeeting).visibility = View.GONE
        fragment.requireView().findViewById<Group>(R.id.emailGroup).visibility = View.GONE
        fragment.requireView().findViewById<Group>(R.id.extensionGroup).visibility = View.GONE
        fragment.requireView().findViewById<Group>(R.id.positionGroup).visibility = View.GONE
        // Unlike the other views here, the bottom line is set visible rather than hidden.
        fragment.requireView().findViewById<View>(R.id.bottomLine).visibility = View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.majorBtn).visibility = View.GONE
    }
}
