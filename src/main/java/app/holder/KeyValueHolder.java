/*
 * Mutable holder pairing a string key with a value of type T.
 */
package app.holder;

public class KeyValueHolder<T> {
    public String key;
    public T value;

    public T getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
