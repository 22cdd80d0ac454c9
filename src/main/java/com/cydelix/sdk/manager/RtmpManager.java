package com.cydelix.sdk.manager;

import android.os.Handler;
import android.os.Looper;

import com.cydelix.sdk.callback.RtmpCallback;
import com.cydelix.sdk.widget.TangGLSurfaceView;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IMemeoryRender;
import com.tang.meetingsdk.IQSDevice;
import com.tang.meetingsdk.IQSDeviceHelper;
import com.tang.meetingsdk.IQSDeviceService;
import com.tang.meetingsdk.IQSRtmpEvent;
import com.tang.meetingsdk.IQSRtmpService;
import com.tang.meetingsdk.QSDeviceType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 直播流播放：会议组的 rtmp 设备播放地址、显示图片，播放事件转给 RtmpCallback
 */
public class RtmpManager extends BaseMeetingGroupManager {

    private final List<RtmpCallback> rtmpCallBackList = new CopyOnWriteArrayList<>();
    private boolean rtmpEventAdded;

    private final IQSRtmpEvent rtmpEvent = new IQSRtmpEvent() {
        @Override
        public void OnRtmpInfoReport(int nType, long wparam) {
            for (RtmpCallback callback : rtmpCallBackList) {
                callback.onRtmpInfoReport(nType, wparam);
            }
        }

        @Override
        public void OnPlayCurrentDurationReport(long nTime) {
            for (RtmpCallback callback : rtmpCallBackList) {
                callback.onPlayCurrentDurationReport(nTime);
            }
        }

        @Override
        public void OnPlayRtmpErrorReport(long errcode) {
            for (RtmpCallback callback : rtmpCallBackList) {
                callback.onPlayRtmpErrorReport(errcode);
            }
        }

        @Override
        public void OnRtmpPlayStatusReport(int nStatus) {
            for (RtmpCallback callback : rtmpCallBackList) {
                callback.onRtmpPlayStatusReport(nStatus);
            }
        }
    };

    RtmpManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }

    private IQSRtmpService rtmpService() {
        IQSDeviceService service = null == iMeetingGroup ? null : iMeetingGroup.GetDeviceService();
        if (null == service) {
            return null;
        }
        if (!rtmpEventAdded) {
            service.AddDeviceEvent(QSDeviceType.rtmp, rtmpEvent);
            rtmpEventAdded = true;
        }
        IQSDevice device = service.GetDevice(QSDeviceType.rtmp, "");
        return null == device ? null : IQSDeviceHelper.convert2IQSRtmpService(device);
    }

    public void addRtmpCallBackList(RtmpCallback callback) {
        if (null != callback && !rtmpCallBackList.contains(callback)) {
            rtmpCallBackList.add(callback);
        }
    }

    public void removeRtmpCallBackList(RtmpCallback callback) {
        rtmpCallBackList.remove(callback);
    }

    /**
     * 播放直播地址，画面画到 render 上
     */
    public boolean startPlay(String url, int playType, TangGLSurfaceView render) {
        IQSRtmpService service = rtmpService();
        return null != service && service.StartPlay(url, playType, new IMemeoryRender());
    }

    public boolean stopPlay() {
        IQSRtmpService service = rtmpService();
        return null != service && service.StopPlay();
    }

    /**
     * 在播放区显示图片（base64 或路径）
     */
    public boolean showPng(String png) {
        IQSRtmpService service = rtmpService();
        return null != service && service.ShowPng(png);
    }

    public boolean stopShowPng() {
        IQSRtmpService service = rtmpService();
        return null != service && service.StopShowPng();
    }

    public void setRender(TangGLSurfaceView render) {
        IQSRtmpService service = rtmpService();
        if (null != service) {
            service.SetRender(new IMemeoryRender());
        }
    }

    /**
     * 延时释放渲染面
     */
    public void releaseRender(long delayTime) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            IQSRtmpService service = rtmpService();
            if (null != service) {
                service.SetRender(null);
            }
        }, delayTime);
    }
}
