/*
 * Single write operation for semantics properties, implemented by SemanticsConfiguration.
 */
package app.semantics;

public interface SemanticsPropertySetter {
    void set(SemanticsPropertyKey key, Object value);
}
