/*
 * Stores a single content description on a semantics setter, wrapped in a one-element list under
 * the shared content-description key.
 */
package app.semantics;

import kotlin.collections.CollectionsKt;

public abstract class ContentDescriptionKt {
    public static final void setContentDescription(SemanticsPropertySetter setter, String contentDescription) {
        setter.set(SemanticsProperties.INSTANCE.getContentDescriptionKey(), CollectionsKt.listOf(contentDescription));
    }
}
