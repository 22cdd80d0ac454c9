/*
 * Shows a full-screen sign-in prompt with a title, an optional action button and a countdown. The
 * Builder puts the settings into the fragment arguments, onCreate reads them back, and
 * onCreateView fills the layout, starts the timer and begins observing results. Tapping the action
 * sends a SignUserReq through the shared SignViewModel. Each non-null result shows a toast and
 * closes the dialog. The companion keeps the latest dialog from build() or onCreate so other code
 * can reach it through getInstance.
 */
package com.sellelor.interaction.ui.dialog.sign

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.sellelor.common.baselib.extension.gone
import com.sellelor.common.livedata.EventData
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.SignUserReq
import com.sellelor.interaction.ui.view.CountDownTimerView
import com.sellelor.interaction.vm.SignViewModel
import com.sellelor.interaction.ui.dialog.IconToast
import redpacket.FullScreenDialogFragment

/**
 * Class: SignDialog
 * Description: 发起签到
 */

class SignDialog : FullScreenDialogFragment() {

    /**
     * These four fields match the Builder's fields and are filled from the arguments in onCreate;
     * without arguments they keep these defaults.
     */
    private var title = ""
    private var actionText = ""
    private var timeDuration = 0
    private var passedTime = 0L
    private lateinit var signViewModel: SignViewModel
    private lateinit var countDownTimer: CountDownTimerView

    companion object {
        /**
         * Set by both build() and onCreate, so it holds whichever dialog was built or created
         * last; setInstance(null) clears it.
         */
        private var instance: SignDialog? = null
        fun setInstance(instance: SignDialog?) {
            Companion.instance = instance
        }

        fun getInstance(): SignDialog? = instance
    }

    private fun observeSignResult() {
        // Bound to viewLifecycleOwner, so results stop reaching this dialog once its view is
        // destroyed.
        signViewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            handleSignResult(it)
        })
    }

    private fun handleSignResult(data: EventData<SignViewModel.SignResultStatus>) {
        // A null payload does nothing and leaves the dialog open; any non-null status closes it,
        // including statuses that fall to the silent else branch.
        val status = data.data
        status?.let {
            when (it) {
                SignViewModel.SignResultStatus.SUCCESS -> {
                    IconToast.show(requireContext(), getString(R.string.sign_success))
                }
                SignViewModel.SignResultStatus.DUPLICATE_SIGN -> {
                    IconToast.show(requireContext(), getString(R.string.sign_duplicate))
                }
                SignViewModel.SignResultStatus.FAIL -> {
                    IconToast.show(requireContext(), getString(R.string.sign_failed))
                }
                else -> {
                }

            }
            dismiss()

        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


    override fun dismiss() {
        LogUtil.i("Interaction", "sign start dialog has dismiss")
        super.dismiss()
    }

    class Builder {
        private var title = ""
        private var actionText = ""
        private var timeDuration = 0
        private var passedTime = 0L

        fun setTitle(txt: String): Builder {
            title = txt
            return this
        }

        fun setActionText(txt: String): Builder {
            actionText = txt
            return this
        }

        fun setTimeDuration(duration: Int): Builder {
            timeDuration = duration
            return this
        }

        fun setPassedTime(time: Long): Builder {
            passedTime = time
            return this
        }

        /**
         * The keys written here must match the ones onCreate reads exactly, or the dialog falls
         * back to empty text and a zero duration.
         */
        fun build(): SignDialog {
            val dialog = SignDialog()
            val bundle = Bundle()
            bundle.putString("TITLE_MAIN", title)
            bundle.putString("ACTION_TEXT", actionText)
            bundle.putInt("TIME_DUATION", timeDuration)
            bundle.putLong("TIME_PASSED", passedTime)
            dialog.arguments = bundle
            // The dialog is registered before it is shown, so getInstance already returns it while
            // it is being added.
            setInstance(dialog)
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering again here covers a dialog the system recreates from its arguments without
        // going through build().
        SignDialog.setInstance(this)
        signViewModel = RealInteraction.signViewModel
        // Missing string keys fall back to empty; getInt and getLong already return 0 for absent
        // keys.
        arguments?.let {
            title = it.getString("TITLE_MAIN") ?: ""
            actionText = it.getString("ACTION_TEXT") ?: ""
            timeDuration = it.getInt("TIME_DUATION") ?: 0
            passedTime = it.getLong("TIME_PASSED") ?: 0L

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps do not close it, so it closes through the close view, a
        // sign result or the end of the countdown.
        isCancelable = false


        LogUtil.i("Interaction", "sign start dialog has shown")
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.gnet_layout_sign_dialog, container, false)

        // An empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            view.findViewById<TextView>(R.id.gnet_result_title_main).text = title
        }

        // The button appears only when action text was given; otherwise it is hidden and no
        // request can be sent.
        if (!TextUtils.isEmpty(actionText)) {
            view.findViewById<AppCompatTextView>(R.id.gnet_result_action_txt).apply {
                text = actionText
                setNoDoubleClickListener {
                    signViewModel.signUser(SignUserReq(signViewModel.signId, RealInteraction.currentUser!!))

                }
            }

        } else {
            view.findViewById<View>(R.id.gnet_result_action_txt).gone()
        }
        view.findViewById<View>(R.id.gnet_result_close).setOnClickListener { onCloseClicked(it) }
        countDownTimer = view.findViewById(R.id.countDownTimer)
        countDownTimer.apply {
            // dismissAllowingStateLoss lets the timer close the dialog even if it fires after the
            // state was saved, where dismiss would throw.
            timeFinishListener = {
                dismissAllowingStateLoss()
            }
            setDurationSeconds(timeDuration).startTimer(passedTime)
        }
        // Started after the views are set up, so a result toast and dismiss always find the layout
        // in place.
        observeSignResult()

        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
