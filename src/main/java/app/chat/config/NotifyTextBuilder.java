package app.chat.config;

import android.content.Context;

import com.sellelor.confchat.R;

/**
 * The texts of the group notices shown in a chat: members added, removed or kicked, renames,
 * creation, closing, avatar and role changes. args are the names the text takes, the acting
 * user's first when someone else acted.
 */
public class NotifyTextBuilder {

    /** Role of a group admin in the member roles. */
    private static final byte ROLE_ADMIN = 1;

    public static String getMemberAddDesc(Context context, int conversationType, boolean fromMe, byte memberType,
                                          boolean isSystemAlert, Object[] args) {
        if (isSystemAlert) {
            return context.getString(R.string.chat_notify_member_add_system, args[args.length - 1]);
        }
        return fromMe ? context.getString(R.string.chat_notify_member_add_me, args)
                : context.getString(R.string.chat_notify_member_add_other, args);
    }

    public static String getMemberDelDesc(Context context, int conversationType, boolean fromMe, String actorName) {
        return fromMe ? context.getString(R.string.chat_notify_member_del_me)
                : context.getString(R.string.chat_notify_member_del_other, actorName);
    }

    public static String getGroupNameUpdateDesc(Context context, int conversationType, boolean fromMe, Object[] args) {
        return fromMe ? context.getString(R.string.chat_notify_group_name_me, args)
                : context.getString(R.string.chat_notify_group_name_other, args);
    }

    public static String getGroupCreateDesc(Context context, int conversationType, boolean fromMe, byte memberType, Object[] args) {
        return fromMe ? context.getString(R.string.chat_notify_group_create_me, args)
                : context.getString(R.string.chat_notify_group_create_other, args);
    }

    public static String getDiscussionCloseDesc(Context context, int conversationType, boolean byMe, Object[] args) {
        return byMe ? context.getString(R.string.chat_notify_discussion_close_me)
                : context.getString(R.string.chat_notify_discussion_close_other, args);
    }

    public static String getMemberKickDesc(Context context, int conversationType, boolean fromMe, boolean isSystemAlert, Object[] args) {
        if (isSystemAlert) {
            return context.getString(R.string.chat_notify_member_kick_system, args);
        }
        return fromMe ? context.getString(R.string.chat_notify_member_kick_me, args)
                : context.getString(R.string.chat_notify_member_kick_other, args);
    }

    public static String getGroupAvatarUpdateDesc(Context context, int conversationType, boolean fromMe, Object[] args) {
        return fromMe ? context.getString(R.string.chat_notify_group_avatar_me)
                : context.getString(R.string.chat_notify_group_avatar_other, args);
    }

    public static String getMemberRoleUpdateDesc(Context context, byte roleType, String memberNames) {
        return roleType == ROLE_ADMIN ? context.getString(R.string.chat_notify_member_role_admin, memberNames)
                : context.getString(R.string.chat_notify_member_role_member, memberNames);
    }
}
