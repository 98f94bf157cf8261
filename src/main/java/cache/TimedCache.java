/*
 * Stores CacheValue objects by path beside a timestamp fixed at construction. The map given to the
 * two-argument constructor is kept, not copied, and getValues returns that same live map.
 */
package cache;

import java.util.Map;

import androidx.collection.ArrayMap;

public class TimedCache {

    private final long timestamp;
    private final Map<String, CacheValue> values;

    TimedCache(long timestamp) {
        this(timestamp, new ArrayMap<>());
    }

    TimedCache(long timestamp, Map<String, CacheValue> values) {
        this.timestamp = timestamp;
        this.values = values;
    }

    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException only where the caller uses
     * the result; a path with no entry gives null.
     */
    public <T extends CacheValue> T get(String path) {
        //noinspection unchecked
        return (T)values.get(path);
    }

    Map<String, CacheValue> getValues() {
        return values;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public <T extends CacheValue> void put(String path, T value) {
        values.put(path, value);
    }

    public void clear() {
        values.clear();
    }

    public interface CacheValue {}
}
