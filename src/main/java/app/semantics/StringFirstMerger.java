/*
 * Merge function for string properties that keeps the first value and ignores the second,
 * returning null when the first is null.
 */
package app.semantics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

final class StringFirstMerger extends Lambda implements Function2 {
    public static final StringFirstMerger INSTANCE = new StringFirstMerger();

    StringFirstMerger() {
        super(2);
    }

    public final String selectFirst(String str, String str2) {
        return str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return selectFirst((String) obj, (String) obj2);
    }
}
