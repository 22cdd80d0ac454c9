/*
 * Sealed set of feature flags whose isOn() comes either from a fixed constructor flag or from the
 * shared RoomState.roomState. The flag defaults to off, and of the fixed flags only QA is on. The
 * closedBy extension uses these switches to force a Boolean permission to false while a feature is
 * off.
 */
package com.cydelix.meeting.bizeditor.edu

sealed class FeatureSwitch(private val on: Boolean = false) {
    open fun isOn() = on

    object Top : FeatureSwitch()
    object QA : FeatureSwitch(true)
    object HandUp : FeatureSwitch() {
        /**
         * Returns true when no room state is set or group discussion has not started, so hand-up
         * turns off only while a discussion runs.
         */
        override fun isOn() = !(RoomState.roomState?.isGroupDiscussionStart ?: false)
    }

    object SetHost : FeatureSwitch()
    object SetJointHost : FeatureSwitch()
    object InviteSpeak : FeatureSwitch()
    object Chat : FeatureSwitch()

    object Interaction : FeatureSwitch() {
        /**
         * Returns true only while the user is in the main room; a null room state reads as off
         * here, although closedBy ignores switches while the state is null.
         */
        override fun isOn() = RoomState.roomState?.isCurrentMainRoom ?: false
    }

    object SimultaneousInterpretation : FeatureSwitch() {
        override fun isOn() = RoomState.roomState?.isCurrentMainRoom ?: false
    }

    object MeetingLock : FeatureSwitch() {
        override fun isOn() = RoomState.roomState?.isCurrentMainRoom ?: false
    }

    object AdvancedSetting : FeatureSwitch() {
        override fun isOn() = RoomState.roomState?.isCurrentMainRoom ?: false
    }

    object SwitchHost : FeatureSwitch() {
        override fun isOn() = false
    }
}

/**
 * For example, true.closedBy(Top) gives false once roomState is set, because Top is off. While
 * roomState is null, the receiver passes through unchanged, so no switch has any effect.
 */
fun Boolean.closedBy(feature: FeatureSwitch) = if (RoomState.roomState != null && !feature.isOn()) false else this
