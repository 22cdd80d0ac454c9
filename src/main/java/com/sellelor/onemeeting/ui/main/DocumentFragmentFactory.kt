/*
 * Creates a new DocTabFragment on every call, as a zero-argument function.
 */
package com.sellelor.onemeeting.ui.main

import com.sellelor.document.ui.DocTabFragment

internal object DocumentFragmentFactory : () -> DocTabFragment {
    override fun invoke(): DocTabFragment = DocTabFragment()
}
