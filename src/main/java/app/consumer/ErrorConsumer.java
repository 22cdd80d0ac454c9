package app.consumer;

/** Marks a receiver of values of type T. */
public interface ErrorConsumer<T> {
}
