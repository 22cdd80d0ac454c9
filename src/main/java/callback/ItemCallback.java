package callback;

/**
 * Receives the result of a task together with the item it worked on.
 */
public interface ItemCallback<T> {
    void onResult(T result, Object item);
}
