/*
 * A Lazy that looks up the application-scoped FraudViewModel on every read of value and always
 * reports itself initialized.
 */
package com.cydelix.meeting.dialog

import com.cydelix.common.ApplicationViewModelScope
import com.cydelix.meeting.vm.FraudViewModel

internal object ToolMoreDialogFraudViewModel : Lazy<FraudViewModel> {

    override val value: FraudViewModel
        get() {
            return ApplicationViewModelScope.getViewModel(FraudViewModel::class.java)
        }

    override fun isInitialized(): Boolean = true
}
