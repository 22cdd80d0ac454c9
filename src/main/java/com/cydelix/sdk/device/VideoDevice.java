/*
 * Describes one camera to the meeting engine through `IVideoDevice`. It finds the camera's preview
 * sizes lazily and caches them. A USB camera gets a fixed 1280x720. Before Android M the sizes
 * come from opening the camera with the legacy `Camera` API; on M and later they come from camera2
 * characteristics. The resolution queries read that cached list, falling back to 1280x720. The two
 * optimum-capability queries pick the listed size that is closest to 1280x720 and report it at 30
 * fps in I420.
 */
package com.cydelix.sdk.device;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import com.jiangdg.utils.UVCCameraUtil;
import com.tang.meetingsdk.IVideoDevice;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_unsigned_int;
import com.tang.meetingsdk.VideoSourceType;
import com.tang.meetingsdk.net.AVEngineCore;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoDevice extends IVideoDevice {

    /**
     * Null until the first `getPreviewSizes`. While it stays empty, every access retries
     * discovery, so a failed probe is attempted again later.
     */
    private List<PreviewSize> previewSizes;
    private String deviceId;
    private String displayName;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private int orientation;

    /**
     * The display name stays null, and `DisplayName` returns null, until `setDisplayName` is
     * called.
     */
    public VideoDevice(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String DeviceID() {
        return deviceId;
    }

    @Override
    public String DisplayName() {
        return displayName;
    }

    @Override
    public boolean EnumResolution() {
        return true;
    }

    @Override
    public long ResolutionCount() {
        // This triggers discovery first. If no sizes could be found it reports 1, which
        // GetResolution then serves as 1280x720.
        if(!getPreviewSizes().isEmpty()) {
            return previewSizes.size();
        }
        return 1;
    }

    @Override
    public boolean GetResolution(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height, long Index) {
        // Calling `getPreviewSizes()` first fills the cache, so the direct `previewSizes.get`
        // below is never used on a null list. Indexes past the end get 1280x720.
        if(Index < getPreviewSizes().size()) {
            ReferenceHelper.AssignUINT32(width, previewSizes.get((int) Index).w);
            ReferenceHelper.AssignUINT32(height, previewSizes.get((int) Index).h);
        } else {
            ReferenceHelper.AssignUINT32(width, 1280);
            ReferenceHelper.AssignUINT32(height, 720);
        }
        return true;
    }

    /**
     * When no sizes are known, `info` is left untouched but true is still returned. Frame rate is
     * always 30 and the raw format is always I420.
     */
    @Override
    public boolean GetOptimumCapability(CapabilityType type, CapabilityInfo info) {
        if(!getPreviewSizes().isEmpty()) {
            for(PreviewSize ps : getPreviewSizes()) {
                TangLogUtil.d("PreviewSize1 w=" + ps.w + "  h=" + ps.h);
            }
            VideoDevice.PreviewSize previewSize = getCloselyPreSize(
                        1280, 720, getPreviewSizes());
            if(previewSize != null) {
                TangLogUtil.d("FinalSize w=" + previewSize.w + "  h=" + previewSize.h);
                info.setUWidth(previewSize.w);
                info.setUHeight(previewSize.h);
                info.setUMaxFPS(30);
                info.setURawType(VideoSourceType.I420.swigValue());
            }
        }
        return true;
    }


    @Override
    public boolean GetOptimumCapability(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height, SWIGTYPE_p_unsigned_int maxfps, SWIGTYPE_p_unsigned_int uraw) {
        if(!getPreviewSizes().isEmpty()) {
            for(PreviewSize ps : getPreviewSizes()) {
                TangLogUtil.d("PreviewSize w=" + ps.w + "  h=" + ps.h);
            }
            VideoDevice.PreviewSize previewSize = getCloselyPreSize(
                    1280, 720, getPreviewSizes());
            if(previewSize != null) {
                TangLogUtil.d("FinalSize w=" + previewSize.w + "  h=" + previewSize.h);
                ReferenceHelper.AssignUINT32(width, previewSize.w);
                ReferenceHelper.AssignUINT32(height, previewSize.h);
                ReferenceHelper.AssignUINT32(maxfps, 30);
                ReferenceHelper.AssignUINT32(uraw, VideoSourceType.I420.swigValue());
            }
        }
        return true;
    }

    @Override
    public boolean IsOccupied() {
        try {
            // Checks whether the camera is busy by briefly opening and releasing it. Any failure,
            // including a `deviceId` that is not numeric, is reported as occupied.
            Camera camera = Camera.open(Integer.parseInt(deviceId));
            camera.release();
            return false;
        } catch (Exception e) {
            return true;
        }
    }


    /**
     * Returns an exact size match if there is one, otherwise the size whose aspect ratio is
     * nearest. It returns null only for an empty list.
     */
    protected VideoDevice.PreviewSize getCloselyPreSize(int surfaceWidth, int surfaceHeight,
                                                        List<VideoDevice.PreviewSize> preSizeList) {

        int ReqTmpWidth;
        int ReqTmpHeight;
        ReqTmpWidth = surfaceWidth;
        ReqTmpHeight = surfaceHeight;
        //先查找preview中是否存在与surfaceview相同宽高的尺寸
        for(VideoDevice.PreviewSize size : preSizeList) {
            if((size.w == ReqTmpWidth) && (size.h == ReqTmpHeight)) {
                return size;
            }
        }
        // 得到与传入的宽高比最接近的size
        float reqRatio = ((float) ReqTmpWidth) / ReqTmpHeight;
        float curRatio, deltaRatio;
        // Because the comparison is strict, the first of several equally close sizes wins. For a
        // 1280x720 request (ratio 1.778) with 640x480 (1.333) and 1920x1080 (1.778), the result is
        // 1920x1080.
        float deltaRatioMin = Float.MAX_VALUE;
        VideoDevice.PreviewSize retSize = null;
        for (VideoDevice.PreviewSize size : preSizeList) {
            curRatio = ((float) size.w) / size.h;
            deltaRatio = Math.abs(reqRatio - curRatio);
            if(deltaRatio < deltaRatioMin){
                deltaRatioMin = deltaRatio;
                retSize = size;
            }
        }
        return retSize;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<PreviewSize> getPreviewSizes() {
        if(previewSizes == null) {
            previewSizes = new ArrayList<>();
        }
        if(previewSizes.isEmpty()) {
            Context context = AVEngineCore.getContext();
            // When `UVCCameraUtil` reports this `deviceId` as a USB device, no query is made and
            // only 1280x720 is listed.
            boolean isUsbCamera = UVCCameraUtil.isUsbDevices(context, deviceId);
            if (isUsbCamera) {
                previewSizes.add(new VideoDevice.PreviewSize(1280, 720));
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    try {
                        // The legacy API needs a numeric camera index. A parse or open failure is
                        // only printed, which leaves the list empty for a later retry.
                        Camera camera = Camera.open(Integer.parseInt(deviceId));
                        try {
                            Camera.Parameters parameters = camera.getParameters();
                            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                            for(Camera.Size size : sizes) {
                                previewSizes.add(new VideoDevice.PreviewSize(size.width, size.height));
                            }
                        } finally {
                            // Releasing in `finally` frees the camera even if reading its
                            // parameters throws.
                            camera.release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                        // Without a camera service the list stays empty, so the next call tries
                        // again.
                        if(cameraManager != null) {
                            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(deviceId);
                            StreamConfigurationMap configurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                            // On M and later, sizes come from camera2 without opening the device.
                            // deviceId is used as the camera2 id, and the sizes listed are
                            // preview (SurfaceTexture) output sizes.
                            Size[] sizes = configurationMap.getOutputSizes(SurfaceTexture.class);
                            for(Size size : sizes) {
                                previewSizes.add(new PreviewSize(size.getWidth(), size.getHeight()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return previewSizes;
    }

    /**
     * The given list is stored as it is, not copied. A null or empty list makes the next
     * `getPreviewSizes` run discovery, which adds to that same list.
     */
    public void setPreviewSizes(List<PreviewSize> previewSizes) {
        this.previewSizes = previewSizes;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * A mutable width and height pair in pixels, filled from the camera size APIs or the 1280x720
     * default.
     */
    public static  class PreviewSize {
        public PreviewSize(int w, int h) {
            this.w = w;
            this.h = h;
        }

        public int w;
        public int h;
    }
}
