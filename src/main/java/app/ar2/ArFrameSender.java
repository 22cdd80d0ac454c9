/*
 * Packs AR tracking results into small binary packets and pushes camera frames, marked with a
 * frame header, out to the active video channel of an assist session. processFrame is the
 * per-frame entry point. For MODEL_TARGET it runs the native ARJni model tracker, using ArState
 * with the com.huawei.hiar types when ActionModelCode is non-empty and ArState2 with ARCore types
 * otherwise. It then sends the model matrix with sendModelTargetMatrix and passes the frame to
 * sendVideoFrame. Pose packets start with the 4-byte header from fillPacketHeader and are queued
 * on the signaling channel's pendingQueue or through AssistProtocol2.enqueueBytes. Every buffer is
 * a shared static field that is reused on each call, so these methods do not support concurrent
 * callers.
 */
package app.ar2;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.telverex.arsdk.ARJni;
import com.as.rainbow.AssistType;
import com.as.rainbow.MarkManager;
import com.as.rainbow.VideoChannel;
import com.as.rainbow.RainbowEngine;
import com.google.ar.core.Anchor;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.TrackingState;
import com.huawei.hiar.ARAnchor;
import com.huawei.hiar.ARCamera;
import com.huawei.hiar.ARFrame;
import com.huawei.hiar.ARHitResult;
import com.huawei.hiar.ARTrackable;
import com.libyuv.util.YuvUtil;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.sdk.manager.VideoManager;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import rainbow.RoomManager;
import rainbow.RainbowConfig;

import app.crypto.FrameBuffers;
import app.crypto.VisionUtils;
import app.crypto.AssistDecoder;
import app.crypto.Poolable;
import app.crypto.ScaleConstants;

import app.protocol.ByteStream;
import app.protocol.WsManager;
import app.protocol.AssistProtocol2;

import app.ar.ArState;
import app.ar.ArState2;
import app.ar.ImageTargetTracker;
import app.ar.ImageTargetTrackerAlt;

import app.assist.sdk.ErrorCodes;
import app.assist.sdk.Size2;
import app.assist.sdk.StateCallback;
import app.assist.sdk.Logger2;

import support.Callbacks;
import support.LogBuilder;

public final class ArFrameSender {
   /**
    * Shared 4-byte packet prefix that fillPacketHeader rewrites; each sender copies it into its
    * own packet right after filling it, before any other sender can change it.
    */
   public static byte[] header = new byte[4];
   /**
    * Scratch array for sendModelFrame: 12 camera-pose floats, then the model transform, then
    * extraData, and the three together must fit in 28 floats.
    */
   public static float[] matrices = new float[28];
   /**
    * Reused packet for sendModelFrame: 8 bytes of header and sequence, leaving 112 bytes for the
    * converted matrices array.
    */
   public static byte[] mArBufGlobal = new byte[120];
   public static PoseMatrixHolder poseMatrixHolder = new PoseMatrixHolder();
   public static TransformHolder transformHolder = new TransformHolder();
   public static float[] eulerAngles = new float[3];
   public static float[] quaternion = new float[4];
   public static float distanceT = 0.0F;
   /**
    * Read once at class load; a non-empty code selects the ArState and ImageTargetTracker paths in
    * processFrame, and an empty one selects ArState2 and ImageTargetTrackerAlt.
    */
   public static final String ActionModelCode = Poolable.getActionModelCode();
   /**
    * Crosshair points from the latest getHitPoint3d or getArHitPoint3d call; both methods read the
    * first nine entries.
    */
   public static ArrayList hitPoints;
   /**
    * Starts at one byte; sendVideoFrame reallocates it whenever the scaled image size changes and
    * otherwise reuses it frame after frame.
    */
   public static byte[] mArScaleBuffGlobal = new byte[1];
   public static byte[] mArNvBuffGlobal = new byte[1];
   /**
    * NV21 copy of the padded frame for the WebRTC channel, resized to match mArNvBuffGlobal.
    */
   public static byte[] rdtFrameNv21BufferGlobal = new byte[1];
   /**
    * Nine header bytes built by buildFrameHeader: sequence (4 bytes, low byte first), maxMembers,
    * video flag, resolution code, rotation code and type code.
    */
   public static byte[] informationHeader = new byte[9];
   /**
    * Seven default RGBA colours with components in 0..1; setColors replaces the whole table.
    */
   public static float[][] colors = new float[][]{{0.93F, 0.2F, 0.15F, 1.0F}, {0.98F, 0.51F, 0.14F, 1.0F}, {1.0F, 0.99F, 0.33F, 1.0F}, {0.45F, 0.99F, 0.28F, 1.0F}, {0.45F, 0.98F, 0.98F, 1.0F}, {0.0F, 0.16F, 0.95F, 1.0F}, {0.47F, 0.19F, 0.98F, 1.0F}};
   /**
    * Indexed by getWidthIndex, so only indexes 0 to 2 are used.
    */
   public static final float[] sizes = new float[]{3.0E-4F, 0.0018F, 0.003F};
   public static final float[] sizex = new float[]{1.0F, 3.0F, 5.0F};
   /**
    * Size most recently passed to changeWithAndHeigh; videoSize keeps the size the Agora encoder
    * was last set to, and the two are compared to skip redundant reconfiguration.
    */
   public static Size2 packetLength = new Size2(0, 0);
   /**
    * 76 bytes returned by buildFrameHeader: a 4-byte 0,1,0,1 marker, then 72 bit values, eight for
    * each of the nine informationHeader bytes.
    */
   public static byte[] reserveBytes1 = new byte[76];
   public static Size2 videoSize = new Size2(0, 0);
   public static int lineWidth = 0;
   public static byte[] isFind = new byte[74];
   /**
    * Reused 56-byte packet for sendModelTargetMatrix: 8 bytes of header and sequence, plus 48
    * bytes for the matrix.
    */
   public static byte[] isNotFind = new byte[56];
   /**
    * Reused 56-byte packet for sendCameraPose, laid out like isNotFind.
    */
   public static byte[] toBytes = new byte[56];
   /**
    * Twelve pose values gathered by sendPoseMatrix before conversion into virtualImagesHeader.
    */
   public static float[] virtualImagesRange = new float[12];
   public static byte[] virtualImagesHeader = new byte[56];
   public static byte[] modelDataHeade = new byte[30];
   public static float[] poseData = new float[4];

   /**
    * Euclidean distance between the first two pointers, so the event must carry at least two; for
    * example, pointers at (0,0) and (3,4) give 5.
    */
   public static float getPinchDistance(MotionEvent event) {
      float dx = event.getX(0) - event.getX(1);
      float dy = event.getY(0) - event.getY(1);
      return (float)Math.sqrt((double)(dx * dx + dy * dy));
   }

   /**
    * Maps SMALL, MEDIUM and BIG to 0, 1 and 2 for indexing sizes and sizex. Any other value, null
    * included, falls back to 1, so the result is never out of range.
    */
   public static int getWidthIndex(MarkManager.Width width) {
      if (width == MarkManager.Width.SMALL) {
         return 0;
      } else if (width == MarkManager.Width.MEDIUM) {
         return 1;
      } else {
         return width == MarkManager.Width.BIG ? 2 : 1;
      }
   }

