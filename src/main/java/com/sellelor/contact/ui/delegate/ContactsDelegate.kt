/*
 * Fills the user-info fragment with a directory contact's details and wires its call buttons,
 * building on the base delegate, whose own binding and listeners each override runs first. Both
 * methods look views up afresh from the fragment's root view, so that view must exist. bindInfo
 * picks the visible rows and buttons from the contact's fields, the call flag and the enterprise
 * check, and the listeners repeat the enterprise check when tapped.
 */
package com.sellelor.contact.ui.delegate

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.ContactInfo
import com.sellelor.contact.ui.UserInfoFragment
import com.sellelor.contact.ui.viewmodel.UserInfoViewModel

class ContactsDelegate(
    fragment: UserInfoFragment,
    viewModel: UserInfoViewModel,
    info: ContactInfo,
    position: Int
) : AbsDelegate<ContactInfo>(fragment, viewModel, info, position) {
    override fun initListeners() {
        super.initListeners()
        // Audio and video taps dial the contact's short PBX number, and the second startCall
        // argument is true only for video; without pbxInfo or a short number the tap does nothing.
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneAudio).setNoDoubleClickListener {
            contact.pbxInfo?.pbxShortNumber?.let {
                startCall(it, false)
            }
        }
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneVideo).setNoDoubleClickListener {
            contact.pbxInfo?.pbxShortNumber?.let {
                startCall(it, true)
            }
        }
        // Opens the contact by id through the manager's proxy, then dismisses the fragment even
        // when no proxy is set and nothing opens.
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneMeeting).setNoDoubleClickListener {
            val targetId = contact.id
            ContactManager.instance.getContactProxy()?.openContact(fragment.requireActivity(), targetId)
            fragment.dismiss()
        }
        fragment.requireView().findViewById<TextView>(R.id.extension).setNoDoubleClickListener {
            // Taps on the extension and mobile rows are ignored for enterprise users, checked
            // against the view model on each tap rather than at bind time.
            if (!viewModel.isEnterpriseUser(contact.id)) {
                contact.pbxInfo?.pbxShortNumber?.let {
                    startCall(it, false)
                }
            }
        }
        fragment.requireView().findViewById<TextView>(R.id.mobile).setNoDoubleClickListener {
            if (!viewModel.isEnterpriseUser(contact.id)) {
                startCall(contact.mobile, false)
            }
        }
    }

    override fun bindInfo() {
        super.bindInfo()
        // Each Group is shown only for a non-empty field; for example an empty email hides the
        // whole email row, while its text is still set to the empty string.
        fragment.requireView().findViewById<Group>(R.id.departMentGroup).visibility = if (contact.org_name.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.departMent).text = contact.getDepartmentDetail()
        fragment.requireView().findViewById<Group>(R.id.mobileGroup).visibility = if (contact.mobile.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.mobile).text = contact.mobile
        fragment.requireView().findViewById<Group>(R.id.emailGroup).visibility = if (contact.email.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.email).text = contact.email
        // Needs both callEnabled and a non-empty short number; a missing pbxInfo yields null,
        // which isNullOrEmpty treats as empty.
        fragment.requireView().findViewById<Group>(R.id.extensionGroup).visibility =
            if (callEnabled && !contact.pbxInfo?.pbxShortNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<TextView>(R.id.extension).text = contact.pbxInfo?.pbxShortNumber

        // These blocks only ever hide the audio and video buttons and never show them, so each
        // check can only narrow what the layout already shows.
        if (!callEnabled || contact.pbxInfo?.pbxShortNumber.isNullOrEmpty()) {
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneAudio).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneVideo).visibility = View.GONE
        }
        // A non-empty position only sets the text and leaves the group's visibility as it was.
        if (contact.position.isNotEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.position).text = contact.position
        } else {
            fragment.requireView().findViewById<Group>(R.id.positionGroup).visibility = View.GONE
        }

        if (viewModel.isEnterpriseUser(contact.id)) {
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneAudio).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneVideo).visibility = View.GONE
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneMeeting).visibility = View.GONE
        } else {
            // A null proxy makes the comparison null rather than true, so the button is hidden.
            fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneMeeting).visibility = if (
                ContactManager.instance.getContactProxy()?.isActive() == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // The video button stays hidden regardless of the checks above.
        fragment.requireView().findViewById<LinearLayout>(R.id.btnPhoneVideo).visibility = View.GONE
    }
}
