/*
 * Concrete ErrorHandler that declares no members and relies only on inherited behaviour.
 */
package app.callback;

public class DefaultErrorHandler implements ErrorHandler {

}
