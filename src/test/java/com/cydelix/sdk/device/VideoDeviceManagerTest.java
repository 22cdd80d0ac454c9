package com.cydelix.sdk.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class VideoDeviceManagerTest {

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The engine asks the device manager for cameras: the phone's first two, named by the side they face. */
    @Test
    public void listsTheFirstTwoCamerasNamedByFacing() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        addCamera(2, Camera.CameraInfo.CAMERA_FACING_FRONT);

        VideoDeviceManager manager = VideoDeviceManager.getInstance();

        assertEquals(2, manager.Count());
        assertEquals("后置相机", manager.GetDevice(0).DisplayName());
        assertEquals("前置相机", manager.FindDevice("1").DisplayName());
        assertNull(manager.FindDevice("2"));
    }

    @Test
    public void defaultDeviceIsTheOneLastSet() {
        VideoDeviceManager manager = VideoDeviceManager.getInstance();
        manager.SetDefaultDevice("1");
        assertEquals("1", manager.GetCurrentDevice());
    }
}
