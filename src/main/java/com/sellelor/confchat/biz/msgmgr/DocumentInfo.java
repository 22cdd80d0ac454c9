/*
 * Turns summary, document and code chat payloads into one Serializable file record, and turns a
 * record back into a payload chosen by its cloudType and contentType. fromMessage sends the
 * message content through fromMsgContent, then stamps the message time and recipient onto the
 * result. Equality and hashing rest on a positive id, while compareTo orders records newest first
 * by the later of their create and update times. The two update methods merge fields from another
 * record, and getDocType caches its lookup in a private field.
 */
package com.sellelor.confchat.biz.msgmgr;

import app.chat.config.MessageHelper;

import android.text.TextUtils;

import app.util2.FileUtil2;

import app.common2.CacheManager;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.imlib.thrift.CloudFileContent;
import com.sellelor.imlib.thrift.CloudFileDetailType;
import com.sellelor.imlib.thrift.CloudType;
import com.sellelor.imlib.thrift.CodeCreateContent;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.FSDetailType;
import com.sellelor.imlib.thrift.SummaryCreateContent;

import java.io.Serializable;

public class DocumentInfo implements Serializable, Comparable<DocumentInfo>
{
	/**
	 * Serial version ID
	 */
	private static final long serialVersionUID = -4509222093201610824L;

	private static final String TAG = "DocumentInfo";

	public long id;

	public String title;

	public String format;

	public String url;

	public int uploadUserId;

	public String uploadUserName;

	public int groupId;

	public int state;

	public long size;

	public long createTime;

	public long updateTime;

	public int lines;

	/**
	 * The factories set 0 for documents and 1 for code. The type checks further down compare this
	 * field to detail-type enum values, so they also test cloudType.
	 */
	public int contentType;	//0, doc; 1, code
	
	public String  desciption;
	
	public int commentsCount;

	public int cloudType;

	public byte isDir;

	public String detailContent;

	public int mountId;

	// cached result of getDocType()
	private int doctype;

	public String contentThumb;

	public String hash;

	public int fileCount = 1;

	public static DocumentInfo fromSummaryMsg(SummaryCreateContent content)
	{
		DocumentInfo info = new DocumentInfo();
		info.uploadUserId = content.operatorid;
		info.title = content.summary_name;
		info.url = content.down_url;
		info.size = content.size;
		info.id = content.contentId;
		info.contentType = 0;
		// format is still unset at this point, so getFormatUpperCase derives it from the title's
		// extension, or returns an empty string when there is none.
		info.format = info.getFormatUpperCase();
		// Summary and document payloads carry no operator name, so the name is looked up from the
		// id; code payloads supply one directly.
		info.uploadUserName = MessageHelper.getUserDisplayName(info.uploadUserId);
		return info;
	}

	public static DocumentInfo fromDocumentMsg(DocumentContent content)
	{
		DocumentInfo info = new DocumentInfo();
		info.uploadUserId = content.operatorid;
		info.title = content.doc_name;
		info.url = content.down_url;
		info.size = content.size;
		info.id = content.contentId;
		info.contentType = 0;
		info.format = info.getFormatUpperCase();
		info.uploadUserName = MessageHelper.getUserDisplayName(info.uploadUserId);
		return info;
	}

	public static DocumentInfo fromCodeMsg(CodeCreateContent content)
	{
		DocumentInfo info = new DocumentInfo();
		info.uploadUserId = content.operatorid;
		info.title = content.title;
		info.url = content.downUrl;
		info.size = content.size;
		info.id = content.contentId;
		info.contentType = 1;
		// Code records keep the language type as their format, so getMimeType and getDocType see
		// that value rather than a file extension.
		info.format = content.langType;
		info.desciption = content.desc;
		info.contentThumb = content.contentHead;
		info.createTime = content.createTime;
		info.lines = content.totalLines;
		info.uploadUserName = content.operatorName;
		return info;
	}

	public static DocumentInfo fromMsgContent(Object content)
	{
		DocumentInfo doc = null;
		if (content instanceof SummaryCreateContent)
		{
			doc = DocumentInfo.fromSummaryMsg((SummaryCreateContent) content);
		}
		else if (content instanceof DocumentContent)
		{
			doc = DocumentInfo.fromDocumentMsg((DocumentContent) content);
		}
		else if (content instanceof CodeCreateContent)
		{
			doc = DocumentInfo.fromCodeMsg((CodeCreateContent) content);
		}
		else if (content instanceof CloudFileContent)
		{
			// cloud files are not converted here
		}
		else
		{
			// Null content also reaches this branch and is logged.
			LogUtil.warnFormat(TAG, "fromMessage->Unknown content: %s" , content);
		}

		return doc;
	}

