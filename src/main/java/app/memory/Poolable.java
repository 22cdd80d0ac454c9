package app.memory;

/** A key the pools hand back for reuse through offer. */
interface Poolable {
    void offer();
}
