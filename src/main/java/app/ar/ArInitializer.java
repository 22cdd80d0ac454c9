/*
 * Runs the AR SDK startup on whatever thread executes it. It arms a 12-second timer, initializes
 * the native library and its license, and copies view size, camera and session into the shared
 * ArState2 statics. It then chains image-buffer setup, camera info, model-manager setup and model
 * loading. Each step runs only when the previous one returned status 0. Full success stores the
 * model handle, sets appState to 2 and cancels the timer. Otherwise the chain stops after logging
 * the failing status, and the timer later fires the timeout notice.
 */
package app.ar;

import android.content.res.AssetManager;
import android.util.Log;

import com.telverex.arsdk.ARJni;
import com.google.ar.core.Camera;
import com.google.ar.core.CameraIntrinsics;
import com.google.ar.core.Session;

import java.util.Arrays;

import app.assist.sdk.FileLogger;
import app.assist.sdk.Logger2;

public final class ArInitializer implements Runnable {
  public final AssetManager assets;
  public final int viewWidth;
  public final int viewHeight;
  public final Camera camera;
  public final Session session;

  public ArInitializer(final AssetManager assetManager, int width, int height, Camera camera, Session session) {
    this.assets = assetManager;
    this.viewWidth = width;
    this.viewHeight = height;
    this.camera = camera;
    this.session = session;
  }

  @Override
  public void run() {
      // new Timer() starts its own background thread, which is cancelled either by the delayed
      // task itself or on full success.
      final java.util.Timer timer = new java.util.Timer();
      final ArInitTimeoutTask arInitTimeoutTask = new ArInitTimeoutTask();
      // Logs a notice if initialization has not finished after 12 seconds
      timer.schedule(new java.util.TimerTask() {
          @Override
          public void run() {
              // The timeout task is invoked directly rather than scheduled. Cancelling the timer
              // afterwards ends the timer thread once the notice is written.
              arInitTimeoutTask.run();
              timer.cancel();
          }
      }, 12000L);
      Log.e("ct--->   ", "初始化arsdk");
      ARJni.JniInit(assets);
      Log.e("ct--->   ", "MTinit：");
      // A status of 0 means success. The four ArState2 fields below are assigned whatever MTinit
      // returned.
      int status = ARJni.MTinit("TelveRex", ArState2.licenseKey);
      ArState2.viewWidth = viewWidth;
      ArState2.viewHeight = viewHeight;
      ArState2.camera = camera;
      ArState2.session = session;
      Log.e("ct--->", "MTinit "+status);
      if(status==0) {
          CameraIntrinsics intrinsics = ArState2.camera.getImageIntrinsics();
          int[] imageSize = intrinsics.getImageDimensions();
          float focalLen[]=intrinsics.getFocalLength();
          Log.e("ct--->","focalLength[0]"+focalLen[0]);
          Log.e("ct--->","focalLength[1]"+focalLen[1]);
          float ppc[]=intrinsics.getPrincipalPoint();
          Log.e("Target","imageSize[0]"+imageSize[0]);
          Log.e("Target","imageSize[1]"+imageSize[1]);
          int fmt=14;
          Log.e("Target","fmt"+fmt);
          status = ARJni.MTsetDataInfoMemory(imageSize[0], imageSize[1],fmt);
          Logger2.log("ct--->getLineViewMatrix", "imageSize:" + Arrays.toString(imageSize));
          Logger2.log("ct--->getLineViewMatrix", "AlvaFormat.value:" + fmt);
          if(status==0) {
              // Fills the shared 16-float projectionMatrix at offset 0 with near plane 0.1 and far
              // plane 100. This happens only once image-buffer setup has succeeded.
              ArState2.camera.getProjectionMatrix(ArState2.projectionMatrix, 0, 0.1F, 100.0F);
              status = ARJni.MTSetCameraInfo(imageSize[0], imageSize[1], focalLen[0], focalLen[1],
                      ppc[0], ppc[1], viewWidth, viewHeight, 0);
              Log.e("ct--->","focalLength[0]"+focalLen[0]);
              Log.e("ct--->","focalLength[1]"+focalLen[1]);
              Log.e("ct--->", "MT_SetCameraInfo "+status);
              if(status==0) {
                  status = ARJni.initModelManager();
                  Log.e("ct--->", "initModelManager "+status);
                  if(status==0) {
                      status = ARJni.addModel(ArState2.modelPath, 1);
                      Log.e("ct--->", "addModel "+status);
                      if(status==0) {
                          // A handle of 0 is logged as NULL but still counts as success for the
                          // state change below.
                          ArState2.modelHandle  = ARJni.getModelByIndex(0);
                          FileLogger.write2("----->loadSuccessListener == null\n");
                          Log.e("ct--->", "getModelByIndex "+ (ArState2.modelHandle  ==0? "NULL": "OK"));
                          // appState 2 marks initialization complete for other code reading
                          // ArState2.
                          ArState2.appState = 2;
                          // Cancelling both the task and the timer keeps the 12-second notice from
                          // being logged after a successful start.
                          arInitTimeoutTask.cancel();
                          timer.cancel();
                          Logger2.log("modelmanageriu--->","modeltarget --- 结束init");
                      }
                  }
              }

          }

      }
  }
}
