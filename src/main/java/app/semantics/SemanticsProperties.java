/*
 * Singleton holding the shared property keys. Content-description lists merge by concatenation
 * through ListMerger, and test tags keep the first value through StringFirstMerger. Only the
 * content-description key has a getter.
 */
package app.semantics;

public final class SemanticsProperties {

    public static final SemanticsProperties INSTANCE = new SemanticsProperties();
    private static final SemanticsPropertyKey contentDescriptionKey = new SemanticsPropertyKey("ContentDescription", ListMerger.INSTANCE);
    private static final SemanticsPropertyKey testTagKey = new SemanticsPropertyKey("TestTag", StringFirstMerger.INSTANCE);

    private SemanticsProperties() {
    }

    public final SemanticsPropertyKey getContentDescriptionKey() {
        return contentDescriptionKey;
    }
}
