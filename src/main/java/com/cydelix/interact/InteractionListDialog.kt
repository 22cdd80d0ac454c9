/*
 * Bottom popup that lists the built-in interactions plus any configured third-party ones in a
 * grid. onCreate sizes the popup, builds the adapter and loads the first list from
 * InteractionHelper. While attached to a window the dialog is registered as an InteractionHelper
 * callback, so built-in item changes refresh the grid; on detach it unregisters. A third-party tap
 * opens a web dialog and closes this popup, and any configuration change also closes it.
 */
package com.cydelix.interact

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.widget.GridView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.google.gson.JsonObject
import com.cydelix.common.utils.dp
import com.cydelix.data.ThirdInteraction
import com.cydelix.interact.third.InteractionWebDialog
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class InteractionListDialog(private val activity: Activity) : BottomPopupView(activity) {

    private lateinit var adapter: InteractionListAdapter

    /**
     * Only onInteractionItemChanged adds behaviour; the other overrides just call the interface
     * defaults.
     */
    private val interactionCallback = object : InteractionHelper.InteractionCallback {

        override fun onCurrentInteractionChanged(
            serialNumber: Int?,
            info: String?,
            winCount: Int,
            awardList: Any?
        ) {
            super.onCurrentInteractionChanged(serialNumber, info, winCount, awardList)
        }

        override fun onInteractionItemChanged(interactionList: List<LocalInteraction>) {
            super.onInteractionItemChanged(interactionList)
            LogUtil.i("Interaction", "onInteractionItemChanged $interactionList")
            // Uses the lateinit adapter, which is assigned in onCreate; reading it before then
            // throws.
            adapter.setData(getInteractionList(interactionList))
        }

        override fun onPrizeWin() {
            super.onPrizeWin()
        }

        override fun onPrizeNotFillIn() {
            super.onPrizeNotFillIn()
        }

        override fun onThirdInteractionChanged(interaction: JsonObject?) {
            super.onThirdInteractionChanged(interaction)
        }
    }

    /**
     * Built-in entries come first, then third-party ones; a null config list counts as empty.
     * Example: 3 built-in and 2 configured give 5 entries, built-in at positions 0 to 2.
     */
    private fun getInteractionList(localInteractionList: List<LocalInteraction>): List<InteractionItem> {
        val list = mutableListOf<InteractionItem>()
        list.addAll(localInteractionList)
        val thirdInteractList = ConfigService.thirdInteractionList ?: emptyList()
        if (thirdInteractList.isNotEmpty()) {
            list.addAll(thirdInteractList)
        }
        return list
    }

    /**
     * Landscape takes 80% of the screen height, for example 1080 px gives 864 px; portrait uses a
     * fixed 375 dp.
     */
    private fun resizeDialogHeight() {
        val isLandscape = context.resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        val containerLayout = findViewById<ConstraintLayout>(R.id.container_layout)
        val layoutParams = containerLayout.layoutParams
        layoutParams.height = if (isLandscape) {
            (context.resources.displayMetrics.heightPixels * 0.8).toInt()
        } else {
            375.dp
        }
        containerLayout.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = R.layout.gnet_dialog_interaction_tools

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        InteractionHelper.addInteractionCallback(interactionCallback)
    }

    /**
     * Instead of resizing for the new orientation, the popup closes; super is not called.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        resizeDialogHeight()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }
        adapter = InteractionListAdapter { item ->
            if (item is ThirdInteraction) {
                // A null startUrl is passed on as an empty string.
                InteractionWebDialog.show(activity, item.startUrl ?: "")
            }
            // Runs after every third-party tap, whether or not it is a ThirdInteraction.
            dismiss()
        }
        val gridView = findViewById<GridView>(R.id.grid_view)
        gridView.adapter = adapter

        val interactionList = getInteractionList(InteractionHelper.getInteractionItem())
        adapter.setData(interactionList)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        InteractionHelper.removeInteractionCallback(interactionCallback)
    }
}
