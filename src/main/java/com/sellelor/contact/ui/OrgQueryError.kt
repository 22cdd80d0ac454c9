/*
 * Logs the throwable's message under the view model's tag and hides the loading indicator.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.ContactManager

/**
 * 记录异常并隐藏加载动画
 */
internal fun ContactViewModel.orgQueryError(viewModel: ContactViewModel, e: Throwable) {
    val tag = tagOf(viewModel)
    ContactManager.manager.logger().e(tag, "catch: ${e.message}")
    viewModel.hideLoading()
}
