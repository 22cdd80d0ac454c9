package app.disposable;

/**
 * Interface to allow cancellation of various resources.
 *
 */
public
interface Disposable
{
    /**
     * Cancels the resource/operation if it is not yet completed.
     * <p>Cancelling an already cancelled or completed resource/operation should have no effect.
     */
    void dispose();

    /**
     * Returns true if this {@link Disposable} has been cancelled.
     * @return true if this or {@link Disposable} has been cancelled
     */
    boolean isDisposed();
}
