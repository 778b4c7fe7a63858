package app.state;

import A3.k_2;
import A3.t_2;

import Z4.x_2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import k3.C_2;
import k3.v_2;

import l1.c_2;

import l2.f_2;
import l2.j_2;

import l3.P_2;

/**
 * Key/value state that can be exported as a Bundle. Writes through put also update any live or
 * saved holder kept under the same key.
 */
public final class StateStore {

    private final Map<String, Object> liveValues;

    private final Map<String, f_2.b_2> observers;

    private final f_2.b_2 savedStateProvider;

    private final Map<String, x_2> savedValues;

    private final Map<String, Object> state;

    public StateStore(Map initialState) {
        t_2.e(initialState, "initialState");
        this.state = P_2.x(initialState);
        this.observers = new LinkedHashMap();
        this.liveValues = new LinkedHashMap();
        this.savedValues = new LinkedHashMap();
        this.savedStateProvider = () -> savedStateProvider$lambda$0(this);
    }

    /**
     * Saved holders are copied into state first, then observer results. For a key present in both
     * maps, the observer's result is the one that reaches the bundle. An empty state yields a
     * zero-length pair array.
     */
    private static final Bundle savedStateProvider$lambda$0(StateStore stateStore) {
        Map mapSnapshot = P_2.v(stateStore.savedValues);
        for (Map.Entry entry : (Set<Map.Entry>) mapSnapshot.entrySet()) {
            stateStore.put((String) entry.getKey(), ((x_2) entry.getValue()).getValue());
        }
        Map observerSnapshot = P_2.v(stateStore.observers);
        for (Map.Entry entry : (Set<Map.Entry>) observerSnapshot.entrySet()) {
            stateStore.put((String) entry.getKey(), ((f_2.b_2) entry.getValue()).a());
        }
        Map state = stateStore.state;
        v_2[] pairs;
        if (state.isEmpty()) {
            pairs = new v_2[0];
        } else {
            Collection collection = new ArrayList(state.size());
            for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                collection.add(C_2.a((String) entry.getKey(), entry.getValue()));
            }
            pairs = (v_2[]) collection.toArray(new v_2[0]);
        }
        Bundle bundleOf = c_2.a(Arrays.copyOf(pairs, pairs.length));
        j_2.a(bundleOf);
        return bundleOf;
    }

    public final f_2.b_2 getSavedStateProvider() {
        return this.savedStateProvider;
    }

    /**
     * state is always written, even when no holder exists for the key. Holders are only updated,
     * never created, here.
     */
    public final void put(String key, Object value) {
        t_2.e(key, "key");
        this.state.put(key, value);
        x_2 liveValue = (x_2) this.liveValues.get(key);
        if (liveValue != null) {
            liveValue.setValue(value);
        }
        x_2 savedValue = (x_2) this.savedValues.get(key);
        if (savedValue != null) {
            savedValue.setValue(value);
        }
    }

    /**
     * When bit 0 of i is set (i = 1), the map argument is ignored and P_2.i() is used instead.
     */
    public StateStore(Map map, int i, k_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? P_2.i() : map);
    }
}
