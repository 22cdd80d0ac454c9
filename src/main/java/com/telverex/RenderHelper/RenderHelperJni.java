/*
 * Loads the RenderHelper native library during class initialization and declares three static
 * native matrix computations. Each of them returns void, so any result can only come back through
 * the float array arguments. A failed load is printed to stderr and ends the process with exit
 * status 1.
 */
package com.telverex.RenderHelper;

public class RenderHelperJni
{
    static {
        // Stays false unless loadLibrary returns normally, so either caught error leads to the
        // exit below.
        boolean success = false;
        try {
            System.loadLibrary("RenderHelper");
            System.out.println("Native library lib" + "RenderHelper" + ".so loaded");
            success = true;
        } catch (UnsatisfiedLinkError e) {
            System.err.println("The library lib" + "RenderHelper" + ".so could not be loaded\n" + e);
        } catch (SecurityException e) {
            System.err.println("The library lib" + "RenderHelper" + ".so was not allowed to be loaded\n" + e);
        }

		if (!success) {
			System.exit(1);
		}
    }

    public static final native void computeInit(float[] originalPerspective, float[] bindPose, int modelType, float screenRatio, float[] outPillarPerspective, float[] outViewErrorMatrix);

    public static final native void computePillar(float[] pillarPerspective, int modelType, float[] markerStartPoint, float[] pose, float[] modelViewPerspective, float[] outModelPerspective, float[] outViewErrorMatrix);

    public static final native void computeCamera2Display(float cameraPeview_w, float cameraPeview_h, float camera_w, float camera_h, float textureview_w, float textureview_h, int displayRotation, float[] outCamera2DisplayMatrix);
}
