/*
 * Loads the arsdk native library during class initialization and declares only static native
 * methods for it. A load failure is not caught here, so the error escapes from class
 * initialization and the class stays unusable. The methods that return long, getModelByIndex and
 * getTrackableByIndex, produce values of the same type as the modelPtr and trackablePtr parameters
 * taken by the pose, status and found-check methods.
 */
package com.telverex.arsdk;

public class ARJni {
    static {
        // The JVM already runs a static initializer once per class; the monitor on ARJni.class is
        // held only while loadLibrary runs.
        synchronized (ARJni.class) {
            System.loadLibrary("arsdk");
        }
    }

    public static native int initModelManager();

    public static native int IRinit(int alva_augmented_resource_mask, String obj_path, String fileDirPath);

    public static native int IRsetDataInfo(int width, int height, int data_len);

    public static native int IRsetCameraParamInfo(float focus_x, float focus_y, float u, float v, int near, int far, int screenOrientation);

    public static native void JniInit(Object obj);

    public static native int IRMemory(byte[] pic, float[] pose, float[] xf, float[] target);

    public static native int IRGetBackGroundData(byte[] fill_array);

    public static native int getFoundNumIndexs(int[] frozen, int[] normal);

    public static native void computeProjectMatrixFixRange(int w, int h, float near, float far, float[] projectMatrix);

    public static native int IRunit();

    public static native int getModelPoseMatrix(long modelPtr, float[] poseModelMatrix);

    /**
     * Returns a native value as a long, matching the modelPtr parameter of getModelPoseMatrix and
     * isModelFound.
     */
    public static native long getModelByIndex(int index);

    public static native int getAnchorModelQT(long trackablePtr, float translation[], int quard[], int p[]);

    public static native int isModelFound(long modelPtr);

    public static native int getTrackableNumber();

    public static native int getTrackerPoseMatrix(long trackablePtr, float poseTrackerMatrix[]);

    /**
     * Returns a long matching the trackablePtr parameter of getTrackerPoseMatrix, getAnchorModelQT
     * and setTrackableStatus.
     */
    public static native long getTrackableByIndex(int index);

    public static native int addTrackable(String trackableName, int trackableType);

    public static native int setTrackableStatus(long trackablePtr, int trackableId);

    public static native int addModel(String modelName, int modelId);

    public static native void IRcomputeProjectMatrixFixRange(int w, int h, float near, float far, float[] projectMatrix);

    public static native int MTinit(String string, String string2);

    public static native int MTsetDataInfoMemory(int w, int h, int f);

    public static native int MTunit();

    public static native int MTSetCameraInfo(float fx, float fy, float cx, float cy, float n, float f, int w, int h, int f5);

    /**
     * Takes the frame bytes and matrix arrays from the caller; the int it returns is passed back
     * without any check on the Java side.
     */
    public static native int MTMemory(byte[] picture, float[] mat, float[] projectMatrix, int width, int height, int format);

    public static native int MTGetBackGroundData(byte[] data);

    public static native void IREnableTrack();
}
