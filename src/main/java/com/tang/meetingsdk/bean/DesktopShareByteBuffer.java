/*
 * Holds one captured desktop frame: a ByteBuffer of pixels together with the width, height, row
 * padding and pixel stride needed to read it, plus a timestamp. Values come in through the
 * five-argument constructor or the setters, and none of them is checked.
 */
package com.tang.meetingsdk.bean;

import java.nio.ByteBuffer;

public final class DesktopShareByteBuffer {
    private ByteBuffer byteBuffer;
    private int width;
    private int height;
    private int rowPadding;
    private int pixelStride;

    public DesktopShareByteBuffer() {
    }

    /**
     * Keeps the caller's buffer reference as given, with no copy and no change to its position,
     * and leaves timestamp at 0 until setTimestamp is called.
     */
    public DesktopShareByteBuffer(ByteBuffer byteBuffer, int width, int height, int rowPadding, int pixelStride) {
        this.byteBuffer = byteBuffer;
        this.width = width;
        this.height = height;
        this.rowPadding = rowPadding;
        this.pixelStride = pixelStride;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public void setByteBuffer(ByteBuffer byteBuffer) {
        this.byteBuffer = byteBuffer;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRowPadding() {
        return rowPadding;
    }

    public void setRowPadding(int rowPadding) {
        this.rowPadding = rowPadding;
    }

    public int getPixelStride() {
        return pixelStride;
    }

    public void setPixelStride(int pixelStride) {
        this.pixelStride = pixelStride;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the value unchanged, with no unit conversion.
     */
    public void setTimestamp(long timestampNs) {
        this.timestamp = timestampNs;
    }
}
