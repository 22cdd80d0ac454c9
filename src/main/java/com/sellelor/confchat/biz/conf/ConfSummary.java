/*
 * Builds and compares conference content items (summaries, recordings, documents and other kinds
 * told apart by type) from incoming message payloads. Each of the three fromMsg overloads copies
 * message fields onto a new instance. The two document overloads set type 2 and attach a
 * DocumentInfo whose id equals summaryId. Identity rests on summaryId alone, so items built from
 * different messages with the same content id count as equal in hashed collections.
 */
package com.sellelor.confchat.biz.conf;

import com.sellelor.confchat.biz.msgmgr.ConfVideoInfo;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.imlib.thrift.ConfDelDocContent;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.ConfUploadContent;

import java.io.Serializable;

public class ConfSummary implements Serializable{
    
    private static final long serialVersionUID = -3967955450438145L;
    public long eventId;
    public long summaryId;
    public int conferenceId;
    public long startTime;
    public long createTime;
    public long updateTime;
    public int status;
    public int type;  //内容类型，0:摘要，1:录制，2:会议文档，3:云文件库，5:云广播
    public int creator;
    public String confTitle;
    public String confName;  //会议主题
    public int groupId;  //会议群组ID
    public DocumentInfo documentInfo;  //会议文档相关信息
    public ConfVideoInfo confVideoInfo;  //录制视频相关信息
    
    /**
     * Type starts as 0, the summary kind, so the ConfSummaryContent overload, which never sets
     * type, yields a summary item.
     */
    public ConfSummary() {
        type = 0;
    }

    public boolean isConfSummaryType() {
        return type == 0;
    }

    public boolean isConfRecordType() {
        return type == 1;
    }

    public boolean isConfDocType() {
        return type == 2;
    }

    public boolean isCloudFileType() {
        return type == 3;
    }

    public boolean isBroadcastingType() {
        return type == 5;
    }

    /**
     * True only when updateTime is strictly later than createTime. fromMsg(ConfSummaryContent)
     * copies the same message time into both fields, so an item built there reads false until
     * updateTime is raised.
     */
    public boolean isUpdated() {
        return updateTime > createTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConfSummary other = (ConfSummary) obj;
        // Only summaryId is compared, so equal items may still differ in type, status or times.
        return summaryId == other.summaryId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves; for example,
        // summaryId 5 gives 5. Ids that are equal under equals always hash alike.
        return (int) (summaryId ^ (summaryId >>> 32));
    }
    
    /**
     * @Title: fromMsg
     * @Description: convert message to object
     * @param content
     * @return<br>confSummary
     */
    public static ConfSummary fromMsg(ConfSummaryContent content) {
        ConfSummary confSummary = new ConfSummary();
        confSummary.eventId = content.eventId;
        confSummary.conferenceId = content.confId;
        confSummary.summaryId = content.summary_id;
        confSummary.creator = content.operatorid;
        confSummary.createTime = content.updateTime;
        confSummary.updateTime = content.updateTime;
        confSummary.startTime = content.startTime;
        confSummary.status = content.state;
        confSummary.confName = content.confName;
        return confSummary;
    }
    
    /**
     * 由会议文档上传消息生成会议文档类型的内容
     * @param content
     * @return
     */
    public static ConfSummary fromMsg(ConfUploadContent content){
        // A null upload message yields null instead of an item, so callers of this overload must
        // check the result.
        if(null == content ){
            return null;
        }
        
        ConfSummary confSummary = new ConfSummary();
        confSummary.eventId = content.eventId;
        confSummary.summaryId = content.contentId;
        confSummary.type = 2;
        confSummary.creator = content.operatorid;
        
        DocumentInfo docInfo = new DocumentInfo();
        docInfo.title = content.doc_name;
        docInfo.url = content.down_url;
        docInfo.uploadUserId = content.operatorid;
        docInfo.size = content.size;
        docInfo.id = content.contentId;
        confSummary.documentInfo = docInfo;
        return confSummary;
    }
    
    /**
     * 由会议文档删除消息生成会议文档类型的内容
     * @param content
     * @return
     */
    public static ConfSummary fromMsg(ConfDelDocContent content){
       // Fills only identity, creator and document title. A delete message supplies no URL or
       // size, so those DocumentInfo fields are left unset.
       ConfSummary confSummary = new ConfSummary();
       confSummary.eventId = content.eventId;
       confSummary.summaryId = content.contentId;
       confSummary.creator = content.operatorid;
       confSummary.type = 2;
       DocumentInfo docInfo = new DocumentInfo();
       docInfo.title = content.doc_name;
       docInfo.uploadUserId = content.operatorid;
       docInfo.id = content.contentId;
       confSummary.documentInfo = docInfo;
       return confSummary;
    }
}
