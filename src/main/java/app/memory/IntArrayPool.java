/*
 * Array hooks for int[]: elements are four bytes, so sizeOf returns the length, for example 256
 * for a 1024-byte array.
 */
package app.memory;

public final class IntArrayPool implements ArrayPool<int[]> {
    @Override
    public int getElementSize() {
        return 4;
    }

    @Override
    public int sizeOf(int[] data) {
        return data.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
