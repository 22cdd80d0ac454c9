/*
 * A stateless factory object that builds a new RedPacketViewModel on every invocation.
 */
package com.sellelor.interaction

import com.sellelor.interaction.vm.RedPacketViewModel

internal object PacketViewModelFactory : () -> RedPacketViewModel {
    override fun invoke(): RedPacketViewModel = RedPacketViewModel()
}