	public static DocumentInfo fromMessage(Message msg)
	{
		DocumentInfo doc = DocumentInfo.fromMsgContent(msg.getChatContent());

		if (doc != null)
		{
			// Divides the message timestamp by 1000, so 1500999 becomes 1500; createTime is
			// treated as seconds elsewhere in this class. Both msg and msg.to must be non-null.
			doc.createTime = msg.timestamp / 1000;
			// The recipient's user id serves as the group id.
			doc.groupId = msg.to.userID;
		}

		return doc;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
		{
			return true;
		}
		
		if(obj == null)
		{
			return false;
		}
		
		if(obj.getClass() != this.getClass())
		{
			return false;
		}
		
		boolean result = false;
		
		DocumentInfo other = (DocumentInfo)obj;
		// A non-positive id means no identity, so the record equals only itself; hashCode stays
		// consistent because equal records share an id.
		if(this.id <= 0)
		{
			return false;
		}
		
		if(other.id <= 0)
		{
			return false;
		}
		
		if(this.id == other.id)
		{
			return true;
		}
		
		// Reached only when both ids are positive and differ.
		return result;
	}

	@Override
	public int hashCode()
	{
		// Uses the same 64-to-32-bit fold as other id-keyed records. For example, id 7 hashes to
		// 7.
		return (int) (id ^ (id >>> 32));
	}
	
	public String getFormatLowerCase()
	{
		if (TextUtils.isEmpty(format))
		{
			// An empty format falls back to the title's extension, and a null extension becomes an
			// empty string so the result is never null; the upper-case variant mirrors this.
			String title = FileUtil2.getFileExtension(this.title);
			return title == null ? "" : title.toLowerCase();
		}

		return format.toLowerCase();
	}

	public String getFormatUpperCase()
	{
		if (TextUtils.isEmpty(format))
		{
			String title = FileUtil2.getFileExtension(this.title);
			return title == null ? "" : title.toUpperCase();
		}

		return format.toUpperCase();
	}

	public String getMimeType()
	{
		// Uses the raw format without the title fallback, so an empty format is passed through as
		// it is.
		return FileUtil2.getMimeType(format);
	}

	public int getDocType()
	{
		if (doctype <= 0)
		{
			// If getFileType returns zero or less, nothing is cached and the lookup repeats on the
			// next call.
			doctype = FileUtil2.getFileType(format);
		}
		return doctype;
	}

	public boolean isUpdated()
	{
		// Only a strictly later update time counts. Equal times, or an updateTime still at 0,
		// report false.
		return updateTime > createTime;
	}

	public boolean isMyDoc()
	{
		// Compares against the user id that CacheManager holds.
		return uploadUserId == CacheManager.getInstance().getUserId();
	}

	public boolean isCloudFileType()
	{
		return cloudType == CloudType.GoKuai.getValue() && contentType == CloudFileDetailType.GoKuaiCreate.getValue();
	}

	public boolean isDocType()
	{
		return cloudType == CloudType.FS.getValue() && contentType == FSDetailType.Document.getValue();
	}

	public boolean isDir()
	{
		// Only the byte value 1 means a directory.
		return isDir == 1;
	}

	public boolean isCodeType()
	{
		return cloudType == CloudType.FS.getValue() && contentType == FSDetailType.Code.getValue();
	}

	public void updateFromFSFile(DocumentInfo other)
	{
		if (other == null)
		{
			return;
		}

		// id and groupId always come from other. The uploader id, uploader name and createTime are
		// filled only when missing here: a negative number or an empty name. A value of 0 is kept,
		// so createTime 0 stays 0.
		this.id = other.id;
		this.groupId = other.groupId;
		if (this.uploadUserId < 0)
		{
			this.uploadUserId = other.uploadUserId;
		}
		if (TextUtils.isEmpty(this.uploadUserName))
		{
			this.uploadUserName = other.uploadUserName;
		}
		if (this.createTime < 0)
		{
			this.createTime = other.createTime;
		}

	}

	public void updateFromCloudFile(DocumentInfo other)
	{
		if (other == null)
		{
			return;
		}

		// Copies these fields unconditionally. It then reapplies getFormatUpperCase, which
		// upper-cases an existing format or otherwise derives one from the new title.
		this.title = other.title;
		this.size = other.size;
		this.isDir = other.isDir;
		this.uploadUserId = other.uploadUserId;
		this.uploadUserName = other.uploadUserName;
		this.createTime = other.createTime;
		this.format = this.getFormatUpperCase();
	}

