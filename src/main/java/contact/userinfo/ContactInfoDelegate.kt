/*
 * Fills the contact section of the user info screen from a PersonalInfo after the base class binds
 * its part. It puts the company name under a company title and turns the phone list into blue
 * clickable spans that each start a call. The audio, video and meeting buttons and the email,
 * extension and position groups are always hidden. The company and mobile groups show only when
 * their data is non-empty.
 */
package contact.userinfo

import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.ui.UserInfoFragment
import com.sellelor.contact.ui.delegate.AbsDelegate
import com.sellelor.contact.ui.viewmodel.UserInfoViewModel
import kotlinx.android.synthetic.main.ct_fragment_user_info.*

class ContactInfoDelegate(fragment: UserInfoFragment, viewModel: UserInfoViewModel,
                          info: PersonalInfo, position: Int
) : AbsDelegate<PersonalInfo>(fragment, viewModel, info, position) {

    override fun bindInfo() {
        super.bindInfo()

        fragment.departMentTitle.text = fragment.getString(R.string.ct_info_company)
        // The company text below is set even when this group is hidden for a null or empty name.
        fragment.departMentGroup.visibility = if ((contact as PersonalInfo).corpName.isNullOrEmpty()) View.GONE else View.VISIBLE
        fragment.departMent.text = (contact as PersonalInfo).corpName

        // each phone number is a clickable span that starts a call
        val spanMobiles = SpanUtils.with(fragment.mobile)
        with(contact as PersonalInfo) {
            phones.forEachIndexed { index, phone ->
                spanMobiles.append(phone)
                    .setClickSpan(fragment.resources.getColor(R.color.ct_skin_info_title_blue), false) {
                        startCall(phone, false)
                    }
                if (index < phones.size - 1) {
                    // Puts a blank line between numbers and none after the last, so two phones
                    // render as "a", a blank line, then "b".
                    spanMobiles.appendLine().appendLine()
                }
            }
        }
        fragment.mobile.text  = spanMobiles.create()
        fragment.btnPhoneAudio.visibility = View.GONE
        fragment.btnPhoneVideo.visibility = View.GONE
        fragment.btnPhoneMeeting.visibility = View.GONE
        fragment.emailGroup.visibility = View.GONE
        fragment.extensionGroup.visibility = View.GONE
        fragment.positionGroup.visibility = View.GONE

        val set = if ((contact as PersonalInfo).phones.isNullOrEmpty()) View.GONE else View.VISIBLE
        fragment.mobileGroup.visibility = set
        fragment.bottomLine.visibility = View.VISIBLE
    }
}
