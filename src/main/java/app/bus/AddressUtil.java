package app.bus;

import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.thrift.GroupMemberInfo;
import com.sellelor.imlib.thrift.JID;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import im.IMManager;
import im.IMUser;

/**
 * JIDs of this client and of the IM server.
 */
public class AddressUtil {

    /**
     * The logged-in user's JID (user, site and resource ids).
     */
    public static JID getLocalAddress() {
        IMUser user = IMManager.INSTANCE.getUser();
        return new JID(user.getUserId(), user.getSiteId(), user.getResourceId());
    }

    /**
     * The server's JID: user and resource 0 on the user's site.
     */
    public static JID getServerAddress() {
        return new JID(0, IMManager.INSTANCE.getUser().getSiteId(), 0);
    }

    /**
     * A successful send ack is usable when the server gave the message its sequence number.
     */
    public static boolean isAckValid(MessageAck ack) {
        return ack != null && ack.seq > 0;
    }

    public static List<Integer> getMemberIds(List<GroupMemberInfo> members) {
        List<Integer> ids = new ArrayList<>();
        if (members != null) {
            for (GroupMemberInfo member : members) {
                ids.add(member.memberId);
            }
        }
        return ids;
    }

    public static int[] toArray(List<GroupMemberInfo> members) {
        return toIntArray(getMemberIds(members));
    }

    public static int[] toIntArray(List<Integer> ids) {
        int[] result = new int[ids == null ? 0 : ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    /**
     * The role of the first member other than userId (0: any member); 0 when there is none.
     */
    public static byte getMemberType(int userId, List<GroupMemberInfo> members) {
        if (members != null) {
            for (GroupMemberInfo member : members) {
                if (member.memberId != userId) {
                    return member.role;
                }
            }
        }
        return 0;
    }

    /**
     * The role the members were given (the roles of one update are the same); 0 for none.
     */
    public static byte getRoleType(Map<Integer, Byte> roleMap) {
        if (roleMap != null) {
            for (Byte role : roleMap.values()) {
                return role;
            }
        }
        return 0;
    }
}
