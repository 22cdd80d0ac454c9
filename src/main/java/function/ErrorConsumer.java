package function;

/** Marks a receiver of errors of type T. */
public interface ErrorConsumer<T> {
}
