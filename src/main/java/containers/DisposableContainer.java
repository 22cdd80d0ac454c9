package containers;

import app.disposable.Disposable;

/** Holds disposables: add and remove dispose them, delete only takes them out. */
public interface DisposableContainer {
    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
