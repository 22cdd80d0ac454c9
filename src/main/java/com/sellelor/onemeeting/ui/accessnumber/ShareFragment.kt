/*
 * Shows a share panel with WeChat, QQ and copy-link rows over a mask, and passes each tap to a
 * listener set by the host. The view is inflated once and cached in mView, so later onCreateView
 * calls return the same view with its listeners already attached. Rows whose client checks report
 * false are hidden. Each click reads the listener when it happens, so the listener can be set
 * before or after the view exists.
 */
package com.sellelor.onemeeting.ui.accessnumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.MaskFragment
import com.sellelor.onemeeting.utils.isQQClientAvailable
import com.sellelor.onemeeting.utils.isWeixinAvilible

/**
 * Description: 分享界面框
 */
class ShareFragment : MaskFragment() {
    companion object {
        fun newInstance(): ShareFragment {
            return ShareFragment()
        }
    }

    /**
     * Cached root view. It is non-null after the first onCreateView, so repeat calls skip
     * inflation and listener setup.
     */
    private var mView: View? = null

    /**
     * Read on every tap, so it can be set or replaced at any time. While it is null, taps do
     * nothing.
     */
    private var onShareBtnClickListener: OnShareBtnClickListener? = null

    fun setOnShareBtnClickListener(onShareBtnClickListener: OnShareBtnClickListener) {
        this.onShareBtnClickListener = onShareBtnClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.gnet_fragment_access_number_share, container, false)

            val maskView: View = mView!!.findViewById(R.id.gnet_access_share_mask_view)
            val contentView: View = mView!!.findViewById(R.id.gnet_access_content_view)
            // Registers the mask and content views with MaskFragment.
            setMaskView(maskView)
            setContentView(contentView)

            val wxView: View = mView!!.findViewById(R.id.ll_shareWX)
            val qqView: View = mView!!.findViewById(R.id.ll_shareQQ)
            val copyView: View = mView!!.findViewById(R.id.ll_copy_link)
            // Requires the fragment to be attached here, because activity!! throws when activity
            // is null.
            if (!activity!!.isWeixinAvilible()) {
                wxView.visibility = View.GONE
            }
            if (!activity!!.isQQClientAvailable()) {
                qqView.visibility = View.GONE
            }
            wxView.setOnClickListener {
                onShareBtnClickListener?.onShareWXClicked()
            }
            qqView.setOnClickListener {
                onShareBtnClickListener?.onShareQQClicked()
            }
            copyView.setOnClickListener {
                onShareBtnClickListener?.onCopyClicked()
            }
        }

        return mView
    }

    /**
     * Overrides MaskFragment's hook and forwards the mask tap to the listener as onMaskClicked.
     */
    override fun onMaskViewClicked() {
        onShareBtnClickListener?.onMaskClicked()
    }


    /**
     * One callback for each of the three share rows and one for the mask. The host decides what
     * each tap does.
     */
    interface OnShareBtnClickListener {
        fun onShareWXClicked()
        fun onShareQQClicked()
        fun onCopyClicked()
        fun onMaskClicked()
    }
}
