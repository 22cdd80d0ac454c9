package org.webrtc.tang.videoengine;

/**
 * A capture size and frame rate asked of a camera.
 */
public class CaptureCapabilityAndroid {
	public int width = 0;
	public int height = 0;
	public int maxFPS = 0;
}
