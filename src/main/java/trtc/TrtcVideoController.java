package trtc;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

/**
 * TRTC video channel: owns the cloud instance and keeps its encoder orientation in line with the
 * frames that are sent.
 */
public class TrtcVideoController {
    public final TRTCCloud trtcCloud;
    private int width;
    private int height;

    public TrtcVideoController(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context);
    }

    public void setCustomResolution(int width, int height) {
        setVideoSize(width, height);
    }

    public void setVideoSize(int width, int height) {
        if (this.width == width && this.height == height) {
            return;
        }
        this.width = width;
        this.height = height;
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolutionMode = width > height
                ? TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE
                : TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        trtcCloud.setVideoEncoderParam(param);
    }
}
