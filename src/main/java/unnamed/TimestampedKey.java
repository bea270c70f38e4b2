/*
 * Mutable holder pairing a fixed key with a timestamp and label.
 */
package unnamed;

public final class TimestampedKey {
    public final String key;

    public long timestamp;

    public String label;

    public TimestampedKey(String key) {
        this.key = key;
    }
}
