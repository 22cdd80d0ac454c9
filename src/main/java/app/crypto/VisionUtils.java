/*
 * Static helpers for Image to NV21 conversion and chroma reordering, little-endian packing of
 * ints, shorts and floats, mapping points between a view and a 640-pixel-wide preview image, and
 * 4x4 matrix math on flat 16-float arrays. multiplyMatrix4 indexes a[i * 4 + k], so matrices are
 * read row by row, and invertMatrix and multiplyMatrix3 keep translation in cells 12..14. Several
 * methods return shared static buffers (nv21Buffer, planarBuffer, floatBytes, projectionMatrix)
 * that the next call to the same method overwrites, while others allocate a fresh array on each
 * call.
 */
package app.crypto;

import android.media.Image;

import com.as.rainbow.MarkManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.assist.sdk.Logger2;

public final class VisionUtils {

    public static byte[] yPlane = new byte[1];
    public static byte[] vuPlane = new byte[1];
    public static byte[] nv21Buffer = new byte[1];
    public static byte[] planarBuffer = new byte[1];
    public static byte[] readBytes = new byte[4];
    public static byte[] floatBytes = new byte[1];
    public static byte[] writeBytes = new byte[4];
    public static byte[] intBuffer = new byte[4];
    public static byte[] reserveBytes = new byte[4];
    public static byte[] reserveBytes2 = new byte[4];
    public static ArrayList markers = new ArrayList();
    public static app.geometry.Point3 pointA = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 pointB = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 pointC = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 pointD = new app.geometry.Point3(0.0F, 0.0F);
    public static ArrayList pointList = new ArrayList();
    public static app.geometry.Point3 cornerA = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 cornerB = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 cornerC = new app.geometry.Point3(0.0F, 0.0F);
    public static app.geometry.Point3 cornerD = new app.geometry.Point3(0.0F, 0.0F);
    /**
     * Shared by perspectiveMatrix, which writes only cells 0, 5, 10, 11 and 14; every other cell
     * stays 0.
     */
    public static float[] projectionMatrix = new float[16];
    /**
     * Scales x, y and z by 0.01 and leaves w unchanged.
     */
    public static final float[] scaleMatrix = new float[]{0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    /**
     * Starts equal to scaleMatrix; buildArrowMatrix overwrites its cells 12..14 on each non-SMART
     * call, so the last translation stays in it.
     */
    public static final float[] scratchMatrix = new float[]{0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 0.01F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};

    /**
     * Only the first three components are used, so longer arrays work and shorter ones throw.
     */
    public static float distance(float[] a, float[] b) {
        return (float) Math.sqrt((double) ((b[0] - a[0]) * (b[0] - a[0]) + (b[1] - a[1]) * (b[1] - a[1]) + (b[2] - a[2]) * (b[2] - a[2])));
    }

    /**
     * Maps pixel coordinates to the -1..1 range with y flipped: for width 640, x 160 gives -0.5,
     * and y 0 gives 1. A NaN coordinate returns null instead.
     */
    public static app.geometry.Point3 toNormalized(float width, float height, app.geometry.Point3 coord) {
        if (Float.isNaN(coord.x) || Float.isNaN(coord.y)) {
            return null;
        }
        float x = coord.x;
        float y = coord.y;
        float nx = (2.0F * x / width) - 1.0F;
        float ny = 1.0F - (2.0F * y / height);
        return new app.geometry.Point3(nx, ny);
    }

    /**
     * Maps a view point into a preview image 640 wide with height scaled by imageHeight /
     * imageWidth, treating the view as a centred crop of it. Example: image 1280x720 gives
     * 640x360; a 1080x1920 view with viewNum 0 has ratio 0.5625, so the visible part is 202.5 wide
     * starting at xOffset 218.75, and view x 540 lands at 320. viewNum 90 swaps the preview axes;
     * any other value returns (0, 0).
     */
    public static app.geometry.Point3 toImageCoordinate(int viewNum, float imageWidth, float imageHeight, float viewWidth, float viewHeight, app.geometry.Point3 coord) {
        Logger2.debug("coordinaltetoimage--->", "  cameraWidth:" + imageWidth + "  cameraHeight:" + imageHeight);
        float previewHeight = (imageHeight / imageWidth) * 640.0F;
        float previewWidth = 640.0F;
        Logger2.debug("coordinaltetoimage--->", "  newWidth:" + previewWidth + "  newHeight:" + previewHeight);
        
        float ratio = viewWidth / viewHeight;
        float xOffset = 0;
        float yOffset = 0;
        if (viewNum == 0) {
            if (previewWidth / previewHeight < ratio) {
                xOffset = 0.0F;
                yOffset = (previewHeight - previewWidth / ratio) / 2.0F;
                previewHeight = previewWidth / ratio;
            } else {
                xOffset = (previewWidth - previewHeight * ratio) / 2.0F;
                yOffset = 0.0F;
                previewWidth = ratio * previewHeight;
            }
            float x = xOffset + coord.x / viewWidth * previewWidth;
            float y = yOffset + coord.y / viewHeight * previewHeight;
            return new app.geometry.Point3(x, y);
        }
        if (viewNum == 90) {
            // With the rotated preview, previewHeight plays the role of width when compared with
            // the view ratio.
            if (previewHeight / previewWidth > ratio) {
                xOffset = (previewHeight - previewWidth * ratio) / 2.0F;
                yOffset = 0.0F;
                previewHeight = previewWidth * ratio;
            } else {
                xOffset = 0.0F;
                yOffset = (previewWidth - previewHeight / ratio) / 2.0F;
                previewWidth = previewHeight / ratio;
            }
            float x = xOffset + coord.x / viewWidth * previewHeight;
            float y = yOffset + coord.y / viewHeight * previewWidth;
            return new app.geometry.Point3(x, y);
        }
        return new app.geometry.Point3(xOffset, yOffset);
    }

    /**
     * Little-endian: 0x01020304 gives {4, 3, 2, 1}; bytesToInt reverses it.
     */
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) ((value >> 24) & 0xFF);
        bytes[2] = (byte) ((value >> 16) & 0xFF);
        bytes[1] = (byte) ((value >> 8) & 0xFF);
        bytes[0] = (byte) (value & 0xFF);
        return bytes;
    }

    /**
     * Output is the Y plane followed by width * height / 2 bytes taken from plane 2, in the shared
     * nv21Buffer. Both planes are read with the Y row stride, so this relies on plane 2 having
     * that same stride.
     */
    public static byte[] imageToNv21(Image image) {
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uvBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int totalLength = image.getWidth() * image.getHeight();
        
        if (yPlane.length != totalLength) {
            yPlane = new byte[totalLength];
        }
        if (vuPlane.length != totalLength / 2) {
            vuPlane = new byte[totalLength / 2];
        }
        if (nv21Buffer.length != yPlane.length + vuPlane.length) {
            nv21Buffer = new byte[yPlane.length + vuPlane.length];
        }
        
        int width = image.getWidth();
        int height = image.getHeight();
        
        // Each row is written at i * width but reads a full stride, so any row padding is
        // overwritten by the next row; the last row reads only what remains, because
        // ByteBuffer.get throws BufferUnderflowException when fewer bytes are left than requested.
        for (int i = 0; i < height; i++) {
            if (i == height - 1) {
                int remaining = yBuffer.remaining();
                yBuffer.get(yPlane, i * width, remaining);
            } else {
                yBuffer.get(yPlane, i * width, yRowStride);
            }
        }
        
        for (int i = 0; i < height / 2; i++) {
            if (i == (height / 2) - 1) {
                int remaining = uvBuffer.remaining();
                uvBuffer.get(vuPlane, i * width, remaining);
            } else {
                uvBuffer.get(vuPlane, i * width, yRowStride);
            }
        }
        
        System.arraycopy(yPlane, 0, nv21Buffer, 0, yPlane.length);
        System.arraycopy(vuPlane, 0, nv21Buffer, yPlane.length, vuPlane.length);
        return nv21Buffer;
    }

    /**
     * Little-endian: 0x1234 gives {0x34, 0x12}; bytesToShort reverses it.
     */
    public static byte[] shortToBytes(short value) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (value & 255);
        bytes[1] = (byte) ((value >> 8) & 255);
        return bytes;
    }

    /**
     * Copies the first width * height bytes unchanged, then sends the first byte of each chroma
     * pair to the third section and the second byte to the second section. Example with width 4
     * and height 2: chroma {a, b, c, d} after 8 luma bytes becomes {b, d} at 8..9 and {a, c} at
     * 10..11. source.length must be width * height * 3 / 2, otherwise a wrap or a put throws.
     */
    public static byte[] deinterleaveUv(byte[] source, int width, int height) {
        if (planarBuffer.length != source.length) {
            planarBuffer = new byte[source.length];
        }
        int yEnd = width * height;
        ByteBuffer yBuffer = ByteBuffer.wrap(planarBuffer, 0, yEnd);
        ByteBuffer vBuffer = ByteBuffer.wrap(planarBuffer, yEnd, yEnd / 4);
        ByteBuffer uBuffer = ByteBuffer.wrap(planarBuffer, yEnd + yEnd / 4, yEnd / 4);
        yBuffer.put(source, 0, yEnd);
        for (int i = yEnd; i < source.length; i += 2) {
            uBuffer.put(source[i]);
            vBuffer.put(source[i + 1]);
        }
        return planarBuffer;
    }

    /**
     * Writes each float's IEEE bits little-endian into the shared floatBytes, e.g. 1.0F
     * (0x3F800000) becomes {0, 0, -128, 63}; bytesToFloats reverses it. Null or empty input
     * returns null.
     */
    public static byte[] floatsToBytes(float[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        if (floatBytes.length != values.length * 4) {
            floatBytes = new byte[values.length * 4];
        }
        for (int i = 0; i < values.length; i++) {
            int asInt = Float.floatToIntBits(values[i]);
            writeBytes[3] = (byte) ((asInt >> 24) & 255);
            writeBytes[2] = (byte) ((asInt >> 16) & 255);
            writeBytes[1] = (byte) ((asInt >> 8) & 255);
            writeBytes[0] = (byte) (asInt & 255);
            System.arraycopy(writeBytes, 0, floatBytes, i * 4, 4);
        }
        return floatBytes;
    }

    /**
     * Row-major rotation about x by a quarter turn; cos of the float nearest pi/2 is a tiny
     * nonzero value, not exactly 0.
     */
    public static float[] rotationMatrix90() {
        float[] result = new float[9];
        result[0] = 1.0F;
        result[1] = 0.0F;
        result[2] = 0.0F;
        result[3] = 0.0F;
        result[4] = (float) Math.cos(1.5707963F);
        result[5] = (float) (-Math.sin(1.5707963F));
        result[6] = 0.0F;
        result[7] = (float) Math.sin(1.5707963F);
        result[8] = (float) Math.cos(1.5707963F);
        return result;
    }

    /**
     * SMART multiplies modelMatrix by identity, scales by 0.01, applies
     * AlbumsFolderAdapter.rotationX(90.0F) through rotateMatrix, then multiplies by the inverse of
     * identity. Other modes take only the translation cells of modelMatrix into scratchMatrix and
     * rotate that 0.01-scaled matrix by the product of the same x rotation and a quarter turn
     * about z.
     */
    public static float[] buildArrowMatrix(MarkManager.ArrowMode mode, float[] identity, float[] modelMatrix) {
        float[] rotation;
        float[] rotated;
        if (mode == MarkManager.ArrowMode.SMART) {
            rotation = AlbumsFolderAdapter.rotationX(90.0F);
            float[] combined = multiplyMatrix4(modelMatrix, identity);
            float[] scaled = multiplyMatrix4(scaleMatrix, combined);
            rotated = AlbumsFolderAdapter.rotateMatrix(scaled, rotation);
            return multiplyMatrix4(rotated, invertMatrix(identity));
        } else {
            scratchMatrix[12] = modelMatrix[12];
            scratchMatrix[13] = modelMatrix[13];
            scratchMatrix[14] = modelMatrix[14];
            rotation = AlbumsFolderAdapter.rotationX(90.0F);
            float[] matrix = new float[9];
            // Quarter turn about z, row-major: {c, -s, 0; s, c, 0; 0, 0, 1}.
            matrix[0] = (float) Math.cos(1.5707963F);
            matrix[1] = (float) (-Math.sin(1.5707963F));
            matrix[2] = 0.0F;
            matrix[3] = (float) Math.sin(1.5707963F);
            matrix[4] = (float) Math.cos(1.5707963F);
            matrix[5] = 0.0F;
            matrix[6] = 0.0F;
            matrix[7] = 0.0F;
            matrix[8] = 1.0F;
            float[] combined = AlbumsFolderAdapter.multiply3x3(rotation, matrix);
            return AlbumsFolderAdapter.rotateMatrix(scratchMatrix, combined);
        }
    }

    /**
     * Lengths that are not a multiple of 4 throw in arraycopy on the final partial group; e.g. 6
     * bytes size the result for 1 float, then reading 4 bytes at offset 4 fails.
     */
    public static float[] bytesToFloats(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        float[] result = new float[bytes.length / 4];
        for (int i = 0; i < bytes.length; i += 4) {
            System.arraycopy(bytes, i, readBytes, 0, 4);
            int asInt = ((0 | ((readBytes[0] & 255) << 0)) | ((readBytes[1] & 255) << 8)) | ((readBytes[2] & 255) << 16) | ((readBytes[3] & 255) << 24);
            result[i / 4] = Float.intBitsToFloat(asInt);
        }
        return result;
    }

  /**
   * Fills the shared projectionMatrix; cameraFacing is used as a pixel width here. Example: view
   * 1080x1920, surfaceHeight 1920, cameraFacing 1080, intrinsics[0] 1000 gives ratio 1; 1 < 1 is
   * false, so m00 = 1 / (540 / 1000), about 1.85, and m11 is the same. Equal nearValue and
   * nearValue2 make range 0 and the depth cells infinite or NaN, without an exception.
   */
  public static float[] perspectiveMatrix(float[] intrinsics, int cameraFacing, float viewWidth, 
                                           float viewHeight, float surfaceHeight, float nearValue, float nearValue2) {
        float cameraRatio = viewHeight / surfaceHeight;
        float zoomFactor = 1.0F / cameraRatio;
        float m00;

        // Uses the smaller of viewWidth * surfaceHeight / viewHeight and cameraFacing as the
        // width, halved and divided by intrinsics[0].
        if (surfaceHeight / viewHeight < cameraFacing / viewWidth) {
            m00 = zoomFactor / (viewWidth * surfaceHeight / viewHeight / 2.0F / intrinsics[0]);
        } else {
            // integer halving of the pixel size, as in the projection setup
            m00 = zoomFactor / (cameraFacing / 2 / intrinsics[0]);
        }

        float m11 = cameraRatio * m00;
        float range = nearValue - nearValue2;
        float depth = nearValue2 / range;
        float depth2 = nearValue * nearValue2 / range;

        projectionMatrix[0] = m00;
        projectionMatrix[5] = m11;
        projectionMatrix[10] = depth;
        projectionMatrix[11] = -1.0F;
        projectionMatrix[14] = depth2;

        return projectionMatrix;
    }

    /**
     * Turns the offset between usPoints and (tuX, tuY) into two angles, taking every 100 units as
     * one radian: an x offset of 100 gives about 57.3 degrees, 200 gives 114.6 and is clamped to
     * 90. The y offset is first scaled by viewWidth / imageWidth and negated. The rotations are
     * applied to modelMatrix times viewMatrix, and the result is multiplied by the inverse of
     * viewMatrix.
     */
    public static float[] computeRotationMatrix(float[] viewMatrix, float[] modelMatrix, float viewWidth, 
                                                 float imageWidth, float[] usPoints, float tuX, float tuY) {
        float[] viewModel = multiplyMatrix4(modelMatrix, viewMatrix);

        float deltaX = (float) ((usPoints[0] - tuX) / 100.0F / 3.141592653589793 * 180.0);
        float deltaY = -(float) (viewWidth / imageWidth * ((usPoints[1] - tuY) / 100.0F) / 3.141592653589793 * 180.0);

        if (deltaX > 90.0F) {
            deltaX = 90.0F;
        }
        if (deltaX < -90.0F) {
            deltaX = -90.0F;
        }
        if (deltaY < -90.0F) {
            deltaY = -90.0F;
        }
        if (deltaY > 90.0F) {
            deltaY = 90.0F;
        }

        Logger2.debug("toModelMatrix--->111", "xAngle:" + deltaX);
        Logger2.debug("toModelMatrix--->111", "yAngle:" + deltaY);

        float[] rotationY = new float[9];
        // Rotation about y by deltaX, row-major {c, 0, s; 0, 1, 0; -s, 0, c}.
        double radY = ((deltaX / 180.0F) * 3.1415925F);

        rotationY[0] = (float) Math.cos(radY);
        rotationY[1] = 0.0F;
        rotationY[2] = (float) Math.sin(radY);
        rotationY[3] = 0.0F;
        rotationY[4] = 1.0F;
        rotationY[5] = 0.0F;
        rotationY[6] = (float) (-Math.sin(radY));
        rotationY[7] = 0.0F;
        rotationY[8] = (float) Math.cos(radY);

        float[] rotationX = AlbumsFolderAdapter.rotationX(deltaY);
        float[] combinedRotation = AlbumsFolderAdapter.multiply3x3(rotationY, rotationX);
        float[] rotationMatrix = AlbumsFolderAdapter.rotateMatrix(viewModel, combinedRotation);

        return multiplyMatrix4(rotationMatrix, invertMatrix(viewMatrix));
    }

    /**
     * Reads bytes 0..3 little-endian, so {4, 3, 2, 1} gives 0x01020304; extra bytes are ignored
     * and fewer than 4 throw.
     */
    public static int bytesToInt(byte[] bytes) {
        int result = 0 | ((bytes[0] & 255) << 0);
        result |= (bytes[1] & 255) << 8;
        result |= (bytes[2] & 255) << 16;
        return result | ((bytes[3] & 255) << 24);
    }

    /**
     * Inverse of toImageCoordinate for orientations 0 and 90, using the same 640-wide preview and
     * centred crop. Continuing its example, preview x 218.75 maps to view x 0 and 421.25 to 1080.
     * Other orientations return (0, 0).
     */
    public static app.geometry.Point3 toScreenCoordinate(int orientation, float imageWidth, float imageHeight, 
                                               float viewWidth, float viewHeight, app.geometry.Point3 position) {
        float previewWidth = 640.0F;
        float previewHeight = imageHeight / imageWidth * 640.0F;
        float ratio = viewWidth / viewHeight;
        float x = 0.0F;
        float y = 0.0F;
        
        if (orientation == 0) {
            float xOffset = 0.0F;
            float yOffset = 0.0F;
            if (previewWidth / previewHeight < ratio) {
                yOffset = (previewHeight - previewWidth / ratio) / 2.0F;
                previewHeight = previewWidth / ratio;
            } else {
                previewWidth = ratio * previewHeight;
                xOffset = (640.0F - previewWidth) / 2.0F;
            }
            x = (position.x - xOffset) / previewWidth * viewWidth;
            y = (position.y - yOffset) / previewHeight * viewHeight;
        } else if (orientation == 90) {
            float xOffset = 0.0F;
            float yOffset = 0.0F;
            if (previewHeight / previewWidth > ratio) {
                xOffset = (previewHeight - previewWidth * ratio) / 2.0F;
                previewHeight = previewWidth * ratio;
            } else {
                previewWidth = previewHeight / ratio;
                yOffset = (640.0F - previewWidth) / 2.0F;
            }
            x = (position.x - xOffset) / previewHeight * viewWidth;
            y = (position.y - yOffset) / previewWidth * viewHeight;
        }
        return new app.geometry.Point3(x, y);
    }

    /**
     * Returns the centre and eight points 35 units away: four along the axes, with up meaning +y,
     * and four diagonals offset by 35 * sin(pi/4), about 24.75, on each axis. Order is centre, up,
     * down, right, left, topRight, topLeft, bottomRight, bottomLeft. The first element is the
     * caller's coords array itself, not a copy.
     */
    public static List buildCrosshairPoints(float[] coords) {
        ArrayList result = new ArrayList();
        float[] center = coords;
        float[] up = new float[]{coords[0], coords[1] + 35.0F};
        float[] down = new float[]{coords[0], coords[1] - 35.0F};
        float[] left = new float[]{coords[0] - 35.0F, coords[1]};
        float[] right = new float[]{35.0F + coords[0], coords[1]};
        float[] topLeft = new float[]{coords[0] - (float) Math.sin(0.7853981F) * 35.0F, 
                                       (float) Math.sin(0.7853981F) * 35.0F + coords[1]};
        float[] topRight = new float[]{coords[0] + (float) Math.sin(0.7853981F) * 35.0F, 
                                        (float) Math.sin(0.7853981F) * 35.0F + coords[1]};
        float[] bottomLeft = new float[]{coords[0] - (float) Math.sin(0.7853981F) * 35.0F, 
                                         coords[1] - (float) Math.sin(0.7853981F) * 35.0F};
        float[] bottomRight = new float[]{coords[0] + (float) Math.sin(0.7853981F) * 35.0F, 
                                          coords[1] - (float) Math.sin(0.7853981F) * 35.0F};
        
        result.add(center);
        result.add(up);
        result.add(down);
        result.add(right);
        result.add(left);
        result.add(topRight);
        result.add(topLeft);
        result.add(bottomRight);
        result.add(bottomLeft);
        
        return result;
    }

    /**
     * Keeps rotation's cells except 3, 7 and 11, which take translation x, y and z, and sets cell
     * 15 to 1; cells 12..14 still come from rotation.
     */
    public static float[] combineRotationTranslation(float[] rotation, float[] translation) {
        float[] result = new float[16];
        result[0] = rotation[0];
        result[1] = rotation[1];
        result[2] = rotation[2];
        result[3] = translation[0];
        result[4] = rotation[4];
        result[5] = rotation[5];
        result[6] = rotation[6];
        result[7] = translation[1];
        result[8] = rotation[8];
        result[9] = rotation[9];
        result[10] = rotation[10];
        result[11] = translation[2];
        result[12] = rotation[12];
        result[13] = rotation[13];
        result[14] = rotation[14];
        result[15] = 1.0F;
        return result;
    }

    /**
     * Little-endian, and the cast wraps: {0x34, 0x12} gives 0x1234, while {0xFF, 0xFF} gives
     * 65535, which becomes -1.
     */
    public static short bytesToShort(byte[] bytes) {
        return (short) (((bytes[1] & 255) << 8) + (bytes[0] & 255));
    }

    /**
     * Inverts the upper-left 3x3 by cofactors over the determinant and rebuilds the translation in
     * cells 12..14 as minus the old translation times that inverse, so for an input whose cells 3,
     * 7 and 11 are 0 and 15 is 1, multiplyMatrix4(input, result) is the identity. Cells 3, 7 and
     * 11 of the input are ignored. A zero determinant makes det infinite and fills the result with
     * infinities or NaN instead of throwing.
     */
    public static float[] invertMatrix(float[] input) {
        float a = input[0];
        float b = input[1];
        float c = input[2];
        float d = input[4];
        float e = input[5];
        float f = input[6];
        float g = input[8];
        float h = input[9];
        float i = input[10];
        
        float det = 1.0F / (a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g));
        
        float m00 = (e * i - f * h) * det;
        float m01 = (b * i - c * h) * -det;
        float m02 = (f * b - e * c) * det;
        float m10 = (d * i - f * g) * -det;
        float m11 = (i * a - g * c) * det;
        float m12 = (f * a - c * d) * -det;
        float m20 = (d * h - e * g) * det;
        float m21 = (h * a - g * b) * -det;
        float m22 = (e * a - d * b) * det;
        
        float x = input[12];
        float y = input[13];
        float z = input[14];
        
        float[] result = new float[16];
        result[0] = m00;
        result[1] = m01;
        result[2] = m02;
        result[3] = 0.0F;
        result[4] = m10;
        result[5] = m11;
        result[6] = m12;
        result[7] = 0.0F;
        result[8] = m20;
        result[9] = m21;
        result[10] = m22;
        result[11] = 0.0F;
        result[12] = -(m20 * z + (m10 * y + m00 * x));
        result[13] = -(m21 * z + (m11 * y + m01 * x));
        result[14] = -(m22 * z + (m12 * y + m02 * x));
        result[15] = 1.0F;
        
        return result;
    }

    /**
     * Multiplies the upper-left 3x3 of the 4x4 a by the 3x3 b and writes the product back into
     * those cells; cells 3, 7 and 11..15 are copied from a.
     */
    public static float[] multiplyMatrix3(float[] a, float[] b) {
        float[] aReduced = new float[9];
        aReduced[0] = a[0];
        aReduced[1] = a[1];
        aReduced[2] = a[2];
        aReduced[3] = a[4];
        aReduced[4] = a[5];
        aReduced[5] = a[6];
        aReduced[6] = a[8];
        aReduced[7] = a[9];
        aReduced[8] = a[10];
        
        float[] product = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float sum = 0.0F;
                for (int k = 0; k < 3; k++) {
                    sum += aReduced[i * 3 + k] * b[k * 3 + j];
                }
                product[i * 3 + j] = sum;
            }
        }
        
        float[] result = new float[16];
        result[0] = product[0];
        result[1] = product[1];
        result[2] = product[2];
        result[3] = a[3];
        result[4] = product[3];
        result[5] = product[4];
        result[6] = product[5];
        result[7] = a[7];
        result[8] = product[6];
        result[9] = product[7];
        result[10] = product[8];
        result[11] = a[11];
        result[12] = a[12];
        result[13] = a[13];
        result[14] = a[14];
        result[15] = a[15];
        
        return result;
    }

    /**
     * Swaps rows and columns of a 4x4 into a new array.
     */
    public static float[] transposeMatrix(float[] matrix) {
        float[] result = new float[16];
        result[0] = matrix[0];
        result[1] = matrix[4];
        result[2] = matrix[8];
        result[3] = matrix[12];
        result[4] = matrix[1];
        result[5] = matrix[5];
        result[6] = matrix[9];
        result[7] = matrix[13];
        result[8] = matrix[2];
        result[9] = matrix[6];
        result[10] = matrix[10];
        result[11] = matrix[14];
        result[12] = matrix[3];
        result[13] = matrix[7];
        result[14] = matrix[11];
        result[15] = matrix[15];
        return result;
    }

    /**
     * Row-major product with result[i][j] = sum of a[i][k] * b[k][j]; a fresh array is returned,
     * so a and b may be the same array.
     */
    public static float[] multiplyMatrix4(float[] a, float[] b) {
        float[] result = new float[16];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += a[i * 4 + k] * b[k * 4 + j];
                }
                result[i * 4 + j] = sum;
            }
        }
        return result;
    }
}
