/*
 * Translates organisation-structure events (department, position, employee and company changes)
 * between IMMessage and UcMessageBody. parseContent accepts only OrganizeType, picks the body
 * field by protocolid, stores it in message.content with its Thrift field id, and turns canSave
 * off for the current user's own entry or leave and for anything unknown. packContent rebuilds a
 * body for the first eight ids only; the delete, confirm and reject ids are parse-only and pack to
 * null. One shared instance comes from getInstance.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.CompanyJoinContent;
import com.sellelor.imlib.thrift.DeptParentChangeContent;
import com.sellelor.imlib.thrift.DeptTransferContent;
import com.sellelor.imlib.thrift.DeptUpdateContent;
import com.sellelor.imlib.thrift.EmployeeEntryContent;
import com.sellelor.imlib.thrift.EmployeeLeaveContent;
import com.sellelor.imlib.thrift.EmployeeRightsChangeContent;
import com.sellelor.imlib.thrift.OrganizeProtoMessageId;
import com.sellelor.imlib.thrift.OrganizeProtoMessageType;
import com.sellelor.imlib.thrift.PositionUpdateContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import im.IMManager;

/**
 * description：message parser of organized topology structure
 */
public class OrganizeParser implements ContentParser {
    private static final String tag = OrganizeParser.class.getSimpleName();

    private OrganizeParser() {
    }

    /**
     * Holder idiom: the JVM initialises OrganizeParserHolder on the first call here, building the
     * single instance then.
     */
    public static OrganizeParser getInstance() {
        return OrganizeParserHolder.instance;
    }

    private static class OrganizeParserHolder {
        public static final OrganizeParser instance = new OrganizeParser();
    }

    /**
     * Known ids leave canSave untouched unless noted below; an unknown id or type is logged and
     * made unsaveable without touching content or contentFieldId.
     */
    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        if (message.protocoltype == OrganizeProtoMessageType.OrganizeType.getValue()) {
            if (message.protocolid == OrganizeProtoMessageId.DeptUpdate.getValue()) {
                message.content = body.deptUpdate;
                message.contentFieldId = UcMessageBody._Fields.DEPT_UPDATE.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.DeptTransfer.getValue()) {
                message.content = body.deptTransfer;
                message.contentFieldId = UcMessageBody._Fields.DEPT_TRANSFER.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.PositionUpdate.getValue()) {
                message.content = body.positionUpdate;
                message.contentFieldId = UcMessageBody._Fields.POSITION_UPDATE.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeEntry.getValue()) {
                message.content = body.employeeEntry;
                message.contentFieldId = UcMessageBody._Fields.EMPLOYEE_ENTRY.getThriftFieldId();
                // The null check guards the user_id read; when the employee who joined is the
                // current user, the event is kept out of storage. Example: current user 42 with
                // employeeEntry.user_id 42 gives canSave false, while user_id 7 leaves canSave
                // unchanged.
                if(body.employeeEntry != null && body.employeeEntry.user_id == IMManager.INSTANCE.getUserId()) {
                    message.canSave = false;
                }
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeLeave.getValue()) {
                message.content = body.employeeLeave;
                message.contentFieldId = UcMessageBody._Fields.EMPLOYEE_LEAVE.getThriftFieldId();
                // Same rule for leaving: the current user's own leave event is not saved.
                if(body.employeeLeave != null && body.employeeLeave.user_id == IMManager.INSTANCE.getUserId()) {
                    message.canSave = false;
                }
            } else if (message.protocolid == OrganizeProtoMessageId.CompanyJoin.getValue()) {
                message.content = body.companyJoin;
                message.contentFieldId = UcMessageBody._Fields.COMPANY_JOIN.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.DeptParentChange.getValue()){
                message.content = body.deprtParentChange;
                message.contentFieldId = UcMessageBody._Fields.DEPRT_PARENT_CHANGE.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeRightsUpdate.getValue()) {
                message.content = body.employeeRights;
                message.contentFieldId = UcMessageBody._Fields.EMPLOYEE_RIGHTS.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.DeptDelete.getValue()) {
                message.content = body.deptDelete;
                message.contentFieldId = UcMessageBody._Fields.DEPT_DELETE.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeEntryConfirm.getValue()) {
                message.content = body.entryConfirm;
                message.contentFieldId = UcMessageBody._Fields.ENTRY_CONFIRM.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeEntryReject.getValue()) {
                message.content = body.entryConfirm;
                message.contentFieldId = UcMessageBody._Fields.ENTRY_CONFIRM.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.DeptTransferConfirm.getValue()) {
                message.content = body.deptConfirm;
                message.contentFieldId = UcMessageBody._Fields.DEPT_CONFIRM.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.DeptTransferReject.getValue()) {
                message.content = body.deptConfirm;
                message.contentFieldId = UcMessageBody._Fields.DEPT_CONFIRM.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeLeaveConfirm.getValue()) {
                message.content = body.leaveConfirm;
                message.contentFieldId = UcMessageBody._Fields.LEAVE_CONFIRM.getThriftFieldId();
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeLeaveReject.getValue()) {
                message.content = body.leaveConfirm;
                message.contentFieldId = UcMessageBody._Fields.LEAVE_CONFIRM.getThriftFieldId();
            } else {
                LogUtil.w(tag, "parseContent->Unknown msg type %s", message);

                message.canSave = false;
            }
        } else {
            LogUtil.w(tag, "parseContent->Unknown msg type %s", message);

            message.canSave = false;
        }
    }

    /**
     * Reverse of parseContent for the eight ids that can be sent; message.content must be the
     * content class named in the matching cast, or a ClassCastException is thrown.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        // The body is created before the protocoltype check, so a non-organize type skips the
        // whole chain and returns this body with no field set rather than null.
        UcMessageBody body = new UcMessageBody();
        if (message.protocoltype == OrganizeProtoMessageType.OrganizeType.getValue()) {
            if (message.protocolid == OrganizeProtoMessageId.DeptUpdate.getValue()) {
                body.deptUpdate = (DeptUpdateContent)message.content;
                body.setDeptUpdateIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.DeptTransfer.getValue()) {
                body.deptTransfer = (DeptTransferContent)message.content;
                body.setDeptTransferIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.PositionUpdate.getValue()) {
                body.positionUpdate = (PositionUpdateContent)message.content;
                body.setPositionUpdateIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeEntry.getValue()) {
                body.employeeEntry = (EmployeeEntryContent)message.content;
                body.setEmployeeEntryIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeLeave.getValue()) {
                body.employeeLeave = (EmployeeLeaveContent)message.content;
                body.setEmployeeLeaveIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.CompanyJoin.getValue()) {
                body.companyJoin = (CompanyJoinContent)message.content;
                body.setCompanyJoinIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.DeptParentChange.getValue()) {
                body.deprtParentChange = (DeptParentChangeContent)message.content;
                body.setDeprtParentChangeIsSet(true);
            } else if (message.protocolid == OrganizeProtoMessageId.EmployeeRightsUpdate.getValue()) {
                body.employeeRights = (EmployeeRightsChangeContent)message.content;
                body.setEmployeeRightsIsSet(true);
            } else {
                LogUtil.w(tag, "packContent->Unknown msg type %s", message);

                return null;
            }
        }
        return body;
    }
}
