/*
 * Supplies a new SignViewModel on every invocation, for use wherever a factory function is
 * expected.
 */
package com.sellelor.interaction

import com.sellelor.interaction.vm.SignViewModel

internal object SignViewModelProvider : Function0<SignViewModel> {
    override fun invoke(): SignViewModel {
        return SignViewModel()
    }
}
