package app.pool;

/** Finite Pool implementation. */
class FinitePool<T extends Poolable<T>> implements Pool<T> {
  private final boolean unbounded;
  private final int limit;
  private T head;
  private int size;
  private final ObjectFactory<T> factory;

  /**
   * Creates a new pool.
   * @param factory creates and cleans up the pooled elements
   * @param limit maximum number of elements kept in the pool
   */
  FinitePool(ObjectFactory<T> factory, int limit) {
    // Limit must be at least 1. Zero or a negative value throws.
    if (limit <= 0) {
      throw new IllegalArgumentException("The pool limit must be > 0");
    }
    this.factory = factory;
    this.limit = limit;
    this.unbounded = false;
  }

  @Override
  public void release(T element) {
    // An element already marked pooled is only logged and never linked twice, which keeps the
    // chain free of cycles.
    if (!element.isPooled()) {
      // Once size reaches the limit, the element is not kept.
      if (unbounded || size < limit) {
        size++;
        element.setNext(head);
        element.setPooled(true);
        head = element;
      }
      factory.destroy(element);
    } else {
      System.out.print("[FinitePool] Element is already in pool: " + element);
    }
  }

  /**
   * Returns the most recently released element first (LIFO). Falls back to the factory when the
   * pool is empty.
   */
  @Override
  public T acquire() {
    T element;
    if (head != null) {
      element = head;
      head = head.getNext();
      size--;
    } else {
      element = factory.create();
    }
    // A null from the factory is returned as is.
    if (element != null) {
      // Clearing the link and the pooled flag allows the element to be released again later.
      element.setNext(null);
      element.setPooled(false);
      factory.onAcquire(element);
    }
    return element;
  }
}
