/*
 * Lets pooled objects form an intrusive linked list and track their membership.
 */
package app.pool;

public interface Poolable<T> {

  public boolean isPooled();

  public void setPooled(boolean pooled);

  public void setNext(T element);

  public T getNext();
}
