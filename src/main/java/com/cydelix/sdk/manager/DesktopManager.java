package com.cydelix.sdk.manager;

import android.os.Handler;
import android.os.Looper;
import com.cydelix.sdk.widget.TangGLSurfaceView;
import com.tang.meetingsdk.bean.DesktopShareParam;
import com.cydelix.sdk.bean.ShareCheckBean;
import com.cydelix.sdk.callback.DesktopCallBack;
import com.tang.meetingsdk.IComment;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMemeoryRender;
import com.tang.meetingsdk.IQSDesktopStream;
import com.tang.meetingsdk.IQSDesktopStreamEvent;
import com.tang.meetingsdk.IQSStream;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.IQSStreamVector;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.bean.StreamInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 桌面共享管理
 */
public class DesktopManager extends BaseMeetingManager implements IManager {

    private final List<DesktopCallBack> desktopCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 桌面共享流事件：转给各 DesktopCallBack
     */
    private final IQSDesktopStreamEvent desktopEvent = new IQSDesktopStreamEvent() {
        @Override
        public void OnStreamAdded(QSStreamType type, long streamId) {
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopStreamAdded(streamId);
        }

        @Override
        public void OnStreamRemoved(QSStreamType type, long streamId, long endReason, long innerReason) {
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopStreamRemoved(streamId);
        }

        @Override
        public void OnDesktopShareStarted(long result, long operatorId, long streamId, long description, long groupId) {
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopShareStarted(result, operatorId, streamId, description, groupId);
        }

        @Override
        public void OnDesktopShareStopped(long streamId, long userId) {
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopShareStopped(streamId);
        }

        @Override
        public void OnDesktopCommentOpened(long userId, long maxHeight, long maxWidth, long winWidth, long winHeight) {
            long streamId = getDesktopStreamId();
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopCommentOpened(0, streamId, userId, winWidth, winHeight);
        }

        @Override
        public void OnDesktopCommentClosed(long userId) {
            long streamId = getDesktopStreamId();
            for (DesktopCallBack callBack : desktopCallBackList) callBack.onDesktopCommentClosed(streamId);
        }
    };

    DesktopManager(IMeeting iMeeting) {
        super(iMeeting);
        IQSStreamService service = streamService();
        if (null != service) {
            service.AddStreamEvent(QSStreamType.desktop, desktopEvent);
        }
    }

    public void addDesktopCallBackList(DesktopCallBack callBack) {
        if (callBack != null && !desktopCallBackList.contains(callBack)) {
            desktopCallBackList.add(callBack);
        }
    }

    public void removeDesktopCallBackList(DesktopCallBack callBack) {
        desktopCallBackList.remove(callBack);
    }

    private IQSStreamService streamService() {
        return null == iMeeting ? null : iMeeting.GetStreamService();
    }

    private IQSDesktopStream desktopStream(long streamId) {
        IQSStreamService service = streamService();
        IQSStream stream = null == service ? null : service.GetStream(QSStreamType.desktop, streamId);
        return null == stream ? null : IQSStreamHelper.convert2IQSDesktopStream(stream);
    }

    /**
     * 会议中的第一个桌面共享流，没有时为 null
     */
    public StreamInfo getDesktopStream() {
        IQSStreamService service = streamService();
        IQSStreamVector streams = null == service ? null : service.LoadStreamListByType(QSStreamType.desktop);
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

    public long getDesktopStreamId() {
        StreamInfo streamInfo = getDesktopStream();
        return null == streamInfo ? 0 : streamInfo.getStreamId();
    }

    /**
     * 能否发起桌面共享：返回值 0 时带出正在共享的流
     */
    public ShareCheckBean checkShare() {
        IQSStreamService service = streamService();
        if (null == service) {
            return new ShareCheckBean(0, 0);
        }
        SWIGTYPE_p_unsigned_int pUint = ReferenceHelper.CreateUINT32();
        long result = service.CheckShare(pUint, QSStreamType.desktop);
        return new ShareCheckBean(result == 0L ? ReferenceHelper.Value4UINT32(pUint) : 0, result);
    }

    public boolean stopShare(long streamId) {
        IQSDesktopStream stream = desktopStream(streamId);
        return null != stream && stream.StopShare(0, 0);
    }

    public boolean stopView(long streamId) {
        IQSDesktopStream stream = desktopStream(streamId);
        return null != stream && stream.StopView();
    }

    public boolean isCommentOn(long streamId) {
        IQSDesktopStream stream = desktopStream(streamId);
        return null != stream && stream.IsCommentOn();
    }

    public IComment getComment(long streamId) {
        IQSDesktopStream stream = desktopStream(streamId);
        return null == stream ? null : stream.GetComment();
    }

    /**
     * 在当前桌面共享上打开批注
     */
    public boolean openComment(IMemeoryRender render) {
        IQSDesktopStream stream = desktopStream(getDesktopStreamId());
        return null != stream && stream.OpenComment(render);
    }

    /**
     * 发起桌面共享
     */
    public boolean startShare(long type, DesktopShareParam param) {
        IQSDesktopStream stream = desktopStream(0);
        return null != stream && stream.StartShare(0, 0, type, "");
    }

    /**
     * 不带本地采集参数的共享（如直播共享）
     */
    public boolean startShare(long type) {
        return startShare(type, null);
    }

    public boolean startDesktopView(long streamId, TangGLSurfaceView surfaceView) {
        IQSDesktopStream stream = desktopStream(streamId);
        return null != stream && stream.StartView(new IMemeoryRender());
    }

    public void stopView(long streamId, long delayTime) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopView(streamId), delayTime);
    }
}
