package com.cydelix.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel

/**
 * UI state shared by the delegates of one meeting screen: bar visibility and document showing.
 */
class MeetingUIBindingViewModel : BaseViewModel() {

    private val config = UIBindingConfig()

    val barVisibleLiveData = MutableLiveData(config.isBarShowing)

    val hasDocumentShare = MutableLiveData(config.isDocumentShowing)

    private var securityTipsClosed = false

    /**
     * @param from 1: 直播工具栏, 2: 会中顶部栏
     */
    fun onBarVisibleChanged(isShowing: Boolean, from: Int) {
        config.isBarShowing = isShowing
        barVisibleLiveData.value = isShowing
    }

    fun onDocumentShowingChanged(isShowing: Boolean) {
        config.isDocumentShowing = isShowing
        hasDocumentShare.value = isShowing
    }

    fun isSecurityTipsClosed(): Boolean = securityTipsClosed

    fun setSecurityTipsClosed(closed: Boolean) {
        securityTipsClosed = closed
    }
}
