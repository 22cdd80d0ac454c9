/*
 * View delegate for a ConstraintLayout container; its onBind does nothing.
 */
package com.cydelix.document

import androidx.constraintlayout.widget.ConstraintLayout
import com.cydelix.components.base.BaseViewDelegate

class DocumentViewDelegate(private val container: ConstraintLayout) : BaseViewDelegate() {
    override fun onBind() {

    }
}
