package app.pool;

/** Interface used by pool objects to create and optionally cleanup pooled objects. */
public interface ObjectFactory<T extends Poolable<T>> {

  /** Creates a new instance of the object. */
  public T create();

  /** Optionally cleans up the object when it is released into the pool. */
  public void destroy(T element);

  /**
   * Called on every element acquire returns, both reused and newly created.
   */
  public void onAcquire(T element);
}
