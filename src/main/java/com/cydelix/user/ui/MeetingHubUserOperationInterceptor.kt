/*
 * Turns the provider's speaker abilities into intercept decisions: an operation the provider
 * reports as disabled is intercepted and carries the provider's message resource, if one is given.
 */
package com.cydelix.user.ui

class MeetingHubUserOperationInterceptor(
    private val userOperationAbilityProvider: UserOperationAbilityProvider
) : UserOperationInterceptor {
    override fun onInterceptCancelSpeaker(): UserOperationInterceptor.InterceptResult {
        val abilityInfo = userOperationAbilityProvider.canCancelSpeaker()
        // intercept is the negation of enable, so the default AbilityInfo (enable true) never
        // intercepts.
        return UserOperationInterceptor.InterceptResult(
            intercept = !abilityInfo.enable,
            message = abilityInfo.message
        )
    }

    override fun onInterceptMakeSpeaker(): UserOperationInterceptor.InterceptResult {
        val abilityInfo = userOperationAbilityProvider.canMakeSpeaker()
        return UserOperationInterceptor.InterceptResult(
            intercept = !abilityInfo.enable,
            message = abilityInfo.message
        )
    }
}
