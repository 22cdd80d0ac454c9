/*
 * Creates a new ConfDocListFragment on every call, as a zero-argument function.
 */
package com.sellelor.onemeeting.ui.main

import com.sellelor.ui.doc.ConfDocListFragment

internal object DocFragmentFactory : () -> ConfDocListFragment {
    override fun invoke(): ConfDocListFragment = ConfDocListFragment()
}
