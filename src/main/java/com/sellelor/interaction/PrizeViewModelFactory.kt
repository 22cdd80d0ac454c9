/*
 * A stateless factory object that builds a new PrizeViewModel on every invocation.
 */
package com.sellelor.interaction

import com.sellelor.interaction.vm.PrizeViewModel

internal object PrizeViewModelFactory : () -> PrizeViewModel {
    override fun invoke(): PrizeViewModel = PrizeViewModel()
}
