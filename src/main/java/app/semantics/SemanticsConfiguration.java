/*
 * Mutable map of semantics properties keyed by SemanticsPropertyKey. set replaces any earlier
 * value for the same key, and lookups fall back to a supplied default.
 */
package app.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SemanticsConfiguration implements SemanticsPropertySetter {
    /**
     * Keys are matched by identity, because SemanticsPropertyKey defines no equals. The linked map
     * keeps insertion order.
     */
    private final Map values = new LinkedHashMap();

    @Override
    public void set(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }

    public final Object getOrDefault(SemanticsPropertyKey key, Function0 defaultValue) {
        Object value = values.get(key);
        // A stored null counts as absent, and the default supplier is invoked only on a miss.
        return value == null ? defaultValue.invoke() : value;
    }

    public final Object get(SemanticsPropertyKey key) {
        return getOrDefault(key, NullValueSupplier.INSTANCE);
    }
}
