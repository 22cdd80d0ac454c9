/*
 * Sends a finish signal to each listener in the list, one after another.
 */
package app.finish;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lifecycle.FinishBase;

public class FinishNotifier extends FinishBase {

    /**
     * A copy-on-write list, so finishAll walks a snapshot and listeners may change while it runs.
     */
    private static final List<FinishListener> listeners= new CopyOnWriteArrayList<>();

    public static void finishAll(){
        for(FinishListener listener : listeners){
            listener.onFinish();
        }
    }
}
