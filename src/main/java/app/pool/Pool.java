package app.pool;

/**
 * A pool hands out reused elements, or new ones when it has none to give.
 */
public interface Pool<T extends Poolable<T>> {
  /**
   * Acquires an object from the pool.
   * @return the newly acquired object.
   */
  T acquire();

  /**
   * Releases an object into the pool.
   * @param element the element to be released into the pool.
   */
  void release(T element);
}
