/*
 * Runs the subclass's release at most once per object and always on the Android main thread;
 * isDisposed reports the state from the first winning dispose call on.
 */
package app.lifecycle;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.disposable.Disposable;

/**
 * 「MainThreadDisposable」是用于在「主线程」中处理资源释放的实现，
 * 当调用 dispose 时首先通过「AtomicBoolean」原子操作来保证单一赋值，最后在主线程中调用「release」方法。
 * 在「release」方法中就可以做一些 UI 相关的操作，因为它是运行在主线程中的。
 */
public abstract class MainThreadDisposable implements Disposable {
  private final AtomicBoolean disposed = new AtomicBoolean();

  @Override
  public final void dispose() {
    // compareAndSet lets only the first of concurrent or repeated calls through; every later call
    // returns without effect.
    if (disposed.compareAndSet(false, true)) {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        release();
      } else {
        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
          @Override public void run() {
            MainThreadDisposable.this.release();
          }
        });
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    // True as soon as dispose has won, even while a posted release still waits on the main thread.
    return disposed.get();
  }

  protected abstract void release();
}
