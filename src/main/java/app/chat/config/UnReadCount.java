package app.chat.config;

/**
 * Unread counts of one conversation as the server reports them: new messages and new system
 * messages.
 */
public class UnReadCount {

    private final int newMsgNum;
    private final int newSysNum;

    public UnReadCount(int newMsgNum, int newSysNum) {
        this.newMsgNum = newMsgNum;
        this.newSysNum = newSysNum;
    }

    public int getNewMsgNum() {
        return newMsgNum;
    }

    public int getNewSysNum() {
        return newSysNum;
    }
}
