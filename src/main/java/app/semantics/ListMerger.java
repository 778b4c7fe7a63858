/*
 * Merge function for list-valued semantics properties: it returns a copy of the first list
 * followed by every element of the second, so [a] and [b] give [a, b].
 */
package app.semantics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

final class ListMerger extends Lambda implements Function2 {
    public static final ListMerger INSTANCE = new ListMerger();

    ListMerger() {
        super(2);
    }

    public final List mergeLists(List list, List list2) {
        List second;
        // The first list is copied, not modified. When the first list is null, the second list
        // itself is returned without copying.
        if (list != null && (second = CollectionsKt.toMutableList(list)) != null) {
            second.addAll(list2);
            return second;
        }
        return list2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return mergeLists((List) obj, (List) obj2);
    }
}
