package pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import objectpool.ObjectPool;
import objectpool.SimpleObjectPool;

/**
 * Static factory methods for building {@link ObjectPool} implementations that
 * create new instances on demand.
 */
public final class FactoryPools {

    private static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    private static <T extends Poolable> ObjectPool<T> wrapWithNoopResetter(
            ObjectPool<T> pool, Factory<T> factory) {
        return createPool(pool, factory, FactoryPools.<T>noopResetter());
    }

    private static <T> ObjectPool<T> createPool(
            ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noopResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Returns a pool that will generate new instances of T using the given factory
     * if the pool is empty and will perform no reset operation when objects are
     * returned to the pool.
     *
     * @param maxPoolSize The maximum number of instances allowed in the pool.
     * @param factory     The factory that the pool will use to create new instances as needed
     *                    when none are cached.
     * @param <T>         The type of Poolable the pool will hold.
     */
    public static <T extends Poolable> ObjectPool<T> simplePool(int maxPoolSize, Factory<T> factory) {
        return wrapWithNoopResetter(new SimpleObjectPool<T>(maxPoolSize), factory);
    }

    /**
     * Returns a pool of lists with a size of 20.
     */
    public static <T> ObjectPool<List<T>> defaultListPool() {
        return listPool(20);
    }

    /**
     * Returns a pool of lists of the given size; lists are cleared when released.
     *
     * @see #simplePool(int, Factory)
     */
    public static <T> ObjectPool<List<T>> listPool(int size) {
        return createPool(
                new SimpleObjectPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<T>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        object.clear();
                    }
                }
        );
    }

    private static final class FactoryPool<T> implements ObjectPool<T> {
        private final Factory<T> factory;
        private final Resetter<T> resetter;
        private final ObjectPool<T> pool;

        FactoryPool(ObjectPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setReleased(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    /**
     * Resets objects when they are returned to the pool.
     *
     * @param <T> The type of the pooled object.
     */
    public interface Resetter<T> {
        /**
         * Resets the given object.
         *
         * @param object The object to reset.
         */
        void reset(T object);
    }

    /**
     * Interface for implementing the pooled object. Provides
     * access to its {@link PoolState}.
     */
    public interface Poolable {
        /**
         * Returns the {@link PoolState} tracking whether this object is released.
         */
        PoolState getPoolState();
    }

    /**
     * Interface for creating new instances to be used in a pool.
     *
     * @param <T> The type of the object to be produced.
     */
    public interface Factory<T> {
        /**
         * Returns a new instance.
         */
        T create();
    }
}
