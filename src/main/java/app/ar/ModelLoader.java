/*
 * Runnable that initializes the native tracking library and loads one model, storing the camera,
 * session and image size in ArState. Each native step runs only if the previous one returned 0, in
 * this order: library init, license check, image-data setup from the camera intrinsics, camera
 * info, model manager, then addModel. Only full success stores the model handle, sets
 * ArState.stage to 2, and cancels a 12-second timer. If any step fails, the timer later runs
 * TimeoutTask, which writes a file log entry.
 */
package app.ar;

import android.content.res.AssetManager;
import android.util.Log;

import com.telverex.arsdk.ARJni;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARCameraIntrinsics;
import com.huawei.hiar.ARSession;

import java.util.Timer;
import java.util.TimerTask;

import support.LogBuilder;
import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class ModelLoader implements Runnable {
    public final AssetManager assetManager;
    public final int width;
    public final int height;
    public final ARCamera camera;
    public final ARSession session;

    public ModelLoader(AssetManager assetManager, int width, int height, ARCamera camera, ARSession session) {
        this.assetManager = assetManager;
        this.width = width;
        this.height = height;
        this.camera = camera;
        this.session = session;
    }

    @Override
    public final void run() {
        final Timer timer = new Timer();
        final TimerTask timeout = new TimeoutTask();
        // Runs TimeoutTask and then cancels the timer in all cases, so the timer thread ends after
        // firing.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    timeout.run();
                } finally {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 12000L);
        Log.e("ct--->   ", "初始化arsdk");
        ARJni.JniInit(assetManager);
        Log.e("ct--->   ", "MTinit：");
        // The ArState fields below are set whatever this returns, before the result is checked.
        int mtinit = ARJni.MTinit("TelveRex", ArState.licenseKey);
        ArState.imageWidth = this.width;
        ArState.imageHeight = this.height;
        ArState.arCamera = camera;
        ArState.arSession = session;
        Log.e("ct--->", "MTinit " + mtinit);
        if (mtinit == 0) {
            // Reads the camera just stored from the constructor argument.
            ARCameraIntrinsics cameraImageIntrinsics = ArState.arCamera.getCameraImageIntrinsics();
            int[] imageDimensions = cameraImageIntrinsics.getImageDimensions();
            float[] focalLength = cameraImageIntrinsics.getFocalLength();
            float[] principalPoint = cameraImageIntrinsics.getPrincipalPoint();
            Log.e("Target", "fmt" + 14);
            // Passes element 1 of the dimensions before element 0, with the constant 14 that is
            // also logged just above.
            int setDataInfoMemory = ARJni.MTsetDataInfoMemory(imageDimensions[1], imageDimensions[0], 14);
            if (setDataInfoMemory == 0) {
                // Focal lengths go in as elements 0 then 1, but the principal point goes in as
                // element 1 then 0, the same swap as the image dimensions.
                int cameraInfo = ARJni.MTSetCameraInfo(imageDimensions[1], imageDimensions[0], focalLength[0], focalLength[1], principalPoint[1], principalPoint[0], this.width, this.height, 0);
                Log.e("ct--->", "MT_SetCameraInfo " + cameraInfo);
                if (cameraInfo == 0) {
                    int modelManagerInt = ARJni.initModelManager();
                    Log.e("ct--->", "initModelManager " + modelManagerInt);
                    if (modelManagerInt == 0) {
                        // Loads the file at ArState.modelPath; 0 means success.
                        int modelSuccess = ARJni.addModel(ArState.modelPath, 1);
                        Log.e("ct--->", "addModel " + modelSuccess);
                        if (modelSuccess == 0) {
                            // Index 0 is the first model in the manager, the one just added. The
                            // log below prints NULL if the handle is 0.
                            ArState.modelHandle = ARJni.getModelByIndex(0);

                            FileLogger.write2("----->loadSuccessListener == null\n");

                            Log.e("ct--->", LogBuilder.create("getModelByIndex ").append((ArState.modelHandle == 0) ? "NULL" : "OK").toString());
                            ArState.stage = 2;
                            // Cancelling here stops TimeoutTask from running; every failed step
                            // skips this, so the timeout fires after 12000 ms.
                            task.cancel();
                            timer.cancel();
                            Logger2.log("modelmanageriu--->", "modeltarget --- 结束init");
                        }
                    }
                }
            }
        }
    }
}
