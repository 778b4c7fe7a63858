package app.semantics;

import l3.u_2;

public abstract class ContentDescriptionKt {
    public static final void setContentDescription(SemanticsPropertySetter setter, String contentDescription) {
        // This key merges through ListMerger, which casts its values to List.
        setter.set(SemanticsProperties.INSTANCE.getContentDescriptionKey(), u_2.e(contentDescription));
    }
}
