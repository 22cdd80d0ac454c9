package org.webrtc.tang.videoengine;

import android.view.SurfaceHolder;

/**
 * The local preview surface that camera capture draws into; none until one is set.
 */
public class ViERenderer {
	private static SurfaceHolder localRenderer = null;

	public static SurfaceHolder GetLocalRenderer() {
		return localRenderer;
	}
}
