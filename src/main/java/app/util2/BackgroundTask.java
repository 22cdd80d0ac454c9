/*
 * Runs doWork with the constructor arguments, then, if a follow-up Runnable is set, posts it
 * through TimerUtil.execute.
 */
package app.util2;

public abstract class BackgroundTask<T> implements Runnable {

    private T[] args;
    private Runnable next;

    public BackgroundTask(T... args) {
        this.args = args;
    }

    @Override
    public final void run() {
        doWork(args);
        if (next != null) {
            TimerUtil.execute(next);
        }
    }

    public abstract void doWork(T... args);
}
