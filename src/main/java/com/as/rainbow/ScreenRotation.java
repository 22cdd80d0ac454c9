/*
 * Two screen orientations, landscape and portrait, with no extra data.
 */
package com.as.rainbow;

/**
 * 屏幕方向
 */
public enum ScreenRotation {
    landscape, portrait;
}
