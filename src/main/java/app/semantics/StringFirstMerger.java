package app.semantics;

import A3.v_2;

import z3.p_2;

final class StringFirstMerger extends v_2 implements p_2 {
    public static final StringFirstMerger INSTANCE = new StringFirstMerger();

    StringFirstMerger() {
        super(2);
    }

    /**
     * Always keeps the first value and ignores the second, even when the first is null.
     */
    public final String selectFirst(String str, String str2) {
        return str;
    }

    @Override
    public Object s(Object obj, Object obj2) {
        return selectFirst((String) obj, (String) obj2);
    }
}
