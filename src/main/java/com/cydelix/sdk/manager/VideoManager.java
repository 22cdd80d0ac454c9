package com.cydelix.sdk.manager;

import android.os.Handler;
import android.os.Looper;
import com.cydelix.sdk.widget.TangGLSurfaceView;
import com.cydelix.sdk.callback.VideoCallBack;
import com.tang.meetingsdk.IComment;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMemeoryRender;
import com.tang.meetingsdk.IQSStream;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.IQSVideoStream;
import com.tang.meetingsdk.PointerHelper;
import com.tang.meetingsdk.IQSVideoStreamEvent;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.bean.StreamInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频管理
 */
public class VideoManager extends BaseMeetingManager implements IManager {

    private final List<VideoCallBack> videoCallBackList = new CopyOnWriteArrayList<>();

    /**
     * 视频流事件：转给各 VideoCallBack
     */
    private final IQSVideoStreamEvent videoEvent = new IQSVideoStreamEvent() {
        @Override
        public void OnStreamAdded(QSStreamType type, long streamId) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onVideoStreamAdded(type, streamId);
        }

        @Override
        public void OnStreamRemoved(QSStreamType type, long streamId, long endReason, long innerReason) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onVideoStreamRemoved(type, streamId);
        }

        @Override
        public void OnVideoShareStarted(String deviceId, long streamId, boolean result) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onVideoShareStarted(deviceId, streamId, result);
        }

        @Override
        public void OnVideoShareStopped(long streamId, boolean result) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onVideoShareStopped(streamId, result);
        }

        @Override
        public void OnVideoViewStarted(long streamId, boolean result) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onVideoViewStarted(streamId, result);
        }

        @Override
        public void OnInstanceHidden(long streamId, boolean hidden) {
            for (VideoCallBack callBack : videoCallBackList) callBack.onInstanceHidden(streamId, hidden);
        }
    };

    VideoManager(IMeeting iMeeting) {
        super(iMeeting);
        listen();
    }

    private void listen() {
        IQSStreamService service = streamService();
        if (null != service) {
            service.AddStreamEvent(QSStreamType.video, videoEvent);
            service.AddStreamEvent(QSStreamType.Immersive_video, videoEvent);
        }
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        boolean reset = super.resetMeeting(iMeetingGroup, iMeeting);
        if (reset) {
            listen();
        }
        return reset;
    }

    public void addVideoCallBackList(VideoCallBack callBack) {
        if (callBack != null && !videoCallBackList.contains(callBack)) {
            videoCallBackList.add(callBack);
        }
    }

    public void removeVideoCallBackList(VideoCallBack callBack) {
        videoCallBackList.remove(callBack);
    }

    private IQSStreamService streamService() {
        return null == iMeeting ? null : iMeeting.GetStreamService();
    }

    /**
     * 视频流；streamId 为 0 时是自己的视频流
     */
    private IQSVideoStream videoStream(long streamId) {
        IQSStreamService service = streamService();
        IQSStream stream = null == service ? null : service.GetStream(QSStreamType.video, streamId);
        return null == stream ? null : IQSStreamHelper.convert2IQSVideoStream(stream);
    }

    public long getVideoSourceId(long streamId) {
        IQSStreamService service = streamService();
        IQSStream stream = null == service ? null : service.GetStream(QSStreamType.video, streamId);
        return null == stream ? 0 : stream.GetSourceId();
    }

    public boolean stopShare(long streamId) {
        IQSVideoStream stream = videoStream(streamId);
        return null != stream && stream.StopShare();
    }

    public boolean setVideoQualityLevelSupport(long level) {
        IQSVideoStream stream = videoStream(0);
        return null != stream && stream.SetVideoQualityLevelSupport(level);
    }

    public boolean changeViewResolution(long streamId, int width, int height) {
        return changeViewResolution(streamId, (long) width, (long) height);
    }

    public boolean changeViewResolution(long streamId, long width, long height) {
        IQSVideoStream stream = videoStream(streamId);
        if (null == stream) {
            return false;
        }
        SWIGTYPE_p_unsigned_int pWidth = ReferenceHelper.CreateUINT32();
        SWIGTYPE_p_unsigned_int pHeight = ReferenceHelper.CreateUINT32();
        ReferenceHelper.AssignUINT32(pWidth, width);
        ReferenceHelper.AssignUINT32(pHeight, height);
        return stream.ChangeViewResolution(pWidth, pHeight);
    }

    public void startAnnotation() {
        IQSVideoStream stream = videoStream(0);
        if (null != stream) {
            stream.StartAnnotation();
        }
    }

    public void pushVideoFrame(byte[] frame, int length, int width, int height, int rotation) {
        IQSVideoStream stream = videoStream(0);
        if (null != stream) {
            stream.PushAnnotationVideoFrame(PointerHelper.UnsignedChar4ByteArray(frame), width, height, width, rotation, length);
        }
    }

    public void stopAnnotation() {
        IQSVideoStream stream = videoStream(0);
        if (null != stream) {
            stream.StopAnnotation();
        }
    }

    public boolean IsComment() {
        IQSStreamService service = streamService();
        return null != service && service.IsComment();
    }

    public IComment GetComment() {
        IQSStreamService service = streamService();
        return null == service ? null : service.GetComment();
    }

    public boolean OpenCommentEx(IMemeoryRender render, String renderType) {
        IQSStreamService service = streamService();
        return null != service && service.OpenCommentEx(render, renderType);
    }

    public boolean CloseComment() {
        IQSStreamService service = streamService();
        return null != service && service.CloseComment();
    }

    /**
     * 当前会议的视频流
     */
    public List<StreamInfo> getVideoStreamList() {
        List<StreamInfo> videoStreams = new ArrayList<>();
        StreamManager streamManager = TangService.getInstance().getStreamManager();
        if (streamManager != null) {
            for (StreamInfo info : streamManager.getStreamList()) {
                if (info.getStreamType() == QSStreamType.video || info.getStreamType() == QSStreamType.Immersive_video) {
                    videoStreams.add(info);
                }
            }
        }
        return videoStreams;
    }

    /**
     * 共享自己的摄像头
     */
    public boolean startShare(String deviceId) {
        IQSVideoStream stream = videoStream(0);
        return null != stream && stream.StartShare(deviceId);
    }

    /**
     * 换一个摄像头继续共享
     */
    public boolean changeShareDevice(long streamId, String deviceId) {
        IQSVideoStream stream = videoStream(streamId);
        return null != stream && stream.StartShare(deviceId);
    }

    /**
     * 看别人的视频：0 成功，-1 失败
     */
    public int startView(long streamId, TangGLSurfaceView surfaceView) {
        IQSVideoStream stream = videoStream(streamId);
        return null != stream && stream.StartView(new IMemeoryRender()) ? 0 : -1;
    }

    public int startView(long streamId, IMemeoryRender render) {
        IQSVideoStream stream = videoStream(streamId);
        return null != stream && stream.StartView(render) ? 0 : -1;
    }

    public boolean stopView(long streamId) {
        IQSVideoStream stream = videoStream(streamId);
        return null != stream && stream.StopView();
    }

    public void stopView(long streamId, TangGLSurfaceView surfaceView, long delayTime) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            IQSVideoStream stream = videoStream(streamId);
            if (null != stream) {
                stream.StopView();
            }
        }, delayTime);
    }

    public boolean stopPreview(String deviceId) {
        DeviceManager deviceManager = TangService.getInstance().getDeviceManager();
        return null != deviceManager && deviceManager.stopPreview(deviceId);
    }

    public void stopPreview(String deviceId, long delayTime) {
        DeviceManager deviceManager = TangService.getInstance().getDeviceManager();
        if (null != deviceManager) {
            deviceManager.stopPreview(deviceId, delayTime);
        }
    }

    public boolean stopPreview(String deviceId, TangGLSurfaceView surfaceView) {
        return stopPreview(deviceId);
    }
}
