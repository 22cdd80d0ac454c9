/*
 * Per-array-type hooks for pooling: element byte size, length, tag and allocation.
 */
package app.memory;

interface ArrayPool<T> {
    int getElementSize();

    int sizeOf(T array);

    String getTag();

    T newArray(int size);
}
