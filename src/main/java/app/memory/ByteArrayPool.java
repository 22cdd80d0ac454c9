/*
 * Array hooks for byte[]: each element takes one byte, so an array's length equals its size in
 * bytes.
 */
package app.memory;

public final class ByteArrayPool implements ArrayPool<byte[]> {
    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public int sizeOf(byte[] data) {
        return data.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
