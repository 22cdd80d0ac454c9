/*
 * Loads two native libraries when the class is first initialized and declares two static native
 * entry points backed by them. gnustl_shared is loaded before PoseHelper. If either load fails,
 * the process exits with status 1, so these methods are never reachable without both libraries.
 */
package com.telverex.PoseHelper;

public class PoseHelperJni
{
    static {
        if (!loadNativeLibrary("gnustl_shared")) {
            System.exit(1);
        }

        if (!loadNativeLibrary("PoseHelper")) {
            System.exit(1);
        }
    }

    /**
     * Returns true only when System.loadLibrary returns normally. A link or security error is
     * printed to stderr and turned into false instead of propagating, which leaves the exit
     * decision to the static block.
     */
    public static boolean loadNativeLibrary(String name) {
        try {
            System.loadLibrary(name);
            System.out.println("Native library lib" + name + ".so loaded");
            return true;
        } catch (UnsatisfiedLinkError e) {
            System.err.println("The library lib" + name + ".so could not be loaded\n" + e);
        } catch (SecurityException e) {
            System.err.println("The library lib" + name + ".so was not allowed to be loaded\n" + e);
        }

        return false;
    }

    public static final native int poseHelperInit(int videoInputWidth, int videoInputHeight, int rotatedVideoInputWidth, int rotatedVideoInputHeight, int moselyRotation, int scanningMode, float fx, float fy, float cx, float cy, float distort1, float distort2, float distort3, int cloudNumber, int selectOptimalBackend, int logLevel, byte[] modelFileBlob);

    /**
     * Returns an int status and takes its inputs and results as arrays, so callers must size every
     * array before the call.
     */
    public static final native int screenToWorldPlane(byte[] 	videoFrameData,
                                                     float[] 	cameraViewMatrix,
                                                     float[] 	projectionMatrix,
                                                     float[] 	screenPosition,
                                                     float[] 	position3D,
                                                     float[] 	confidences);
}
