package com.sellelor.sdk.messenger.nim

/**
 * An enter cancels a pending exit for the same id, and an exit cancels a pending enter. So an id
 * that enters and leaves before the next flush is never reported.
 */
internal suspend fun CustomMessenger.handleMemberUpdate(event: MemberUpdateEvent) {
    // type 1: member entered the room, otherwise the member left
    if (event.type == 1) {
        // A member who left and came back before a flush is reported as neither added nor removed.
        if (!memberExitList.remove(event.id)) {
            memberEnterList.add(event.id)
        }
    } else {
        if (!memberEnterList.remove(event.id)) {
            memberExitList.add(event.id)
        }
    }

}
