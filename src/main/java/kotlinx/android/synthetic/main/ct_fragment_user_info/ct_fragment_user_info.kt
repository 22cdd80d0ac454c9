// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout ct_fragment_user_info.
package kotlinx.android.synthetic.main.ct_fragment_user_info

import com.sellelor.contact.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

val Fragment.departMent: TextView
    get() = view!!.findViewById(R.id.departMent)

val Fragment.departMentGroup: View
    get() = view!!.findViewById(R.id.departMentGroup)

val Fragment.departMentTitle: TextView
    get() = view!!.findViewById(R.id.departMentTitle)

val Fragment.emailGroup: View
    get() = view!!.findViewById(R.id.emailGroup)

val Fragment.extensionGroup: View
    get() = view!!.findViewById(R.id.extensionGroup)

val Fragment.mobile: TextView
    get() = view!!.findViewById(R.id.mobile)

val Fragment.mobileGroup: View
    get() = view!!.findViewById(R.id.mobileGroup)

val Fragment.positionGroup: View
    get() = view!!.findViewById(R.id.positionGroup)

val Fragment.btnPhoneAudio: View
    get() = view!!.findViewById(R.id.btnPhoneAudio)

val Fragment.btnPhoneMeeting: View
    get() = view!!.findViewById(R.id.btnPhoneMeeting)

val Fragment.btnPhoneVideo: View
    get() = view!!.findViewById(R.id.btnPhoneVideo)

val Fragment.bottomLine: View
    get() = view!!.findViewById(R.id.bottomLine)
