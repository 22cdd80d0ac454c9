/*
 * Shows a slide-in share panel for an access number and passes the user's choice to a
 * ShareListener that the host sets. onCreateView inflates the layout once, gives the mask and
 * content views to PanelFragment, hides share buttons that can't be used and wires each button to
 * its listener callback. When the panel finishes sliding out, the listener gets onCancel.
 * Callbacks are dropped while no listener is set, so setShareListener has to be called before the
 * panel is shown.
 */
package access.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.isQqInstalled
import app.common.isWeChatInstalled
import app.panel.PanelFragment
import com.sellelor.onemeeting.R
import com.sellelor.router.app.api.AppService

class AccessNumberShareFragment : PanelFragment()  {
    /**
     * Inflated once and kept when the view is recreated, so later onCreateView calls return this
     * same view.
     */
    private var rootView: View? = null
    private var listener: ShareListener? = null
    companion object Factory {
        fun create(): AccessNumberShareFragment {
            return AccessNumberShareFragment()
        }
    }

    fun setShareListener(onShareBtnClickListener: ShareListener) {
        this.listener = onShareBtnClickListener
    }

    private fun onWeChatClick(view: View) {
        listener?.onWeChatShare()
    }
    private fun onQqClick(view: View) {
        listener?.onQqShare()
    }
    private fun onCopyLinkClick(view: View) {
        listener?.onCopyLink()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gnet_fragment_access_number_share, container, false)
            val bgView = rootView!!.findViewById<View>(R.id.gnet_access_share_mask_view)
            val panelView = rootView!!.findViewById<View>(R.id.gnet_access_content_view)
            setMaskView(bgView)
            setPanelView(panelView)

            val wxShareBtn = rootView!!.findViewById<View>(R.id.ll_shareWX)
            val qqShareBtn = rootView!!.findViewById<View>(R.id.ll_shareQQ)
            val copyLinkBtn = rootView!!.findViewById<View>(R.id.ll_copy_link)
            // WeChat sharing shows only when WeChat is installed and the app settings enable it.
            // Any null along the settings chain counts as disabled, because the check is != true.
            if (!requireActivity().isWeChatInstalled()) {
                wxShareBtn.visibility = View.GONE
            } else {
                if (AppService.getAppSettings()?.config?.login?.wchat?.enable != true) {
                    wxShareBtn.visibility = View.GONE
                }
            }
            if (!requireActivity().isQqInstalled()) {
                qqShareBtn.visibility = View.GONE
            } else {
                if (AppService.getAppSettings()?.config?.login?.wchat?.enable != true) {
                    qqShareBtn.visibility = View.GONE
                }
            }
            wxShareBtn.setOnClickListener { onWeChatClick(it) }
            qqShareBtn.setOnClickListener { onQqClick(it) }
            copyLinkBtn.setOnClickListener { onCopyLinkClick(it) }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Reports onCancel each time the panel finishes sliding out, whether or not a share button was
     * pressed first.
     */
    override fun onSlideOutEnd() {
        listener?.onCancel()
    }

    /**
     * Implemented by the host to carry out each share action. onCancel comes from the slide-out,
     * not from a button.
     */
    interface ShareListener {
        fun onWeChatShare()
        fun onQqShare()
        fun onCancel()
        fun onCopyLink()
    }
}
