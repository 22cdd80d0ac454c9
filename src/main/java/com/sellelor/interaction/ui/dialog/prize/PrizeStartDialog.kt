/*
 * Shows a full-screen prize-draw prompt that cannot be cancelled. It offers a join button when
 * canOpenPrize is true and a waiting text otherwise. Pressing join hides the button, shows the
 * text view and sends a grab request for this prize and the current user through the shared
 * PrizeViewModel. The dialog tracks its own showing flag through its show and dismiss overrides,
 * and the companion keeps the latest instance.
 */
package com.sellelor.interaction.ui.dialog.prize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPrizeReq
import com.sellelor.interaction.vm.PrizeViewModel
import redpacket.FullScreenDialogFragment

class PrizeStartDialog() : FullScreenDialogFragment() {

    // The prize id and canOpenPrize go into the arguments, which the framework keeps when it restores the dialog.
    constructor(prizeId: String, canOpenPrize: Boolean) : this() {
        arguments = Bundle().apply { putString("prizeId", prizeId); putBoolean("canOpenPrize", canOpenPrize) }
    }

    /**
     * The non-null assertion throws if the arguments lack "prizeId".
     */
    val prizeId get() = requireArguments().getString("prizeId")!!
    /**
     * getBoolean gives false when the key is absent, so the waiting text is shown.
     */
    private val canOpenPrize get() = requireArguments().getBoolean("canOpenPrize")

    private lateinit var prizeViewModel : PrizeViewModel

    /**
     * Set to true by all three show overrides and back to false only in dismiss. isShowing reports
     * this flag, not whether a view is attached.
     */
    private var showing = false
    
    companion object{
        /**
         * Assigned by create and again in onCreate, so after the framework recreates the dialog it
         * points to the new fragment.
         */
        var instance: PrizeStartDialog?= null

        /*=======		公共方法		===========*/

        fun create(prizeId: String, canOpenPrize: Boolean): PrizeStartDialog {
            instance = PrizeStartDialog(prizeId ,canOpenPrize)
            return instance!!
        }
    }

    override fun dismiss() {
        showing = false
        super.dismiss()
        LogUtil.i("Interaction", "prize start dialog has dismiss")
    }

    fun isShowing(): Boolean {
        return showing
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showing = true
        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showing = true
        return super.show(transaction, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        showing = true
        super.showNow(manager, tag)
    }

    /*========		生命周期		==========*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Fetched in onCreate, so it is set before onViewCreated installs the click listener that
        // uses it.
        prizeViewModel = RealInteraction.prizeViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches do not close the dialog.
        setCancelable(false)
        super.onCreateView(inflater, container, savedInstanceState)
        LogUtil.i("Interaction","prize start dialog has shown")
        return inflater.inflate(R.layout.gnet_layout_prize_start, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prizeBtn = view.findViewById<TextView>(R.id.gnet_join_prize_btn)
        val txtBtn = view.findViewById<TextView>(R.id.gnet_prize_txt)
        val waiting = view.findViewById<TextView>(R.id.gnet_prize_waiting)

        if(canOpenPrize) {
            prizeBtn.visibility = View.VISIBLE
            waiting.visibility = View.GONE
        }else{
            prizeBtn.visibility = View.GONE
            waiting.visibility = View.VISIBLE
        }

        // The click is throttled, and the button hides itself so it cannot send a second request.
        // prizeId is parsed with toLong, which throws NumberFormatException for a non-numeric id.
        prizeBtn.setOnThrottledClickListener{
            prizeBtn.visibility = View.GONE
            txtBtn.visibility = View.VISIBLE
            val grabPrizeReq= GrabPrizeReq(prizeId.toLong(), RealInteraction.currentUser)
            prizeViewModel.grabPrize(grabPrizeReq)
        }
    }
}
