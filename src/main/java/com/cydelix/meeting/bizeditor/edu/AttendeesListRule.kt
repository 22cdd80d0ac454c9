/*
 * Decides whether an attendee-list action is allowed on a target user or group, given the live
 * room state. Each subclass except Top passes a table of fifteen tri-state flags to the shared
 * ruleDefine. ruleDefine reads RoomState and returns the one flag that fits the situation: whether
 * group discussion has started, whether this client is in the main room, whether the local user is
 * a host or joint host, and what the target is. true allows the action, false forbids it, and null
 * gives no ruling. Callers can merge the result with their own default through wrapBy.
 */
@file:JvmName("AttendeesListRuleFile")

package com.cydelix.meeting.bizeditor.edu

import com.cydelix.service.bean.GNetUser

/**
 * 与会者列表操作规则
 */
sealed class AttendeesListRule {
    companion object {
        /**
         * Returns exactly one of the flags, or null when the situation matches none of them.
         * toUser and toGroup both default to null, and a null target falls through to null in most
         * branches. host2GroupInMain is null in every subclass that calls this, so a group target
         * in the main room after discussion starts never gets a ruling.
         */
        private fun ruleDefine(
            toUser: GNetUser? = null,
            toGroup: Boolean? = null,
            host2AttenderBeforeStart: Boolean?,// 讨论开始前：主持人操作参会人
            host2JointHostBeforeStart: Boolean?,// 讨论开始前：主持人操作联席主持人
            host2GroupBeforeStart: Boolean?,// 讨论开始前：主持人操作分组
            host2SelfBeforeStart: Boolean?,// 讨论开始前：主持人操作自己
            attender2SelfBeforeStart: Boolean?,// 讨论开始前：参会人操作自己
            host2attenderInMain: Boolean?,// 讨论开始后【主分组】：主持人操作主分组中的参会人
            host2JointHostInMain: Boolean?,//  讨论开始后【主分组】：主持人操作主分组中的联席主持人
            host2JointHostInSub: Boolean?,//  讨论开始后【主分组】：主持人操作其他分组中的联席主持人
            host2AttenderInSub: Boolean?,//  讨论开始后【主分组】：主持人操作其他分组中的参会人
            host2GroupInMain: Boolean?,//  讨论开始后【主分组】：主持人操作分组
            host2SelfInMain: Boolean?,//  讨论开始后【主分组】：主持人操作自己
            attender2SelfInMain: Boolean?,//  讨论开始后【主分组】：参会人操作自己
            subHost2AttenderInSub: Boolean?,//  讨论开始后【其他分组】：主持人操作参会人
            subHost2JointHostInSub: Boolean?,//  讨论开始后【其他分组】：主持人操作联席主持人
            attender2AttenderInSub: Boolean?//  讨论开始后【其他分组】：非主持人的操作
        ): Boolean? {
            // When RoomState.roomState is null the run block is skipped and the result is null, so
            // no rule applies until room state is known.
            return RoomState.roomState?.run {
                when {
                    isGroupDiscussionStart -> { // 讨论开始后
                        when {
                            isCurrentMainRoom() -> { // 【主分组】
                                // The local user counts as a host only when self() is non-null and
                                // its flag is true; a missing self falls into the attendee branch.
                                when (RoomState.self()?.isRoleMasterOrJoinHost == true) {
                                    true -> { // 主持人或联席主持人
                                        // The order of checks sets precedence: a group target wins
                                        // over any user, and a target that is the local user takes
                                        // the self flag even if it is also a joint host. For
                                        // example, a host muting themselves in the main room reads
                                        // host2SelfInMain.
                                        if (toGroup == true) {
                                            host2GroupInMain
                                        } else if (toUser?.isMySelf == true) {
                                            host2SelfInMain
                                        } else if (toUser?.isJointHost == true) {
                                            // 300 为主分组的房间号
                                            if (toUser.currentRoomId == 300L) host2JointHostInMain else host2JointHostInSub
                                        } else {
                                            // A target that is neither self, a joint host nor an
                                            // attendee, or a null toUser, yields null.
                                            if (toUser?.isAttendee == true) {
                                                if (toUser.currentRoomId == 300L) host2attenderInMain else host2AttenderInSub
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                    else -> { // 参会人
                                        // In the main room a plain attendee gets a ruling only
                                        // about themselves; any other target, including a group,
                                        // gives null.
                                        if (toUser?.isMySelf == true) {
                                            attender2SelfInMain
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            else -> { // 【其他分组】
                                // In a sub room toGroup and isMySelf are never consulted. The
                                // attendee check comes before the joint-host check, the reverse of
                                // the main-room order, so a user flagged as both reads
                                // subHost2AttenderInSub.
                                when (RoomState.self()?.isRoleMasterOrJoinHost == true) {
                                    true -> {
                                        if (toUser?.isAttendee == true) {
                                            subHost2AttenderInSub
                                        } else {
                                            if (toUser?.isJointHost == true) {
                                                subHost2JointHostInSub
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                    else -> {
                                        // A non-host in a sub room gets this flag for every
                                        // target, even a null toUser or a group. For example,
                                        // Rename returns true there whatever is targeted.
                                        attender2AttenderInSub
                                    }
                                }
                            }
                        }
                    }
                    else -> when (RoomState.self()?.isRoleMasterOrJoinHost() == true) { // 讨论开始前
                        true -> {
                            when {
                                toGroup == true -> host2GroupBeforeStart
                                toUser?.isMySelf == true -> host2SelfBeforeStart
                                toUser?.isJointHost == true -> host2JointHostBeforeStart
                                toUser?.isAttendee == true -> host2AttenderBeforeStart
                                else -> null
                            }
                        }
                        else -> when (toUser?.isMySelf == true) {
                            true -> attender2SelfBeforeStart
                            else -> null
                        }
                    }
                }
            }
        }
    }

    /**
     * Result contract: true allows the action, false forbids it, and null leaves the decision to
     * the caller's default.
     */
    abstract fun enable(): Boolean?

    data class Rename(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) :
        AttendeesListRule() {
        // Example: a host in the main room renaming an attendee whose currentRoomId is another
        // room reads host2AttenderInSub and gets false.
        override fun enable(): Boolean? {
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = false,
                host2SelfBeforeStart = true,
                attender2SelfBeforeStart = true,
                host2attenderInMain = true,
                host2JointHostInMain = true,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = true,
                attender2SelfInMain = true,
                subHost2AttenderInSub = true,
                subHost2JointHostInSub = true,
                attender2AttenderInSub = true
            )
        }
    }

    data class KickOut(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) :
        AttendeesListRule() {
        override fun enable(): Boolean? {
            // All self flags are null, so kicking oneself never gets a ruling here. A plain
            // attendee in a sub room also gets null.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = false,
                host2SelfBeforeStart = null,
                attender2SelfBeforeStart = null,
                host2attenderInMain = true,
                host2JointHostInMain = true,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = null,
                attender2SelfInMain = null,
                subHost2AttenderInSub = true,
                subHost2JointHostInSub = true,
                attender2AttenderInSub = null
            )
        }
    }

    data class OperateStage(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) :
        AttendeesListRule() {
        override fun enable(): Boolean? {
            // After discussion starts every host flag is false and the attendee flags are null, so
            // only the pre-start cases can return true.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = true,
                host2SelfBeforeStart = false,
                attender2SelfBeforeStart = null,
                host2attenderInMain = false,
                host2JointHostInMain = false,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = false,
                attender2SelfInMain = null,
                subHost2AttenderInSub = false,
                subHost2JointHostInSub = false,
                attender2AttenderInSub = null
            )
        }
    }

    data class Top(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) :
        AttendeesListRule() {
        /**
         * There is never a ruling here, so wrapBy always returns the caller's default unchanged.
         */
        override fun enable(): Boolean? {
            return null
        }
    }

    data class Mute(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) : AttendeesListRule() {
        override fun enable(): Boolean? {
            // The flag values match Rename's exactly, so both actions are permitted in the same
            // situations.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = false,
                host2SelfBeforeStart = true,
                attender2SelfBeforeStart = true,
                host2attenderInMain = true,
                host2JointHostInMain = true,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = true,
                attender2SelfInMain = true,
                subHost2AttenderInSub = true,
                subHost2JointHostInSub = true,
                attender2AttenderInSub = true
            )
        }
    }

    data class SetMainSpeaker(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) : AttendeesListRule() {
        override fun enable(): Boolean? {
            // Only a host before discussion starts can get true, for an attendee, a joint host or
            // themselves; every host case after the start is false.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = false,
                host2SelfBeforeStart = true,
                attender2SelfBeforeStart = null,
                host2attenderInMain = false,
                host2JointHostInMain = false,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = false,
                attender2SelfInMain = null,
                subHost2AttenderInSub = false,
                subHost2JointHostInSub = false,
                attender2AttenderInSub = null
            )
        }
    }

    // 邀请开启视频时
    data class InviteOpenVideo(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) : AttendeesListRule() {
        override fun enable(): Boolean? {
            // A host inviting themselves is false in both phases, and plain attendees never get a
            // ruling.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = true,
                host2GroupBeforeStart = false,
                host2SelfBeforeStart = false,
                attender2SelfBeforeStart = null,
                host2attenderInMain = true,
                host2JointHostInMain = true,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = false,
                attender2SelfInMain = null,
                subHost2AttenderInSub = true,
                subHost2JointHostInSub = true,
                attender2AttenderInSub = null
            )
        }
    }

    data class Reward(
        private val toUser: GNetUser?,
        private val toGroup: Boolean? = null
    ) : AttendeesListRule() {
        override fun enable(): Boolean? {
            // Joint-host targets are false in every phase, and groups are allowed only before
            // discussion starts.
            return ruleDefine(
                toUser, toGroup,
                host2AttenderBeforeStart = true,
                host2JointHostBeforeStart = false,
                host2GroupBeforeStart = true,
                host2SelfBeforeStart = null,
                attender2SelfBeforeStart = null,
                host2attenderInMain = true,
                host2JointHostInMain = false,
                host2JointHostInSub = false,
                host2AttenderInSub = false,
                host2GroupInMain = null,
                host2SelfInMain = null,
                attender2SelfInMain = null,
                subHost2AttenderInSub = true,
                subHost2JointHostInSub = false,
                attender2AttenderInSub = null
            )
        }
    }

}

/**
 * Whether this client currently sits in the main room (false before the room state is known).
 */
private fun isCurrentMainRoom() = RoomState.roomState?.isCurrentMainRoom ?: false
