package app.bus;

import com.sellelor.imlib.thrift.JID;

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
}
