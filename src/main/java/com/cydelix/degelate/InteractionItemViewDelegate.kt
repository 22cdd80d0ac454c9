/*
 * Opens the interaction list popup whenever the bound tool item is clicked.
 */
package com.cydelix.degelate

import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.popup.GNetPopup
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.interact.InteractionListDialog

class InteractionItemViewDelegate(private val toolItem: IBaseClickItem) : BaseViewDelegate() {
    override fun onBind() {
        super.onBind()
        toolItem.setOnClickListener(object :ItemClickListener{
            override fun onClicked() {
                // Each click builds a new popup and InteractionListDialog on boundActivity, set to
                // destroy on dismiss.
                GNetPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .hasShadowBg(true)
                    .asCustom(InteractionListDialog(boundActivity))
                    .show()
            }

        })
    }
}
