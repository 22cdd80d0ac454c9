/*
 * Declares an empty final class that keeps no state and exposes no methods.
 */
package org.webrtc.tang.audioPlatform;

public final class AudioPlatformState {
}
