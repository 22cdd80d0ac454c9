package datasource;

import im.send.SendListener;

/**
 * A chat list that can hand out the view of a message being sent, by the message's local key.
 */
public interface DataSource2 {
    SendListener getViewHolder(long msgKey);
}