	public Serializable toMsgContent()
	{
		if (this.cloudType == CloudType.FS.getValue())
		{
			// Within the FS cloud type, 0 builds a document payload and 1 a code payload. Size is
			// cast to int for both, while the cloud payload below keeps the long.
			if (this.contentType == 0)
			{
				DocumentContent content = new DocumentContent();
				content.setContentId(this.id);
				content.setDoc_name(this.title);
				content.setDown_url(this.url);
				content.setOperatorid(this.uploadUserId);
				content.setSize((int) this.size);
				return content;
			}
			else if (this.contentType == 1)
			{
				CodeCreateContent content = new CodeCreateContent();
				content.setContentId(this.id);
				content.setTitle(this.title);
				content.setSize((int) this.size);
				content.setDownUrl(this.url);
				content.setDesc(this.desciption);
				// A null thumbnail is sent as an empty string.
				content.setContentHead(this.contentThumb == null ? "" : contentThumb);
				content.setCreateTime(this.createTime);
				content.setLangType(this.format);
				content.setOperatorid(this.uploadUserId);
				content.setOperatorName(uploadUserName);
				content.setTotalLines(this.lines);

				return content;
			}
			else
			{
				LogUtil.infoFormat(TAG, "toMsgContent->unknown fs content type: %d" , this.contentType);
			}
		}
		else if (this.cloudType == CloudType.GoKuai.getValue())
		{
			// The non-FS branch accepts only its create detail type; any other detail type falls
			// through to a null result.
			if (this.contentType == CloudFileDetailType.GoKuaiCreate.getValue())
			{
				CloudFileContent pojo = new CloudFileContent();
				pojo.setContentId(this.id);
				pojo.setFileName(this.title);
				pojo.setSize(this.size);
				pojo.setCreateTime(this.createTime);    // createTime是秒
				pojo.setOperatorId(this.uploadUserId);
				// The operator name prefers the stored name, then a ContacterCache lookup by id.
				// If both are empty, the name stays unset and an error is logged.
				if (!TextUtils.isEmpty(this.uploadUserName)) {
					pojo.setOperatorName(this.uploadUserName);
				} else {
					String userName = ContacterCache.getInstance().getRealNameOrQuery(this.uploadUserId, false);
					if (!TextUtils.isEmpty(userName)) {
						pojo.setOperatorName(userName);
					} else {
						LogUtil.errorFormat(TAG, "toMsgContent-> no name for id：" + this.uploadUserId);
					}
				}
				// The cast through byte keeps only the low 8 bits, sign-extended. For example, 300
				// becomes 44.
				pojo.setCloudType((short) (byte) this.cloudType);
				pojo.setDetailType((byte) this.contentType);
				pojo.setDetailContent(this.detailContent);
				pojo.setIsDir(this.isDir);
				// The file count is always sent as 1, independent of the fileCount field.
				pojo.setFileCounts(1);

				return pojo;
			}
			else
			{
				LogUtil.infoFormat(TAG, "toMsgContent->unknown gokuai content type: %d" , this.contentType);
			}
		}
		else
		{
			LogUtil.infoFormat(TAG, "toMsgContent->unknown cloud type: %d" , this.cloudType);
		}

		// Null is returned for any unmatched cloud or content type, after an info log.
		return null;
	}

	@Override
	public String toString() {
		return "DocumentInfo{" +
				"id=" + id +
				", title='" + title + '\'' +
				", format='" + format + '\'' +
				", url='" + url + '\'' +
				", state=" + state +
				", groupId=" + groupId +
				", doctype=" + doctype +
				", size=" + size +
				", createTime=" + createTime +
				", updateTime=" + updateTime +
				", uploadUserId=" + uploadUserId +
				", uploadUserName='" + uploadUserName + '\'' +
				", lines=" + lines +
				", contentType=" + contentType +
				", desciption='" + desciption + '\'' +
				", contentThumb='" + contentThumb + '\'' +
				", commentsCount=" + commentsCount +
				", cloudType=" + cloudType +
				", detailContent='" + detailContent + '\'' +
				", isDir=" + isDir +
				", mountId=" + mountId +
				", hash='" + hash + '\'' +
				'}';
	}

	@Override
	public int compareTo(DocumentInfo other)
	{
		// A null other counts as older, so non-null records sort ahead of it.
		if (other == null)
			return -1;

		// Uses the later of the two times as the sort key. A record created at 100 and updated at
		// 250 has key 250 and sorts before one with key 200. Records with equal keys compare as 0
		// even when their ids differ.
		long value = Math.max(this.createTime, this.updateTime);
		long otherValue = Math.max(other.createTime, other.updateTime);

		if (value > otherValue)
			return -1;
		else if (value < otherValue)
			return 1;

		return 0;
	}
}
