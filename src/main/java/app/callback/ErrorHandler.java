/*
 * Fixes ErrorConsumer's type to Throwable, so a handler can receive any error or exception.
 */
package app.callback;

import function.ErrorConsumer;

public interface ErrorHandler extends ErrorConsumer<Throwable> {
}
