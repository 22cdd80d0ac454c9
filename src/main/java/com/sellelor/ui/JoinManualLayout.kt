/*
 * Inflates the manual join form into this ConstraintLayout and connects it to a
 * JoinMeetingViewDelegate, which performs the join and calls back through the JoinView methods.
 * The constructor runs initView, which binds the delegate, prefills the name field according to
 * login state and makes the join button pass the typed name and code to the delegate.
 */
package com.sellelor.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.common.baselib.widget.InputLayout
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.vd.JoinMeetingViewDelegate
import app.common.AppPreferences
import qb.GroupingTextWatcher
import sb.JoinView

class JoinManualLayout(
        context: Context,
        attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), JoinView {

    /**
     * Created lazily on first use. That is the bind call in initView when the context is a
     * FragmentActivity, or otherwise the first join click.
     */
    private val joinMeetingVD: JoinMeetingViewDelegate by lazy { JoinMeetingViewDelegate((this)) }

    /**
     * Assigned in initView, which runs from the init block, so it is set before any caller can
     * reach onPwdClear.
     */
    lateinit var pcodeEdt: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.conf_fragment_join_manual, this, true)
        initView()
    }

    override fun onToast(msg: String) {
        with(Toasts) { this@JoinManualLayout.toast(msg) }
    }

    override fun onPageFinish() {
    }

    override fun onPwdClear() {
        pcodeEdt.setText("")
    }

    fun initView() {
        if (context is FragmentActivity) {
            joinMeetingVD.bind(context as FragmentActivity)
        }

        val nameInputLayout = findViewById<InputLayout>(R.id.conf_ve_name_il)
        val nameEdt = findViewById<EditText>(R.id.conf_ve_name_et)
        pcodeEdt = findViewById<EditText>(R.id.conf_ve_pcode_et)
        val joinBtn = findViewById<ActionButton>(R.id.conf_ve_btn_join)


        pcodeEdt.addTextChangedListener(GroupingTextWatcher(pcodeEdt, 3, '-'))

        // When logged in, the name row is hidden but the field is still filled with the profile
        // display name, so the click handler still sends a name. When logged out, the saved
        // visitor name is shown for editing with the cursor at its end.
        if (UserManager.getAccount().isLogined) { // 已登录
            val profile = UserManager.getAccount().profile
            nameEdt.setText(profile?.display_name)
            nameInputLayout.visibility = View.GONE
        } else { // 未登录
            val viewerName = AppPreferences.getString("visitor_name")
            nameEdt.setText(viewerName)
            nameEdt.setSelection(if (nameEdt.length() > 0) nameEdt.length() else 0)
            nameInputLayout.visibility = View.VISIBLE
        }

        joinBtn.setNoDoubleClickListener {
            val userName = nameEdt.text.toString()
            val pcode = pcodeEdt.text.toString()
            joinMeetingVD.joinMeeting(userName, pcode, true, true, true)
        }
    }


}
