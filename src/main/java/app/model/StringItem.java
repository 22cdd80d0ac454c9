/*
 * Gives an ErrorConsumer of String its own type, adding no members.
 */
package app.model;

import app.consumer.ErrorConsumer;

public interface StringItem extends ErrorConsumer<String> {
}
