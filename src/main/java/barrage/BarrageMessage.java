package barrage;

/**
 * One chat-room (barrage) message as the barrage list shows it. The senders fill it with
 * nickName/message/templateRole(Name), the list reads senderName/content/roleId/roleName: these
 * are the same fields under the two names.
 */
public class BarrageMessage {
    private String uuid;
    private String content;
    private String senderName;
    private int role;
    private Long roleId;
    private String roleName;
    private String fromSessionId;
    private String toSessionId;
    private boolean self;
    private int msgContentType;
    private CharSequence spannable;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return content;
    }

    public void setMessage(String message) {
        this.content = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getNickName() {
        return senderName;
    }

    public void setNickName(String nickName) {
        this.senderName = nickName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getTemplateRole() {
        return roleId;
    }

    public void setTemplateRole(Long templateRole) {
        this.roleId = templateRole;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getTemplateRoleName() {
        return roleName;
    }

    public void setTemplateRoleName(String templateRoleName) {
        this.roleName = templateRoleName;
    }

    public String getFromSessionId() {
        return fromSessionId;
    }

    public void setFromSessionId(String fromSessionId) {
        this.fromSessionId = fromSessionId;
    }

    public String getToSessionId() {
        return toSessionId;
    }

    public void setToSessionId(String toSessionId) {
        this.toSessionId = toSessionId;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    /** 1 = a picture message, 0 = text. */
    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }

    public int getMessageType() {
        return msgContentType;
    }

    public void setMessageType(int messageType) {
        this.msgContentType = messageType;
    }

    /** The text built for display (badge, name and content). */
    public CharSequence getSpannable() {
        return spannable;
    }

    public void setSpannable(CharSequence spannable) {
        this.spannable = spannable;
    }
}
