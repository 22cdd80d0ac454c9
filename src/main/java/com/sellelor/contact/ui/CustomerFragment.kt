/*
 * Fragment that only supplies the customer layout to BaseFragment, with empty listener setup.
 */
package com.sellelor.contact.ui

import com.sellelor.contact.R
import com.sellelor.contact.ui.base.BaseFragment

class CustomerFragment : BaseFragment() {

    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.ct_layout_frag_customer
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