   /**
    * First two bytes are fixed and the next two are the arguments cast to byte. An argument
    * outside -128..127 keeps only its low eight bits, while addModel's -128 fits exactly.
    */
   public static void fillPacketHeader(int type, int subType) {
      header[0] = -82;
      header[1] = 1;
      header[2] = (byte)type;
      header[3] = (byte)subType;
   }

   /**
    * Updates packetLength and, only when it differs from videoSize, reconfigures the Agora encoder
    * at 24 fps with adaptive orientation and 0 as the bitrate argument. Repeated frames of the
    * same size therefore cost nothing. The type argument is used only in the log line.
    */
   public static void changeWithAndHeigh(int width, int height, AssistType type) {
      packetLength.setWidth(width);
      packetLength.setHeight(height);
      if (packetLength.getWidth() != videoSize.getWidth() || packetLength.getHeight() != videoSize.getHeight()) {
         videoSize.setWidth(packetLength.getWidth());
         videoSize.setHeight(packetLength.getHeight());
         int videoWidth = videoSize.getWidth();
         int videoHeight = videoSize.getHeight();
         RoomManager.getInstance().rtcEngine.engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(new VideoEncoderConfiguration.VideoDimensions(videoWidth, videoHeight), VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
         Logger2.debug("resolutions---->", "" + type + videoWidth + "  " + videoHeight);
         Logger2.debug("resolutions---->", "defaultVideoSize:" + videoSize.toString());
         Logger2.debug("resolutions---->", "resolutions:" + packetLength.toString());
      }

   }

   /**
    * Packet is 6 bytes plus 8 per entry: header with type 5, mapType, the entry byte count, then
    * key and value as 4 bytes each in HashMap iteration order. Keys and values must be Integer or
    * the casts throw.
    */
   public static void sendIdMap(int mapType, int subType, HashMap idMap) {
      byte[] packet = new byte[idMap.size() * 8 + 6];
      fillPacketHeader(5, subType);
      System.arraycopy(header, 0, packet, 0, 4);
      packet[4] = (byte)mapType;
      // The count is entries times 8 cast to a byte, so it wraps: 32 entries give 256, which is
      // stored as 0.
      packet[5] = (byte)(idMap.size() * 8);
      int index = 0;

      for (Map.Entry entry : (Set<Map.Entry>)idMap.entrySet()) {
         Integer key = (Integer)entry.getKey();
         Integer value = (Integer)entry.getValue();
         byte[] keyBytes = VisionUtils.intToBytes(key);
         byte[] valueBytes = VisionUtils.intToBytes(value);
         // Entry n starts at 6 + 8n; for example, the third entry (index 2) sits at bytes 22..29.
         int offset = index * 8 + 6;
         System.arraycopy(keyBytes, 0, packet, offset, 4);
         System.arraycopy(valueBytes, 0, packet, offset + 4, 4);
         ++index;
      }

      WsManager wsManager = RainbowEngine.getInstance().getSignaling().frameCodec.channel;

      wsManager.pendingQueue.add(new WsManager.SendTask(new ByteStream.Packet(packet)));

   }

   /**
    * Runs per camera frame. MODEL_TARGET frames go through native tracking first; IMAGE_TARGET
    * frames are replaced by the tracker's output; AR frames are sent unchanged; NATURE_TARGET
    * frames are reported to Callbacks and then sent. Any other type sends nothing.
    */
   public static void processFrame(int sequence, byte[] frameData, int width, int height, AssistType type, AgoraVideoSource videoSource) {
      byte[] data = frameData;
      AssistType modelTarget = AssistType.MODEL_TARGET;
      if (type == modelTarget) {
         if (!TextUtils.isEmpty(ActionModelCode)) {
            // The labeled block lets a successful tracking pass jump past the identity fallback
            // below. Reaching the end of the block, when stage is not 2 or an exception was
            // caught, resets the pose to identity instead.
            huaweiModel: {
               if (ArState.stage == 2) {
                  try {
                     Logger2.debug("modelmanageriu--->", "drawbackground width:" + width + "  height:" + height + "  cameradata:" + frameData.length);
                     // Cleared up front; it becomes true only when isModelFound reports 1, so a
                     // failed native call leaves tracking off for this frame.
                     ArState.enabled = false;
                     ARTrackable.TrackingState stoppedState = ARTrackable.TrackingState.STOPPED;
                     ArState.AnchorHolder anchorHolder = ArState.anchorHolder;
                     ARAnchor anchor = anchorHolder.anchor;
                     ARTrackable.TrackingState anchorTrackingState;
                     // The anchor counts only when one exists and anchorState is 1; otherwise it
                     // is reported as STOPPED. anchorMatrix is refreshed only while the anchor is
                     // TRACKING, so otherwise it keeps the last tracked value.
                     if (anchor != null && ArState.anchorState == 1) {
                        anchorTrackingState = anchor.getTrackingState();
                        if (anchorTrackingState == ARTrackable.TrackingState.TRACKING) {
                           anchorHolder.anchor.getPose().toMatrix(ArState.anchorMatrix, 0);
                        }
                     } else {
                        anchorTrackingState = stoppedState;
                     }

                     ARCamera arCamera = ArState.arCamera;
                     int result;
                     if (arCamera != null) {
                        float[] viewMatrix = ArState.poseBuffer;
                        arCamera.getViewMatrix(viewMatrix, 0);
                        if (ArState.stage == 2) {
                           Logger2.debug("ct--->", "MTMemory---之前");
                           // Passes the raw frame with the view and anchor matrices. This path
                           // gives 0 where ArState2 passes the camera tracking ordinal; a result
                           // of 0 means the later steps may run.
                           result = ARJni.MTMemory(frameData, viewMatrix, ArState.anchorMatrix, 0, ArState.anchorIndex, anchorTrackingState.ordinal());
                           Logger2.debug("ct--->", "MTMemory---之后");
                        } else {
                           result = -1;
                        }
                     } else {
                        result = -1;
                     }

                     // Allocated once as an I420-sized array; for example, 1280x720 gives
                     // 1,382,400 bytes. It is not resized if the frame size changes later.
                     if (ArState.buffer == null) {
                        ArState.buffer = new byte[width * height * 3 / 2];
                     }

                     if (result == 0) {
                        if (ArState.stage == 2) {
                           Logger2.debug("ct--->", "MTGetBackGroundData---之前");
                           // The native background output replaces the camera image and is what
                           // gets sent as video; its own result code gates the model check below.
                           result = ARJni.MTGetBackGroundData(ArState.buffer);
                           Logger2.debug("ct--->", "MTGetBackGroundData---之后:" + ArState.buffer.length);
                        }

                        // Both counters are zeroed so that values from an earlier frame cannot
                        // trigger anchor changes; getAnchorModelQT fills them only when the model
                        // is found.
                        int[] countHolder = ArState.countHolder;
                        countHolder[0] = 0;
                        int[] trackingHolder = ArState.trackingHolder;
                        trackingHolder[0] = 0;
                        if (result == 0) {
                           if (ArState.stage == 2) {
                              Logger2.debug("ct--->", "isModelFound---之前");
                              ArState.state = ARJni.isModelFound(ArState.modelHandle);
                              Logger2.debug("ct--->", "isModelFound---之后");
                           }

                           if (ArState.state == 1) {
                              ArState.enabled = true;
                              Logger2.debug("ct--->", "Model is Found -->" + ArState.state);
                              if (ArState.stage == 2) {
                                 ARJni.getModelPoseMatrix(ArState.modelHandle, ArState.featureBuffer);
                                 ARJni.getAnchorModelQT(ArState.modelHandle, ArState.anchorPose, trackingHolder, countHolder);
                              }

                              // scratchMatrices is laid out as three 16-float blocks: model pose
                              // at 0, defaultMatrix at 16, and at 32 the projection that
                              // computeProjectMatrixFixRange writes into anchorTransform. It must
                              // therefore hold at least 48 floats.
                              float[] poseMatrix = ArState.featureBuffer;
                              float[] combined = ArState.scratchMatrices;
                              System.arraycopy(poseMatrix, 0, combined, 0, 16);
                              System.arraycopy(ArState.defaultMatrix, 0, combined, 16, 16);
                              if (ArState.stage == 2) {
                                 ARJni.computeProjectMatrixFixRange(ArState.imageWidth, ArState.imageHeight, Callbacks.projectionNear, Callbacks.projectionFar, ArState.anchorTransform);
                              }

                              System.arraycopy(ArState.anchorTransform, 0, combined, 32, 16);
                           } else {
                              Logger2.debug("ct--->", "Model is not Found -->" + ArState.state);
                              ArState.enabled = false;
                              float[] poseMatrix = ArState.featureBuffer;
                              poseMatrix[0] = 1.0F;
                              poseMatrix[1] = 0.0F;
                              poseMatrix[2] = 0.0F;
                              poseMatrix[3] = 0.0F;
                              poseMatrix[4] = 0.0F;
                              poseMatrix[5] = 1.0F;
                              poseMatrix[6] = 0.0F;
                              poseMatrix[7] = 0.0F;
                              poseMatrix[8] = 0.0F;
                              poseMatrix[9] = 0.0F;
                              poseMatrix[10] = 1.0F;
                              poseMatrix[11] = 0.0F;
                              poseMatrix[12] = 0.0F;
                              poseMatrix[13] = 0.0F;
                              poseMatrix[14] = 0.0F;
                              poseMatrix[15] = 1.0F;
                           }

                           // Anchor maintenance runs only when the model was found. If the current
                           // anchor is tracking, it is replaced when both flags are 1. If it is
                           // not tracking, a count of 1 is enough. With no active anchor, a count
                           // of 1 adds one.
                           if (ArState.enabled) {
                              if (ArState.anchorState == 1) {
                                 ARAnchor currentAnchor = anchorHolder.anchor;
                                 if ((currentAnchor != null ? currentAnchor.getTrackingState() : stoppedState) == ARTrackable.TrackingState.TRACKING) {
                                    if (trackingHolder[0] == 1 && countHolder[0] == 1) {
                                       Log.e("Target", "anchor is new anchor Delete Anchor is done\n");
                                       ArState.anchorState = 0;
                                       ArState.addPoseAnchor(ArState.anchorPose);
                                    }
                                 } else if (countHolder[0] == 1) {
                                    Log.e("Target", "anchor is new anchor 无效 Anchor is done\n");
                                    ArState.anchorState = 0;
                                    ArState.addPoseAnchor(ArState.anchorPose);
                                 }
                              } else if (countHolder[0] == 1) {
                                 ArState.addPoseAnchor(ArState.anchorPose);
                              } else {
                                 boolean callbacksEnabled = Callbacks.enabled;
                              }
                           }
                        }
                     } else {
                        // After a failed MTMemory the raw frame is sent. ArState.buffer now refers
                        // to the caller's frameData array and, being non-null, is not reallocated
                        // on later frames.
                        ArState.buffer = frameData;
                     }

                     // The matrix packet is queued before the frame callback, and data then
                     // switches to the processed buffer so that the video matches the reported
                     // pose.
                     sendModelTargetMatrix(sequence, ArState.lock.extractTransform(ArState.featureBuffer));
                     Callbacks.onModelTargetFrame(modelTarget, sequence, width, height, ArState.buffer, ArState.scratchMatrices, ArState.enabled);
                     data = ArState.buffer;
                     break huaweiModel;
                  } catch (Exception e) {
                     // falls through to the identity pose below
                  }
               }

               // Fallback for stage not 2 or a thrown exception. It sends the transform of an
               // identity pose and reports the original frameData with tracking off.
               float[] poseMatrix = ArState.featureBuffer;
               poseMatrix[0] = 1.0F;
               poseMatrix[1] = 0.0F;
               poseMatrix[2] = 0.0F;
               poseMatrix[3] = 0.0F;
               poseMatrix[4] = 0.0F;
               poseMatrix[5] = 1.0F;
               poseMatrix[6] = 0.0F;
               poseMatrix[7] = 0.0F;
               poseMatrix[8] = 0.0F;
               poseMatrix[9] = 0.0F;
               poseMatrix[10] = 1.0F;
               poseMatrix[11] = 0.0F;
               poseMatrix[12] = 0.0F;
               poseMatrix[13] = 0.0F;
               poseMatrix[14] = 0.0F;
               poseMatrix[15] = 1.0F;
               sendModelTargetMatrix(sequence, ArState.lock.extractTransform(poseMatrix));
               Callbacks.onModelTargetFrame(AssistType.MODEL_TARGET, sequence, width, height, frameData, ArState.scratchMatrices, false);
            }

            // Sent with rotation 90 and with data set to either the processed buffer or the
            // unchanged frameData.
            sendVideoFrame(type, sequence, data, width, height, 90, videoSource);
         } else {
            // ARCore twin of the block above, driven by ArState2. Besides the state fields, it
            // differs in computing a 0.1..100 projection first and in requiring the camera
            // tracking state's ordinal to be 0 before MTMemory runs.
            coreModel: {
               if (ArState2.appState == 2) {
                  try {
                     Logger2.debug("modelmanageriu--->", "drawbackground");
                     ArState2.trackingFlag = false;
                     TrackingState stoppedState = TrackingState.STOPPED;
                     ArState2.AnchorHolder anchorHolder = ArState2.anchorHolder;
                     Anchor anchor = anchorHolder.anchor;
                     TrackingState anchorTrackingState;
                     if (anchor != null && ArState2.anchorState == 1) {
                        anchorTrackingState = anchor.getTrackingState();
                        if (anchorTrackingState == TrackingState.TRACKING) {
                           anchorHolder.anchor.getPose().toMatrix(ArState2.anchorMatrixArr, 0);
                        }
                     } else {
                        anchorTrackingState = stoppedState;
                     }

                     Camera camera = ArState2.camera;
                     int result;
                     if (camera != null) {
                        // projectionMatrix is filled here, but computeProjectMatrixFixRange later
                        // overwrites viewMatrix, the array MTMemory just read, with the projection
                        // copied into vertices.
                        camera.getProjectionMatrix(ArState2.projectionMatrix, 0, 0.1F, 100.0F);
                        Camera currentCamera = ArState2.camera;
                        float[] viewMatrix = ArState2.viewMatrix;
                        currentCamera.getViewMatrix(viewMatrix, 0);
                        if (ArState2.camera.getTrackingState().ordinal() == 0 && ArState2.appState == 2) {
                           result = ARJni.MTMemory(frameData, viewMatrix, ArState2.anchorMatrixArr, ArState2.camera.getTrackingState().ordinal(), ArState2.anchorCount, anchorTrackingState.ordinal());
                        } else {
                           result = -1;
                        }
                     } else {
                        result = -1;
                     }

                     if (ArState2.dataBuffer == null) {
                        ArState2.dataBuffer = new byte[width * height * 3 / 2];
                     }

                     if (result == 0) {
                        // appState was 2 on entry, so this normally fetches the background into
                        // dataBuffer; otherwise MTMemory's 0 result is kept.
                        int backgroundResult = ArState2.appState == 2 ? ARJni.MTGetBackGroundData(ArState2.dataBuffer) : result;
                        int[] textureIds = ArState2.textureIds;
                        textureIds[0] = 0;
                        int[] frameIds = ArState2.frameIds;
                        frameIds[0] = 0;
                        if (backgroundResult == 0) {
                           if (ArState2.appState == 2) {
                              ArState2.pendingCount = ARJni.isModelFound(ArState2.modelHandle);
                           }

                           // pendingCount holds isModelFound's result; 1 means the model is found,
                           // and any other value takes the identity branch.
                           if (ArState2.pendingCount == 1) {
                              ArState2.trackingFlag = true;
                              Logger2.debug("ct--->", "Model is Found -->" + ArState2.pendingCount);
                              if (ArState2.appState == 2) {
                                 ARJni.getModelPoseMatrix(ArState2.modelHandle, ArState2.tempMatrix64);
                                 ARJni.getAnchorModelQT(ArState2.modelHandle, ArState2.pose, frameIds, textureIds);
                              }

                              float[] poseMatrix = ArState2.tempMatrix64;
                              // vertices uses the same three 16-float blocks as scratchMatrices:
                              // model pose, identityMatrix, then the projection.
                              float[] combined = ArState2.vertices;
                              System.arraycopy(poseMatrix, 0, combined, 0, 16);
                              System.arraycopy(ArState2.identityMatrix, 0, combined, 16, 16);
                              if (ArState2.appState == 2) {
                                 ARJni.computeProjectMatrixFixRange(ArState2.viewWidth, ArState2.viewHeight, Callbacks.projectionNear, Callbacks.projectionFar, ArState2.viewMatrix);
                              }

                              System.arraycopy(ArState2.viewMatrix, 0, combined, 32, 16);
                           } else {
                              Logger2.debug("ct--->", "Model is not Found -->" + ArState2.pendingCount);
                              ArState2.trackingFlag = false;
                              float[] poseMatrix = ArState2.tempMatrix64;
                              poseMatrix[0] = 1.0F;
                              poseMatrix[1] = 0.0F;
                              poseMatrix[2] = 0.0F;
                              poseMatrix[3] = 0.0F;
                              poseMatrix[4] = 0.0F;
                              poseMatrix[5] = 1.0F;
                              poseMatrix[6] = 0.0F;
                              poseMatrix[7] = 0.0F;
                              poseMatrix[8] = 0.0F;
                              poseMatrix[9] = 0.0F;
                              poseMatrix[10] = 1.0F;
                              poseMatrix[11] = 0.0F;
                              poseMatrix[12] = 0.0F;
                              poseMatrix[13] = 0.0F;
                              poseMatrix[14] = 0.0F;
                              poseMatrix[15] = 1.0F;
                           }

                           if (ArState2.trackingFlag) {
                              if (ArState2.anchorState == 1) {
                                 Anchor currentAnchor = anchorHolder.anchor;
                                 if ((currentAnchor != null ? currentAnchor.getTrackingState() : stoppedState) == TrackingState.TRACKING) {
                                    if (frameIds[0] == 1 && textureIds[0] == 1) {
                                       Log.e("Target", "anchor is new anchor Delete Anchor is done\n");
                                       ArState2.anchorState = 0;
                                       ArState2.addPoseAnchor(ArState2.pose);
                                    }
                                 } else if (textureIds[0] == 1) {
                                    Log.e("Target", "anchor is new anchor 无效 Anchor is done\n");
                                    ArState2.anchorState = 0;
                                    ArState2.addPoseAnchor(ArState2.pose);
                                 }
                              } else if (textureIds[0] == 1) {
                                 ArState2.addPoseAnchor(ArState2.pose);
                              } else {
                                 boolean callbacksEnabled = Callbacks.enabled;
                              }
                           }
                        }
                     } else {
                        // As on the other path, a failed MTMemory makes dataBuffer refer to the
                        // caller's frame.
                        ArState2.dataBuffer = frameData;
                     }

                     sendModelTargetMatrix(sequence, ArState2.poseBuffer.extractTransform(ArState2.tempMatrix64));
                     Callbacks.onModelTargetFrame(modelTarget, sequence, width, height, ArState2.dataBuffer, ArState2.vertices, ArState2.trackingFlag);
                     data = ArState2.dataBuffer;
                     break coreModel;
                  } catch (Exception e) {
                     // falls through to the identity pose below
                  }
               }

               // Same identity fallback as the other path, used when appState is not 2 or an
               // exception is thrown.
               float[] poseMatrix = ArState2.tempMatrix64;
               poseMatrix[0] = 1.0F;
               poseMatrix[1] = 0.0F;
               poseMatrix[2] = 0.0F;
               poseMatrix[3] = 0.0F;
               poseMatrix[4] = 0.0F;
               poseMatrix[5] = 1.0F;
               poseMatrix[6] = 0.0F;
               poseMatrix[7] = 0.0F;
               poseMatrix[8] = 0.0F;
               poseMatrix[9] = 0.0F;
               poseMatrix[10] = 1.0F;
               poseMatrix[11] = 0.0F;
               poseMatrix[12] = 0.0F;
               poseMatrix[13] = 0.0F;
               poseMatrix[14] = 0.0F;
               poseMatrix[15] = 1.0F;
               sendModelTargetMatrix(sequence, ArState2.poseBuffer.extractTransform(poseMatrix));
               Callbacks.onModelTargetFrame(AssistType.MODEL_TARGET, sequence, width, height, frameData, ArState2.vertices, false);
            }

            sendVideoFrame(type, sequence, data, width, height, 90, videoSource);
         }
      } else if (type == AssistType.IMAGE_TARGET) {
         if (!TextUtils.isEmpty(ActionModelCode)) {
            // The tracker returns the byte array to send. Which tracker is used depends on whether
            // ActionModelCode is empty.
            sendVideoFrame(type, sequence, ImageTargetTracker.processFrame(sequence, frameData, width, height), width, height, 90, videoSource);
         } else {
            sendVideoFrame(type, sequence, ImageTargetTrackerAlt.processFrame(sequence, frameData, width, height), width, height, 90, videoSource);
         }
      } else if (type == AssistType.AR) {
         sendVideoFrame(type, sequence, frameData, width, height, 90, videoSource);
      } else if (type == AssistType.NATURE_TARGET) {
         // The callback sees the frame before sendVideoFrame scales and pads it.
         Callbacks.onNatureTargetFrame(AssistType.NATURE_TARGET, sequence, width, height, frameData);
         sendVideoFrame(type, sequence, frameData, width, height, 90, videoSource);
      }

   }

   /**
    * Keeps the first three of every four entries of the 16-value pose: indexes 0-2, 4-6, 8-10 and
    * 12-14. For a column-major 4x4 matrix that is each column without its bottom row. The 12
    * values are sent as header (1,3), the sequence, then the float bytes in toBytes.
    */
   public static void sendCameraPose(int sequence, float[] pose) {
      float[] position = transformHolder.positionBuffer;
      position[0] = pose[0];
      position[1] = pose[1];
      position[2] = pose[2];
      position[3] = pose[4];
      position[4] = pose[5];
      position[5] = pose[6];
      position[6] = pose[8];
      position[7] = pose[9];
      position[8] = pose[10];
      position[9] = pose[12];
      position[10] = pose[13];
      position[11] = pose[14];
      fillPacketHeader(1, 3);
      System.arraycopy(header, 0, toBytes, 0, 4);
      System.arraycopy(VisionUtils.intToBytes(sequence), 0, toBytes, 4, 4);
      byte[] poseBytes = VisionUtils.floatsToBytes(position);
      System.arraycopy(poseBytes, 0, toBytes, 8, poseBytes.length);
      ByteStream stream = RainbowEngine.getInstance().getSignaling().frameCodec;
      byte[] packet = toBytes;
      WsManager wsManager = stream.channel;

      wsManager.pendingQueue.add(new WsManager.SendTask(new ByteStream.Packet(packet)));

   }

   /**
    * Builds a new 78-byte packet each call. The layout is header (4,-128), firstId at 4, secondId
    * at 8, action at 12, modelIndex at 13, then the matrix bytes from 14, which leaves room for 64
    * bytes. It is queued through AssistProtocol2 rather than the signaling channel.
    */
   public static void addModel(int action, float[] matrix, int modelIndex, int firstId, int secondId) {
      byte[] packet = new byte[78];
      fillPacketHeader(4, -128);
      System.arraycopy(header, 0, packet, 0, 4);
      byte[] firstBytes = VisionUtils.intToBytes(firstId);
      byte[] secondBytes = VisionUtils.intToBytes(secondId);
      System.arraycopy(firstBytes, 0, packet, 4, 4);
      System.arraycopy(secondBytes, 0, packet, 8, 4);
      packet[12] = (byte)action;
      packet[13] = (byte)modelIndex;
      byte[] matrixBytes = VisionUtils.floatsToBytes(matrix);
      System.arraycopy(matrixBytes, 0, packet, 14, matrixBytes.length);
      Logger2.debug("addModel--->", "转化字节数组");
      AssistProtocol2.enqueueBytes(packet);
   }

   /**
    * Packet (1,1) carries the sequence, then in mArBufGlobal the 12 pose values taken as in
    * sendCameraPose, the transform from poseMatrixHolder and extraData. The same static array is
    * refilled on every call.
    */
   public static void sendModelFrame(int sequence, float[] cameraPose, float[] modelMatrix, float[] extraData) {
      fillPacketHeader(1, 1);
      byte[] packetHeader = header;
      byte[] packet = mArBufGlobal;
      System.arraycopy(packetHeader, 0, packet, 0, 4);
      System.arraycopy(VisionUtils.intToBytes(sequence), 0, packet, 4, 4);
      PoseMatrixHolder holder = poseMatrixHolder;
      float[] pose = holder.poseBuffer;
      pose[0] = cameraPose[0];
      pose[1] = cameraPose[1];
      pose[2] = cameraPose[2];
      pose[3] = cameraPose[4];
      pose[4] = cameraPose[5];
      pose[5] = cameraPose[6];
      pose[6] = cameraPose[8];
      pose[7] = cameraPose[9];
      pose[8] = cameraPose[10];
      pose[9] = cameraPose[12];
      pose[10] = cameraPose[13];
      pose[11] = cameraPose[14];
      float[] transform = holder.extractTransform(modelMatrix);
      float[] combined = matrices;
      System.arraycopy(pose, 0, combined, 0, pose.length);
      System.arraycopy(transform, 0, combined, pose.length, transform.length);
      System.arraycopy(extraData, 0, combined, pose.length + transform.length, extraData.length);
      byte[] combinedBytes = VisionUtils.floatsToBytes(combined);
      System.arraycopy(combinedBytes, 0, packet, 8, combinedBytes.length);
      Arrays.toString(packet);
      AssistProtocol2.enqueueBytes(packet);
   }

   /**
    * Handles only frames whose length equals width*height*3/2, the I420 size; any other length is
    * dropped without logging. Each frame is scaled so that RainbowConfig.maxMembers rows are left
    * free at the top, padded, marked by AssistDecoder and pushed to the channel RoomManager
    * reports. Exceptions are logged and the frame is skipped.
    */
   public static void sendVideoFrame(AssistType type, int sequence, byte[] data, int width, int height, int rotation, AgoraVideoSource videoSource) {
      try {
         VideoChannel videoChannel = RoomManager.getInstance().videoChannel;
         Logger2.debug("alvaFramData--->S", videoChannel + "{s=" + sequence + ", a=" + type + ", w=" + width + ", h=" + height + ", o=" + rotation);
         // Built from the incoming size, before scaling; a 1440x1080 frame is therefore labelled
         // with resolution code 5 even though it leaves as 1280x720.
         byte[] frameHeader = buildFrameHeader(sequence, type, width, height, rotation);
         if (data.length == width * height * 3 / 2) {
            // 1440x1080 and 1280x960 frames are downscaled to 1280 wide by 720 - maxMembers rows.
            // With maxMembers of 16, for example, that is 704 rows and 704*1280*3/2 = 1,351,680
            // bytes. The output size becomes 1280x720 once the header band is added back.
            if (width == 1440 && height == 1080 || width == 1280 && height == 960) {
               int scaledHeight = 720 - RainbowConfig.maxMembers;
               int scaledSize = scaledHeight * 1280 * 3 / 2;
               if (mArScaleBuffGlobal.length != scaledSize) {
                  mArScaleBuffGlobal = new byte[scaledSize];
               }

               YuvUtil.yuvScaleI420(data, width, height, mArScaleBuffGlobal, 1280, scaledHeight, 3);
               width = 1280;
               height = 720;
            } else if (videoChannel == VideoChannel.CydeLixRtc && width == 640 && height == 480) {
               int scaledHeight = 360 - RainbowConfig.maxMembers;
               int scaledSize = scaledHeight * 640 * 3 / 2;
               if (mArScaleBuffGlobal.length != scaledSize) {
                  mArScaleBuffGlobal = new byte[scaledSize];
               }

               YuvUtil.yuvScaleI420(data, width, height, mArScaleBuffGlobal, 640, scaledHeight, 3);
               width = 640;
               height = 360;
            } else {
               // Other sizes keep their width and lose maxMembers rows of height, so the padded
               // frame has the original dimensions.
               int scaledHeight = height - RainbowConfig.maxMembers;
               int scaledSize = scaledHeight * width * 3 / 2;
               if (mArScaleBuffGlobal.length != scaledSize) {
                  mArScaleBuffGlobal = new byte[scaledSize];
               }

               YuvUtil.yuvScaleI420(data, width, height, mArScaleBuffGlobal, width, scaledHeight, 3);
            }

            int frameSize = width * height * 3 / 2;
            if (mArNvBuffGlobal.length != frameSize) {
               mArNvBuffGlobal = new byte[frameSize];
            }

            // place the scaled I420 image below a band of maxMembers rows reserved for the header
            int headerRows = RainbowConfig.maxMembers;
            // Lays the scaled I420 image into an I420 frame of width x height whose top headerRows
            // rows form the band. For 1280x720 with 16 band rows: ySize 901,120, uvSize 225,280,
            // headerSize 20,480, U written at 926,720 and V at 1,157,120. V's last byte is then at
            // 1,382,399, the end of the frame.
            byte[] scaled = mArScaleBuffGlobal;
            byte[] padded = mArNvBuffGlobal;
            int scaleMode = ScaleConstants.scaleMode;
            int ySize = (height - headerRows) * width;
            int uvSize = ySize / 4;
            int headerSize = headerRows * width;
            System.arraycopy(scaled, 0, padded, headerSize, ySize);
            // The U plane of the padded frame starts after the full luma plane (ySize +
            // headerSize). Its band takes headerSize/4 bytes, so scaled U lands right after that
            // band.
            int uOffset = headerSize / 4 + (ySize + headerSize);
            System.arraycopy(scaled, ySize, padded, uOffset, uvSize);
            int twoRows = width * 2;
            // Fills the last width*2 bytes of the U band, four chroma rows of width/2 each, with
            // the top of the scaled U plane. The band must be at least that large, so headerRows
            // must be at least 8; otherwise the copy reaches back into the luma plane.
            System.arraycopy(scaled, ySize, padded, uOffset - twoRows, twoRows);
            int vSource = ySize + uvSize;
            // V follows the full luma plane, the whole U plane (uvSize + headerSize/4) and its own
            // headerSize/4 band. Together those sum to headerSize/2 + vSource + headerSize.
            int vOffset = headerSize / 2 + (vSource + headerSize);
            System.arraycopy(scaled, vSource, padded, vOffset, uvSize);
            System.arraycopy(scaled, vSource, padded, vOffset - twoRows, twoRows);
            // The first headerSize luma bytes are not written by the copies above; the padded
            // buffer and frameHeader go to encodeBytes together.
            AssistDecoder.encodeBytes(mArNvBuffGlobal, width, frameHeader);
            if (videoChannel == VideoChannel.Agora) {
               AssistType freezeType = AssistType.FREEZE;
               // FREEZE and SCREEN_SHARE are logged as FREEZE and everything else as AR. Either
               // way the encoder is resized to the outgoing size.
               if (type != freezeType && type != AssistType.SCREEN_SHARE) {
                  changeWithAndHeigh(width, height, AssistType.AR);
               } else {
                  changeWithAndHeigh(width, height, freezeType);
               }

               if (videoSource != null) {
                  byte[] frame = mArNvBuffGlobal;
                  int pixelFormat = MediaIO.PixelFormat.I420.intValue();
                  long timestamp = System.currentTimeMillis();
                  IVideoFrameConsumer consumer = videoSource.consumer;
                  if (consumer != null) {
                     // The I420 frame is handed over with a wall-clock millisecond timestamp.
                     // Without a consumer the frame is only logged as failed.
                     consumer.consumeByteArrayFrame(frame, pixelFormat, width, height, rotation, timestamp);
                  } else {
                     Logger2.debug("VideoTransmission--->", "发送视频帧 失败");
                  }
               }
            } else if (videoChannel == VideoChannel.WebRTC) {
               int length = rdtFrameNv21BufferGlobal.length;
               byte[] frame = mArNvBuffGlobal;
               if (length != frame.length) {
                  rdtFrameNv21BufferGlobal = new byte[frame.length];
               }

               // The WebRTC capturer is fed NV21, so the padded I420 frame is converted into a
               // separate reused buffer.
               YuvUtil.yuvI420ToNV21(frame, width, height, rdtFrameNv21BufferGlobal);
               RoomManager.getInstance().mediaEngine.getVideoCapturer().pushNv21Frame(rdtFrameNv21BufferGlobal, width, height, rotation);
            } else if (videoChannel == VideoChannel.TRtc) {
               // The channel's video size is set on every frame, and then the padded buffer goes
               // to sendCustomVideoData on stream 0.
               RoomManager.getInstance().channel.setVideoSize(width, height);
               TRTCCloud trtcCloud = RoomManager.getInstance().channel.trtcCloud;
               TRTCCloudDef.TRTCVideoFrame frame = new TRTCCloudDef.TRTCVideoFrame();
               frame.data = mArNvBuffGlobal;
               frame.width = width;
               frame.height = height;
               frame.bufferType = 2;
               frame.pixelFormat = 1;
               RoomManager.getInstance().channel.trtcCloud.sendCustomVideoData(0, frame);
            } else if (videoChannel == VideoChannel.CydeLixRtc) {
               VideoManager videoManager = TangService.getInstance().getVideoManager();
               byte[] frame = mArNvBuffGlobal;
               // The whole padded buffer is pushed with its length and the original rotation.
               videoManager.pushVideoFrame(frame, frame.length, width, height, rotation);
            }
         }
      } catch (Exception e) {
         Logger2.error("alvasdk-->", LogBuilder.create("sendImage异常：").append(e.getMessage()).toString());
      }

   }

   /**
    * Each string must start with six hex digits RRGGBB; anything after the sixth character is
    * ignored. For example, "FF8000" becomes 1.0, about 0.502, 0.0 and alpha 1.0. A short or
    * non-hex string throws before colors is replaced, and an empty list yields an empty colour
    * table.
    */
   public static void setColors(List<String> list) {
      float[][] newColors = new float[list.size()][4];

      for(int index = 0; index < list.size(); ++index) {
         String red = list.get(index).substring(0, 2);
         String green = list.get(index).substring(2, 4);
         String blue = list.get(index).substring(4, 6);
         float redValue = (float)Integer.parseInt(red, 16);
         float greenValue = (float)Integer.parseInt(green, 16);
         float blueValue = (float)Integer.parseInt(blue, 16);
         newColors[index][0] = redValue / 255.0F;
         newColors[index][1] = greenValue / 255.0F;
         newColors[index][2] = blueValue / 255.0F;
         newColors[index][3] = 1.0F;
      }

      colors = newColors;
      Logger2.debug("color--->", LogBuilder.create("").append(Arrays.asList(list)).toString());
      Logger2.debug("color--->", "" + Arrays.toString(newColors));
   }

   /**
    * Same 78-byte layout as addModel, but with header (6,1) and the action byte fixed at 1.
    */
   public static void addModelData(float[] matrix, int firstId, int secondId, int modelIndex) {
      byte[] packet = new byte[78];
      fillPacketHeader(6, 1);
      System.arraycopy(header, 0, packet, 0, 4);
      byte[] firstBytes = VisionUtils.intToBytes(firstId);
      byte[] secondBytes = VisionUtils.intToBytes(secondId);
      System.arraycopy(firstBytes, 0, packet, 4, 4);
      System.arraycopy(secondBytes, 0, packet, 8, 4);
      packet[12] = 1;
      packet[13] = (byte)modelIndex;
      byte[] matrixBytes = VisionUtils.floatsToBytes(matrix);
      System.arraycopy(matrixBytes, 0, packet, 14, matrixBytes.length);
      Logger2.debug("addModel--->", "转化字节数组");
      AssistProtocol2.enqueueBytes(packet);
   }

   /**
    * Looks up the feature flag for the type: rbf-ar-marking for AR, rbf-marking for FREEZE and
    * EXTERNAL_FREEZE, and rbf-model for the three target types. Any other type is denied. Without
    * a callback, the flag alone is the result. With one, a denial reports code 2002, and when
    * rbf-white-list is on, the type must also appear in supportList or code 2001 is reported.
    * Success does not invoke the callback.
    */
   public static boolean checkPermission(AssistType type, StateCallback callback, JSONArray supportList) {
      AssistType arType = AssistType.AR;
      boolean granted;
      if (type == arType) {
         granted = Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-ar-marking").toString());
         Logger2.debug("isHavePermission--->", "rbfArMarking->" + granted);
      } else if (type != AssistType.FREEZE && type != AssistType.EXTERNAL_FREEZE) {
         if (type != AssistType.NATURE_TARGET && type != AssistType.MODEL_TARGET && type != AssistType.IMAGE_TARGET) {
            granted = false;
         } else {
            granted = Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-model").toString());
            Logger2.debug("isHavePermission--->", "rbfModel->" + granted);
         }
      } else {
         granted = Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-marking").toString());
         Logger2.debug("isHavePermission--->", "rbfMarking->" + granted);
      }

      if (callback != null) {
         if (!granted) {
            callback.onStateChanged(ErrorCodes.fromCode(2002), granted);
         } else {
            boolean whiteListEnabled = Boolean.parseBoolean(RainbowEngine.getInstance().getFeatures().get("rbf-white-list").toString());
            Logger2.debug("isHavePermission--->", "WidhtList-->" + whiteListEnabled);
            if (whiteListEnabled) {
               // 0 = not in the white list, 1 = AR, 2 = model, 3 = freeze
               int supportType;
               // AR needs a supportList entry whose code is exactly "AR". An entry that fails to
               // parse is logged and skipped, and a null list leaves supportType at 0.
               if (type == arType) {
                  supportType = 0;
                  if (supportList != null) {
                     for (int index = 0; index < supportList.length(); ++index) {
                        try {
                           if (supportList.getJSONObject(index).getString("code").equals("AR")) {
                              granted = true;
                              Logger2.debug("isHavePermission--->", "支持ar");
                              supportType = 1;
                           }
                        } catch (JSONException e) {
                           e.printStackTrace();
                        }
                     }
                  }
               } else if (type == AssistType.FREEZE || type == AssistType.SCREEN_SHARE || type == AssistType.EXTERNAL_FREEZE) {
                  Logger2.debug("isHavePermission--->", "支持冻屏");
                  supportType = 3;
                  granted = true;
               } else if (supportList != null) {
                  supportType = 0;
                  for (int index = 0; index < supportList.length(); ++index) {
                     try {
                        if (supportList.getJSONObject(index).getString("code").equals("MODEL")) {
                           supportType = 2;
                           granted = true;
                           Logger2.debug("isHavePermission--->", "支持模型");
                        }
                     } catch (JSONException e) {
                        e.printStackTrace();
                     }
                  }
               } else {
                  supportType = 0;
               }

               if (supportType == 0) {
                  Logger2.debug("isHavePermission--->", "is：" + false);
                  callback.onStateChanged(ErrorCodes.fromCode(2001), false);
                  return false;
               }
            }
         }
      }

      return granted;
   }

   /**
    * Fills the nine informationHeader bytes and returns reserveBytes1, a shared array that the
    * next call overwrites. For example, sequence 0x01020304 is stored as 04 03 02 01, lowest byte
    * first.
    */
   public static byte[] buildFrameHeader(int sequence, AssistType type, int width, int height, int rotation) {
      byte[] sequenceBytes = VisionUtils.reserveBytes;
      sequenceBytes[3] = (byte)(sequence >> 24 & 255);
      sequenceBytes[2] = (byte)(sequence >> 16 & 255);
      sequenceBytes[1] = (byte)(sequence >> 8 & 255);
      sequenceBytes[0] = (byte)(sequence & 255);
      System.arraycopy(sequenceBytes, 0, informationHeader, 0, 4);
      informationHeader[4] = (byte)RainbowConfig.maxMembers;
      informationHeader[5] = 1;
      // Byte 5 is 0 for FREEZE and SCREEN_SHARE and 1 for every other type.
      if (type == AssistType.FREEZE || type == AssistType.SCREEN_SHARE) {
         informationHeader[5] = 0;
      }

      byte[] info = informationHeader;
      // Resolution code: 640x480 gives 1, 1280x720 gives 3, 1280x960 gives 4, 1440x1080 gives 5,
      // and any other size gives 2.
      info[6] = 2;
      if (width == 640 && height == 480) {
         info[6] = 1;
      } else if (width == 1280 && height == 720) {
         info[6] = 3;
      } else if (width == 1280 && height == 960) {
         info[6] = 4;
      } else if (width == 1440 && height == 1080) {
         info[6] = 5;
      }

      // Rotation 0, 90, 180 and 270 map to 0..3; any other angle is coded as 1, the same as 90.
      info[7] = 1;
      if (rotation == 0) {
         info[7] = 0;
      } else if (rotation == 90) {
         info[7] = 1;
      } else if (rotation == 180) {
         info[7] = 2;
      } else if (rotation == 270) {
         info[7] = 3;
      }

      // AR and any type not listed get 0, NATURE_TARGET gets 1 and MODEL_TARGET gets 2.
      info[8] = 0;
      if (type == AssistType.AR) {
         informationHeader[8] = 0;
      } else if (type == AssistType.NATURE_TARGET) {
         informationHeader[8] = 1;
      } else if (type == AssistType.MODEL_TARGET) {
         informationHeader[8] = 2;
      }

      byte[] source = informationHeader;
      if (FrameBuffers.bufferA.length != source.length * 8) {
         FrameBuffers.bufferA = new byte[source.length * 8];
      }

      // expand every header byte into eight bit values, most significant bit first
      for (int index = 0; index < source.length; ++index) {
         byte[] bits = FrameBuffers.bufferA;
         int offset = index * 8;
         // Shifting a negative byte sign-extends it, but the & 1 still picks the intended bit. For
         // example, resolution code 5 expands to 0,0,0,0,0,1,0,1.
         bits[offset] = (byte)(source[index] >> 7 & 1);
         bits[offset + 1] = (byte)(source[index] >> 6 & 1);
         bits[offset + 2] = (byte)(source[index] >> 5 & 1);
         bits[offset + 3] = (byte)(source[index] >> 4 & 1);
         bits[offset + 4] = (byte)(source[index] >> 3 & 1);
         bits[offset + 5] = (byte)(source[index] >> 2 & 1);
         bits[offset + 6] = (byte)(source[index] >> 1 & 1);
         bits[offset + 7] = (byte)(source[index] >> 0 & 1);
      }

      byte[] bits = FrameBuffers.bufferA;
      byte[] result = reserveBytes1;
      result[0] = 0;
      result[1] = 1;
      result[2] = 0;
      result[3] = 1;
      // The 72 bit values follow the 4-byte marker, exactly filling the 76-byte result.
      System.arraycopy(bits, 0, result, 4, bits.length);
      return reserveBytes1;
   }

   /**
    * Hit-tests the nine crosshair points in order. The first hit sets point, and each later hit
    * more than 0.02 from the camera replaces it, so the result is the last such hit. For example,
    * hits at 0.5, 0.01 and 1.2 return the 1.2 hit. The result is x,y,z,1, or four zeros if nothing
    * was hit, the frame is null or an exception is thrown.
    */
   public static float[] getHitPoint3d(Frame frame, float[] area) {
      float[] point = new float[3];

      try {
         hitPoints = (ArrayList)VisionUtils.buildCrosshairPoints(area);
         float distance = 0.0F;

         for (int index = 0; index < 9; ++index) {
            float[] screenPoint = (float[])hitPoints.get(index);
            if (frame != null) {
               List<HitResult> results = frame.hitTest(screenPoint[0], screenPoint[1]);
               if (results.size() > 0) {
                  for (int resultIndex = 0; resultIndex < results.size(); ++resultIndex) {
                     HitResult result = results.get(resultIndex);
                     // A distance of 0 still means no point has been chosen, so a hit exactly at
                     // the camera position lets the next hit take its place as the first one.
                     if (distance == 0.0F) {
                        point = result.getHitPose().getTranslation();
                        Logger2.debug("jiantou", "get3dpoint   if：" + Arrays.toString(result.getHitPose().getTranslation()));
                        distance = VisionUtils.distance(point, frame.getCamera().getPose().getTranslation());
                     } else {
                        float candidate = VisionUtils.distance(result.getHitPose().getTranslation(), frame.getCamera().getPose().getTranslation());
                        if ((double)candidate > 0.02D) {
                           point = result.getHitPose().getTranslation();
                           Logger2.debug("jiantou", "get3dpoint   else：" + Arrays.toString(result.getHitPose().getTranslation()));
                           distance = candidate;
                        }
                     }
                  }
               }
            } else {
               Logger2.debug("jiantou", "get3dpoint  fram == null");
            }
         }

         if (distance > 0.0F) {
            return new float[]{point[0], point[1], point[2], 1.0F};
         }
      } catch (Exception e) {
         e.getStackTrace();
      }

      return new float[4];
   }

   /**
    * com.huawei.hiar version of getHitPoint3d with the same selection rule and zero result. Here
    * translations are read into preallocated arrays instead of returned.
    */
   public static float[] getArHitPoint3d(ARFrame frame, float[] area) {
      float[] point = new float[3];
      float[] cameraPosition = new float[3];

      try {
         hitPoints = (ArrayList)VisionUtils.buildCrosshairPoints(area);
         float distance = 0.0F;

         for (int index = 0; index < 9; ++index) {
            float[] screenPoint = (float[])hitPoints.get(index);
            if (frame != null) {
               List<ARHitResult> results = frame.hitTest(screenPoint[0], screenPoint[1]);
               Logger2.debug("jiantou", "getAr3dPoint   arrays");
               if (results.size() > 0) {
                  for (int resultIndex = 0; resultIndex < results.size(); ++resultIndex) {
                     ARHitResult result = results.get(resultIndex);
                     if (distance == 0.0F) {
                        Logger2.debug("jiantou", "getAr3dPoint   if");
                        result.getHitPose().getTranslation(point, 0);
                        frame.getCamera().getPose().getTranslation(cameraPosition, 0);
                        distance = VisionUtils.distance(point, cameraPosition);
                     } else {
                        Logger2.debug("jiantou", "getAr3dPoint   else");
                        // point is replaced only by a hit more than 0.02 from the camera.
                        float[] candidatePoint = new float[3];
                        result.getHitPose().getTranslation(candidatePoint, 0);
                        frame.getCamera().getPose().getTranslation(cameraPosition, 0);
                        float candidate = VisionUtils.distance(candidatePoint, cameraPosition);
                        if ((double)candidate > 0.02D) {
                           result.getHitPose().getTranslation(point, 0);
                           distance = candidate;
                        }
                     }
                  }
               }
            } else {
               Logger2.debug("jiantou", "getAr3dPoint   fram == null");
            }
         }

         if (distance > 0.0F) {
            return new float[]{point[0], point[1], point[2], 1.0F};
         }
      } catch (Exception e) {
         e.getStackTrace();
      }

      return new float[4];
   }

   /**
    * Returns the largest size with the target aspect ratio that fits inside width x height,
    * trimming the longer side. For example, 1920x1080 with target 4:3 gives 1440x1080, and
    * 1080x1920 with target 16:9 gives 1080x607 because 1080/1.778 is truncated.
    */
   public static int[] computeAspectSize(int width, int height, int targetWidth, int targetHeight) {
      float targetRatio = (float)targetWidth / (float)targetHeight;
      float widthValue = (float)width;
      float heightValue = (float)height;
      float ratio = widthValue / heightValue;
      int[] size = new int[2];
      if (ratio < targetRatio) {
         size[0] = width;
         size[1] = (int)(widthValue / targetRatio);
         return size;
      } else if (ratio > targetRatio) {
         size[0] = (int)(heightValue * targetRatio);
         size[1] = height;
         return size;
      } else {
         size[0] = width;
         size[1] = height;
         return size;
      }
   }

   /**
    * Packet (1,3), the same type and subtype as sendCameraPose, built in isNotFind: header,
    * sequence, then the matrix bytes from offset 8, which must not exceed 48 bytes.
    */
   public static void sendModelTargetMatrix(int sequence, float[] matrix) {
      fillPacketHeader(1, 3);
      System.arraycopy(header, 0, isNotFind, 0, 4);
      byte[] sequenceBytes = VisionUtils.intToBytes(sequence);
      System.arraycopy(sequenceBytes, 0, isNotFind, 4, 4);
      byte[] matrixBytes = VisionUtils.floatsToBytes(matrix);
      System.arraycopy(matrixBytes, 0, isNotFind, 8, matrixBytes.length);
      ByteStream stream = RainbowEngine.getInstance().getSignaling().frameCodec;
      byte[] packet = isNotFind;
      WsManager wsManager = stream.channel;

      wsManager.pendingQueue.add(new WsManager.SendTask(new ByteStream.Packet(packet)));

      Logger2.debug("handingModelTargetData", "sn" + sequence + "     newMatrix   " + matrix + "     returnProjectMatrix     ");
   }

   /**
    * Packet (1,2): the 12 pose values, taken from indexes 0-2, 4-6, 8-10 and 12-14 as in
    * sendCameraPose, follow the header and sequence in virtualImagesHeader.
    */
   public static void sendPoseMatrix(int sequence, float[] pose) {
      fillPacketHeader(1, 2);
      System.arraycopy(header, 0, virtualImagesHeader, 0, 4);
      System.arraycopy(VisionUtils.intToBytes(sequence), 0, virtualImagesHeader, 4, 4);
      float[] range = virtualImagesRange;
      range[0] = pose[0];
      range[1] = pose[1];
      range[2] = pose[2];
      range[3] = pose[4];
      range[4] = pose[5];
      range[5] = pose[6];
      range[6] = pose[8];
      range[7] = pose[9];
      range[8] = pose[10];
      range[9] = pose[12];
      range[10] = pose[13];
      range[11] = pose[14];
      byte[] rangeBytes = VisionUtils.floatsToBytes(range);
      System.arraycopy(rangeBytes, 0, virtualImagesHeader, 8, rangeBytes.length);
      ByteStream stream = RainbowEngine.getInstance().getSignaling().frameCodec;
      byte[] packet = virtualImagesHeader;
      WsManager wsManager = stream.channel;

      wsManager.pendingQueue.add(new WsManager.SendTask(new ByteStream.Packet(packet)));

   }
}
