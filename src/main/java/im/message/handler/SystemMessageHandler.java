/*
 * Maps system-notice messages between IMMessage and the thrift UcMessageBody in both directions.
 * parseContent picks the body field that matches the message's protocoltype and, for some types,
 * its protocolid. It stores that field in msg.content along with its thrift field id and sets
 * canSave. packContent does the reverse, putting msg.content into the matching body field. A
 * single shared instance serves all callers.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.ClientGuideMessageId;
import com.sellelor.imlib.thrift.ClientUpdateContent;
import com.sellelor.imlib.thrift.ClientUpdateProtoMessageId;
import com.sellelor.imlib.thrift.CompleteInfoContent;
import com.sellelor.imlib.thrift.CompleteInfoMessageId;
import com.sellelor.imlib.thrift.GroupRemindContent;
import com.sellelor.imlib.thrift.MobileClientGuide;
import com.sellelor.imlib.thrift.PasswordModifyContent;
import com.sellelor.imlib.thrift.PwdComplexUpdateContent;
import com.sellelor.imlib.thrift.PwdExpireContent;
import com.sellelor.imlib.thrift.PwdRuleUpdateMessageId;
import com.sellelor.imlib.thrift.SystemMessageId;
import com.sellelor.imlib.thrift.SystemProtoMessageType;
import com.sellelor.imlib.thrift.SystemWelcomeContent;
import com.sellelor.imlib.thrift.TagDelContent;
import com.sellelor.imlib.thrift.UcMessageBody;

public class SystemMessageHandler implements ContentParser {

    private static final String TAG = "q";
    private SystemMessageHandler() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily,
     * and JVM class initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final SystemMessageHandler instance = new SystemMessageHandler();
    }

    public static SystemMessageHandler getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void parseContent(IMMessage msg, UcMessageBody body, byte[] bytes) {
        // A welcome message keeps whatever canSave value it already had, since this branch does
        // not set it.
        if (msg.protocoltype == SystemProtoMessageType.SystemWelcome.getValue()) { // 欢迎消息
            msg.content = body.welcome;
            msg.contentFieldId = UcMessageBody._Fields.WELCOME.getThriftFieldId();
        } else if (msg.protocoltype == SystemProtoMessageType.ClientUpdate.getValue()) { // 客户端升级
            msg.content = body.clientUpdate;
            msg.contentFieldId = UcMessageBody._Fields.CLIENT_UPDATE.getThriftFieldId();
            // Only the Android variant of a client update is kept; a protocolid for any other
            // variant yields false.
            msg.canSave = msg.protocolid == ClientUpdateProtoMessageId.AndroidType.getValue();
        } else if (msg.protocoltype == SystemProtoMessageType.CompleteInfoType.getValue()) { // 标签变化通知
            // Tag add and tag update share the completeInfo field. A CompleteInfoType message with
            // any other protocolid is left unchanged.
            if (msg.protocolid == CompleteInfoMessageId.tagAdd.getValue()
                    || msg.protocolid == CompleteInfoMessageId.tagUpdate.getValue()) {
                msg.content = body.completeInfo;
                msg.contentFieldId = UcMessageBody._Fields.COMPLETE_INFO.getThriftFieldId();
                msg.canSave = false;
            } else if (msg.protocolid == CompleteInfoMessageId.tagDel.getValue()) {
                msg.content = body.tagDel;
                msg.contentFieldId = UcMessageBody._Fields.TAG_DEL.getThriftFieldId();
                msg.canSave = false;
            }
        } else if (msg.protocoltype == SystemProtoMessageType.clientInstallGuide.getValue()) { // 多端安装引导
            if (msg.protocolid == ClientGuideMessageId.MobileClientGuide.getValue()) {
                msg.content = body.mobileGuide;
                msg.contentFieldId = UcMessageBody._Fields.MOBILE_GUIDE.getThriftFieldId();
                msg.canSave = false;
            } else if (msg.protocolid == ClientGuideMessageId.PCClientGuide.getValue()) {
                msg.content = body.pcGuide;
                msg.contentFieldId = UcMessageBody._Fields.PC_GUIDE.getThriftFieldId();
                msg.canSave = true;
            } else {
                // An unknown guide protocolid gets no content, only canSave false.
                msg.canSave = false;
            }
        } else if (msg.protocoltype == SystemProtoMessageType.PasswordModify.getValue()) { // 密码变更
            msg.content = body.pwdModify;
            msg.contentFieldId = UcMessageBody._Fields.PWD_MODIFY.getThriftFieldId();
            msg.canSave = false;
        } else if (msg.protocoltype == SystemProtoMessageType.PwdRuleUpdate.getValue()) { // 密码规则升级
            // As with CompleteInfoType, an unrecognised protocolid here leaves content, field id
            // and canSave as they were.
            if (msg.protocolid == PwdRuleUpdateMessageId.ComplexType.getValue()) {
                msg.content = body.pwdComplexUpdate;
                msg.contentFieldId = UcMessageBody._Fields.PWD_COMPLEX_UPDATE.getThriftFieldId();
                msg.canSave = false;
            } else if (msg.protocolid == PwdRuleUpdateMessageId.OutOfDateType.getValue()) {
                msg.content = body.pwdExpire;
                msg.contentFieldId = UcMessageBody._Fields.PWD_EXPIRE.getThriftFieldId();
                msg.canSave = true;
            }
        } else if (msg.protocoltype == SystemProtoMessageType.SensitiveWordDelete.getValue()) {//敏感词消息
            // Sensitive-word deletes carry no payload. contentFieldId is not touched and keeps its
            // previous value.
            msg.content = null;
            msg.canSave = false;
        } else if (msg.protocoltype == SystemProtoMessageType.GroupRemind.getValue()) {
            msg.content = body.remind;
            msg.contentFieldId = UcMessageBody._Fields.REMIND.getThriftFieldId();
            msg.canSave = true;
        } else {
            // Unknown system types are marked as not savable but keep any content already set.
            msg.canSave = false;
        }
    }

    @Override
    public UcMessageBody packContent(IMMessage msg) {
        // Starts from an empty body. Branches that match nothing inside, such as a welcome whose
        // protocolid is not DefaultId, return this empty body rather than null.
        UcMessageBody msgBody = new UcMessageBody();

        if (msg.protocoltype == SystemProtoMessageType.SystemWelcome.getValue()) {//系统欢迎消息
            if (msg.protocolid == SystemMessageId.DefaultId.getValue()) {
                // The cast throws ClassCastException when msg.content holds another type, and the
                // same holds for every typed cast below.
                msgBody.setWelcome((SystemWelcomeContent) msg.content);
            }
        } else if (msg.protocoltype == SystemProtoMessageType.ClientUpdate.getValue()) {//客户端升级
            msgBody.setClientUpdate((ClientUpdateContent) msg.content);
        } else if (msg.protocoltype == SystemProtoMessageType.CompleteInfoType.getValue()) {
            if (msg.protocolid == CompleteInfoMessageId.tagAdd.getValue()) {
                msgBody.setCompleteInfo((CompleteInfoContent) msg.content);
            } else if (msg.protocolid == CompleteInfoMessageId.tagUpdate.getValue()) {
                msgBody.setCompleteInfo((CompleteInfoContent) msg.content);
            } else if (msg.protocolid == CompleteInfoMessageId.tagDel.getValue()) {
                msgBody.setTagDel((TagDelContent) msg.content);
            }
        } else if (msg.protocoltype == SystemProtoMessageType.clientInstallGuide.getValue()) { //多端引导
            // The PC guide is packed into pcGuide; any other protocolid goes into mobileGuide.
            if (msg.protocolid == ClientGuideMessageId.PCClientGuide.getValue()) {
                msgBody.setFieldValue(UcMessageBody._Fields.PC_GUIDE, msg.content);
            } else {
                // Sets the field directly and then flags it with the matching IsSet call. The
                // password and remind branches below follow the same two steps.
                msgBody.mobileGuide = ((MobileClientGuide) msg.content);
                msgBody.setMobileGuideIsSet(true);
            }
        } else if (msg.protocoltype == SystemProtoMessageType.PwdRuleUpdate.getValue()) { // 强，弱密码升级
            if (msg.protocolid == PwdRuleUpdateMessageId.ComplexType.getValue()) {
                msgBody.pwdComplexUpdate = (PwdComplexUpdateContent) msg.content;
                msgBody.setPwdComplexUpdateIsSet(true);
            } else if (msg.protocolid == PwdRuleUpdateMessageId.OutOfDateType.getValue()) {
                msgBody.pwdExpire = (PwdExpireContent) msg.content;
                msgBody.setPwdExpireIsSet(true);
            }
        } else if (msg.protocoltype == SystemProtoMessageType.PasswordModify.getValue()) { // 修改密码
            msgBody.pwdModify = (PasswordModifyContent) msg.content;
            msgBody.setPwdModifyIsSet(true);
        } else if (msg.protocoltype == SystemProtoMessageType.SensitiveWordDelete.getValue()) {//敏感词消息
            // 敏感词消息没有需要打包的内容
        } else if (msg.protocoltype == SystemProtoMessageType.GroupRemind.getValue()) {
            msgBody.remind = (GroupRemindContent) msg.content;
            msgBody.setRemindIsSet(true);
        } else {
            LogUtil.w(TAG, "packContent->Unknown msg type %s", msg);
            // Only an unknown protocoltype yields null, so callers must handle a null body.
            msgBody = null;
        }
        return msgBody;
    }
}
