/*
 * Mutable key and value pair; the one-argument constructor leaves the value null.
 */
package data.keyvalue;

public class KeyValue<T> {
    public String key;
    public T value;


    public KeyValue(String key) {
        this(key, null);
    }
    public KeyValue(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
