/*
 * Observable that is also an Observer; toSerialized wraps it in a SerializedSubject unless it
 * already is one.
 */
package app.serialized;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class SerializedSubjectBase<T> extends Observable<T> implements Observer<T> {

    public final SerializedSubjectBase<T> toSerialized() {
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject<T>(this);
    }
}
