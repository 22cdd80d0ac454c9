/*
 * Each call of the lambda builds a new InteractionViewModel.
 */
package com.sellelor.interaction

import com.sellelor.interaction.vm.InteractionViewModel

internal val interactionViewModelFactory = { InteractionViewModel() }
