/*
 * Entry point that returns a FinitePool behind the Pool interface.
 */
package app.pool;

public class Pools {

  public static <T extends Poolable<T>> Pool<T> createFinitePool(ObjectFactory<T> factory, int limit) {
    return new FinitePool<T>(factory, limit);
  }
}
