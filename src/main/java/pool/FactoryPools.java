package pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools.SimplePool;

/** Provides factory methods for pools of common types. */
public final class FactoryPools {

  /**
   * Passed as maxPoolSize by createDefaultListPool.
   */
  private static final int DEFAULT_POOL_SIZE = 20;
  /**
   * One shared instance serves every type. reset ignores its argument, which is why the unchecked
   * cast in noOpResetter cannot go wrong.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  /** Interface for objects that want to make use of State. */
  public interface Poolable {
    /** Returns the {@link PoolableState} that tracks the state of this object. */
    PoolableState getState();
  }

  /** An interface for resetting state when reusing or releasing poolable resources. */
  public interface Resetter<T> {
    /** Reset any state or fields in the given object, and do any pre-reuse preparation. */
    public void reset(T object);
  }

  /** Creates new instances when the underlying pool has none to hand out. */
  public interface Factory<T> {
    T create();
  }

  /**
   * Create a pool using the given pool, factory and resetter.
   *
   * @param pool      The pool to store created instances in.
   * @param factory   The factory to create new instances with.
   * @param resetter  The resetter to reset instances with.
   * @param <T>       The type of object managed by the pool.
   * @return          A new pool.
   */
  public static <T> androidx.core.util.Pools.Pool<T> createPool(
      androidx.core.util.Pools.Pool<T> pool,
      Factory<T> factory,
      Resetter<T> resetter) {
    return new ResettingPool<T>(pool, factory, resetter);
  }

  /**
   * Create a pool using the given pool and factory.
   *
   * No-op resetter is used as the resetter.
   *
   * @param pool    The pool to store created instances in.
   * @param factory The factory to create new instances with.
   * @param <T>     The type of object managed by the pool.
   * @return        A new pool.
   */
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(
          androidx.core.util.Pools.Pool<T> pool,
          Factory<T> factory) {
    // The no-op resetter leaves released objects unchanged. Only the Poolable released flag set by
    // ResettingPool changes on release.
    return createPool(pool, factory, FactoryPools.<T>noOpResetter());
  }

  /**
   * Create a pool using the given max size and factory.
   *
   * No-op resetter is used as the resetter.
   *
   * This uses {@link androidx.core.util.Pools.SimplePool} for the underlying pool implementation.
   *
   * @param maxPoolSize The max pool size
   * @param factory     The factory to create new instances with.
   *
   * @param <T>         The type of object managed by the pool.
   * @return            A new pool.
   */
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(
          int maxPoolSize,
          Factory<T> factory) {
    return createPool(new SimplePool<T>(maxPoolSize), factory);
  }

  /**
   * Creates a pool for {@link List}.
   *
   * @param <T>         The type of object managed by the pool.
   * @return            A new pool.
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> createDefaultListPool() {
    return createListPool(DEFAULT_POOL_SIZE);
  }

  /**
   * Creates a pool for {@link List}.
   *
   * @param maxPoolSize   The max pool size.
   * @param <T>           The type of object managed by the pool.
   * @return              A new pool.
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool(int maxPoolSize) {
    return FactoryPools.createPool(
            new SimplePool<List<T>>(maxPoolSize),
            new Factory<List<T>>() {
              @Override
              public List<T> create() {
                return new ArrayList<T>();
              }
            },
            new Resetter<List<T>>() {
              @Override
              public void reset(List<T> object) {
                // Clearing on release means a reused list always starts empty. An ArrayList keeps
                // its backing array after clear, so its capacity carries over.
                object.clear();
              }
            });
  }

  /**
   * Returns a properly cast resetter that will do nothing.
   */
  @SuppressWarnings("unchecked")
  public static <T> Resetter<T> noOpResetter() {
    // This cast never fails at run time because generic types are erased and NO_OP_RESETTER never
    // touches the object.
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * A {@link androidx.core.util.Pools.Pool} implementation that resets instances before returning them to
   * the pool.
   *
   * Also logs when new instances are created.
   *
   * @param <T> The type of object managed by the pool.
   */
  public static final class ResettingPool<T>
          implements androidx.core.util.Pools.Pool<T> {

    public final androidx.core.util.Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public ResettingPool(
            androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // The underlying pool returns null when it has nothing to hand out, and only then is a new
      // instance created.
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // This check keeps the string concatenation off the normal path unless verbose logging is
        // enabled for the "FactoryPools" tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Reused and newly created Poolable objects are both marked not released before they are
      // handed out.
      if (result instanceof Poolable) {
        ((Poolable) result).getState().setReleased(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The object is marked released before the reset and before it goes back to the pool, so its
      // state shows the release even if the pool does not keep it.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getState().setReleased(true /*isReleased*/);
      }
      resetter.reset(instance);
      // The reset has already run even if the pool declines the instance. The underlying pool's
      // result is returned as is.
      return pool.release(instance);
    }
  }
}
