package app.disposable;

import containers.DisposableContainer;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 *
 */
public final
class CompositeDisposable implements Disposable, DisposableContainer
{
    /** Holds the disposables. */
    OpenHashSet<Disposable> disposables;

    /** Set to true once dispose() has been called. */
    volatile boolean disposed;

    /**
     * Constructs an empty CompositeDisposable.
     */
    public
    CompositeDisposable()
    {
    }

    /**
     * Adds a disposable to this container or disposes it if the
     * container has been disposed.
     * @param d the disposable to add, not null
     * @return true if successful, false if this container has been disposed
     */
    @Override
    public
    boolean add(Disposable d)
    {
        // Null is rejected before the disposed check, so a disposed container still throws on null
        // rather than ignoring it.
        ObjectHelper.requireNonNull(d, "d is null");
        // The volatile flag is read without the lock as a fast path, then read again under the
        // lock because dispose() may run in between.
        if (!disposed)
        {
            synchronized (this)
            {
                if (!disposed)
                {
                    OpenHashSet<Disposable> set = disposables;
                    if (set == null)
                    {
                        // The set is created lazily, so a container with nothing added holds no
                        // set; clear() and dispose() reset it to null.
                        set = new OpenHashSet<Disposable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only once disposed: the argument is disposed here instead of being dropped, and
        // false tells the caller it was not kept.
        d.dispose();
        return false;
    }

    /**
     * Removes (but does not dispose) the given disposable if it is part of this
     * container.
     * @param d the disposable to remove, not null
     * @return true if the operation was successful
     */
    @Override
    public
    boolean remove(Disposable d)
    {
        ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed)
        {
            return false;
        }
        synchronized (this)
        {
            if (disposed)
            {
                return false;
            }

            OpenHashSet<Disposable> set = disposables;
            if (set == null || !set.remove(d))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Removes and disposes the given disposable if it is part of this
     * container.
     * @param d the disposable to remove and dispose, not null
     * @return true if the operation was successful
     */
    @Override
    public
    boolean delete(Disposable d)
    {
        // Disposal happens only when remove() actually found d, so an unknown d or a disposed
        // container leaves d untouched.
        if (remove(d))
        {
            d.dispose();
            return true;
        }
        return false;
    }

    /**
     * Dispose all disposables and remove them from the container but
     * allow new disposables to be added.
     * If elements throw during dispose, the error is rethrown; several errors are
     * combined into a {@link io.reactivex.exceptions.CompositeException}.
     */
    public
    void clear()
    {
        if (disposed)
        {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this)
        {
            if (disposed)
            {
                return;
            }

            // The set is detached under the lock and disposed outside it, so element dispose()
            // calls never run while holding this monitor; the flag stays false, so add() keeps
            // working.
            set = disposables;
            disposables = null;
        }

        disposeAll(set);

    }

    @Override
    public
    void dispose()
    {
        if (disposed)
        {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this)
        {
            if (disposed)
            {
                return;
            }

            // The flag is set under the lock so an add() that passed the outer check sees it and
            // disposes its argument instead of storing it.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);

    }

    void disposeAll(OpenHashSet<Disposable> set)
    {
        if (set == null)
        {
            return;
        }

        List<Throwable> errors = null;

        for (Object o : set.keys())
        {
            // The instanceof test also skips null slots in the backing key array.
            if (o instanceof Disposable)
            {
                try
                {
                    ((Disposable) o).dispose();
                }
                catch (Throwable ex)
                {
                    // Fatal errors propagate at once and abandon the remaining elements; other
                    // errors are collected so every element still gets disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null)
                    {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }

        if (errors != null)
        {
            if (errors.size() == 1)
            {
                // A single error is surfaced on its own; two or more are combined into one
                // CompositeException.
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /**
     * Returns the number of currently held Disposables.
     * @return the number of currently held disposables
     */
    public
    int size()
    {
        if (disposed)
        {
            return 0;
        }
        synchronized (this)
        {
            if (disposed)
            {
                return 0;
            }
            OpenHashSet<Disposable> set = disposables;
            return set != null ? set.size() : 0;
        }
    }

    @Override
    public
    boolean isDisposed()
    {
        return disposed;
    }
}
