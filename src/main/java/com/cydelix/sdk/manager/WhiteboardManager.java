package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.WhiteboardCallBack;
import com.tang.meetingsdk.IComment;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IQSStream;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.IQSStreamVector;
import com.tang.meetingsdk.IQSWhiteboardStream;
import com.tang.meetingsdk.IQSWhiteboardStreamEvent;
import com.tang.meetingsdk.PixelFormat;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_short;
import com.tang.meetingsdk.byteArray;
import com.tang.meetingsdk.bean.CommentInfo;
import com.tang.meetingsdk.bean.StreamInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 白板管理
 */
public class WhiteboardManager extends BaseMeetingManager implements IManager {

    private final List<WhiteboardCallBack> whiteboardCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 白板流事件：转给各 WhiteboardCallBack
     */
    private final IQSWhiteboardStreamEvent whiteboardEvent = new IQSWhiteboardStreamEvent() {
        @Override
        public void OnStreamAdded(QSStreamType type, long streamId) {
            for (WhiteboardCallBack callBack : whiteboardCallBackList) callBack.OnWhiteboardStreamAdded(streamId);
        }

        @Override
        public void OnStreamRemoved(QSStreamType type, long streamId, long endReason, long innerReason) {
            for (WhiteboardCallBack callBack : whiteboardCallBackList) callBack.OnWhiteboardStreamRemoved(streamId);
        }

        @Override
        public void OnWhiteboardInstanceAdded(long instanceID, long count, long userID, long pageIndex, IComment comment) {
            for (WhiteboardCallBack callBack : whiteboardCallBackList) callBack.OnWhiteboardInstanceAdded(instanceID, count, userID, pageIndex, comment);
        }

        @Override
        public void OnWhiteboardInstanceRemoved(long instanceID, long count, long userID) {
            for (WhiteboardCallBack callBack : whiteboardCallBackList) callBack.OnWhiteboardInstanceRemoved(instanceID);
        }
    };

    WhiteboardManager(IMeeting iMeeting) {
        super(iMeeting);
        IQSStreamService service = streamService();
        if (null != service) {
            service.AddStreamEvent(QSStreamType.whiteboard, whiteboardEvent);
        }
    }

    public void addWhiteboardCallBackList(WhiteboardCallBack callBack) {
        if (callBack != null && !whiteboardCallBackList.contains(callBack)) {
            whiteboardCallBackList.add(callBack);
        }
    }

    public void removeWhiteboardCallBackList(WhiteboardCallBack callBack) {
        whiteboardCallBackList.remove(callBack);
    }

    private IQSStreamService streamService() {
        return null == iMeeting ? null : iMeeting.GetStreamService();
    }

    private IQSWhiteboardStream whiteboard(long streamId) {
        IQSStreamService service = streamService();
        IQSStream stream = null == service ? null : service.GetStream(QSStreamType.whiteboard, streamId);
        return null == stream ? null : IQSStreamHelper.convert2IQSWhiteboardStream(stream);
    }

    private IQSWhiteboardStream currentWhiteboard() {
        StreamInfo streamInfo = getWhiteboardStream();
        return whiteboard(null == streamInfo ? 0 : streamInfo.getStreamId());
    }

    /**
     * 会议中的白板流，没有时为 null
     */
    public StreamInfo getWhiteboardStream() {
        IQSStreamService service = streamService();
        IQSStreamVector streams = null == service ? null : service.LoadStreamListByType(QSStreamType.whiteboard);
        if (null == streams || streams.Count() == 0L) {
            if (null != streams) streams.Destroy();
            return null;
        }
        IQSStream stream = streams.GetAt(0);
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.setStreamType(stream.GetStreamType());
        streamInfo.setStreamId(stream.GetStreamId());
        streamInfo.setSourceId(stream.GetSourceId());
        streams.Destroy();
        return streamInfo;
    }

    public IComment getComment() {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null == stream ? null : stream.GetComment();
    }

    public IComment getComment(long streamId) {
        IQSWhiteboardStream stream = whiteboard(streamId);
        return null == stream ? null : stream.GetComment();
    }

    /**
     * 白板某一页的宽高
     */
    public CommentInfo getCommentInfo(long streamId, int pageIndex) {
        IComment comment = getComment(streamId);
        if (null == comment) {
            return null;
        }
        SWIGTYPE_p_unsigned_short width = ReferenceHelper.CreateUINT16();
        SWIGTYPE_p_unsigned_short height = ReferenceHelper.CreateUINT16();
        SWIGTYPE_p_unsigned_short id = ReferenceHelper.CreateUINT16();
        SWIGTYPE_p_unsigned_short chairmanId = ReferenceHelper.CreateUINT16();
        CommentInfo info = comment.GetPageInfoByIndex(pageIndex, width, height, id, chairmanId)
                ? new CommentInfo(ReferenceHelper.Value4UINT16(width), ReferenceHelper.Value4UINT16(height)) : null;
        ReferenceHelper.DeleteUINT16(width);
        ReferenceHelper.DeleteUINT16(height);
        ReferenceHelper.DeleteUINT16(id);
        ReferenceHelper.DeleteUINT16(chairmanId);
        return info;
    }

    public boolean addPage(int width, int height) {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null != stream && stream.AddPage(width, height);
    }

    public long getPageCount() {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null == stream ? 0 : stream.GetPageCount();
    }

    public long getCurrentPageIndex() {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null == stream ? 0 : stream.GetCurrentPageIndex();
    }

    public boolean turnToPage(int pageIndex) {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null != stream && stream.TurnToPage(pageIndex);
    }

    public void UpdateAttribute(long streamId, long sourceId, String attribute) {
        IQSWhiteboardStream stream = whiteboard(streamId);
        if (null != stream) {
            stream.UpdateAttribute(streamId, sourceId, attribute);
        }
    }

    /**
     * 发起白板共享
     */
    public boolean startShare(long userPeerId, int width, int height) {
        IQSWhiteboardStream stream = whiteboard(0);
        return null != stream && stream.StartShare(userPeerId, width, height);
    }

    public boolean stopShare() {
        IQSWhiteboardStream stream = currentWhiteboard();
        return null != stream && stream.StopShare(0);
    }

    public boolean startRecord(long streamId) {
        IQSWhiteboardStream stream = whiteboard(streamId);
        return null != stream && stream.StartRecord(streamId, 0);
    }

    public void stopRecord(long streamId) {
        IQSWhiteboardStream stream = whiteboard(streamId);
        if (null != stream) {
            stream.StopRecord();
        }
    }

    public void pushRecordData(long streamId, byte[] data, long length, int width, int height, PixelFormat format) {
        IQSWhiteboardStream stream = whiteboard(streamId);
        if (null == stream || null == data) {
            return;
        }
        byteArray array = new byteArray(data.length);
        for (int i = 0; i < data.length; i++) {
            array.setitem(i, (short) (data[i] & 0xff));
        }
        stream.PushRecordData(streamId, array.cast(), length, width, height, format);
        array.delete();
    }

    public void SendImage(String imageURL, int imageType, int resourceType, long width, long height, String strData) {
        IQSWhiteboardStream stream = currentWhiteboard();
        if (null != stream) {
            stream.SendImage(imageURL, imageType, resourceType, width, height, strData);
        }
    }

    public void recordUserHead(long userId, int type, long width, long height, String strData) {
        IQSWhiteboardStream stream = currentWhiteboard();
        if (null != stream) {
            stream.RecordUserHead(userId, type, width, height, strData);
        }
    }
}
