/*
 * Concrete StringItem with no members of its own, adding nothing to it.
 */
package app.model;

public class DefaultStringItem implements StringItem {
}
