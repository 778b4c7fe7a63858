package app.semantics;

import A3.v_2;

import java.util.List;

import l3.u_2;

import z3.p_2;

final class ListMerger extends v_2 implements p_2 {
    public static final ListMerger INSTANCE = new ListMerger();

    ListMerger() {
        super(2);
    }

    /**
     * Result holds the first list's elements, then the second's. A null first list returns list2
     * itself.
     */
    public final List mergeLists(List list, List list2) {
        List second;
        if (list != null && (second = u_2.O0(list)) != null) {
            second.addAll(list2);
            return second;
        }
        return list2;
    }

    @Override
    public Object s(Object obj, Object obj2) {
        return mergeLists((List) obj, (List) obj2);
    }
}
