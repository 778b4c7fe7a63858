/*
 * Keeps a key-value state map, seeded from an initial map and written out as a Bundle when the
 * saved-state registry asks. Callers can also get per-key flow holders: read-only ones that put
 * keeps current, and mutable ones whose latest value is copied into the map at save time. put
 * writes the map first, then pushes the value into whichever holders exist for the key. Registered
 * providers add their own bundles under their keys during saving.
 */
package app.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.savedstate.SavedStateRegistry;

import kotlin.collections.MapsKt;

public final class StateStore {

    /**
     * Holds the holders handed out read-only by getStateFlow; the map is typed with Object values,
     * but each entry is a MutableStateFlow.
     */
    private final Map<String, Object> liveValues;

    /**
     * Per-key providers asked for a Bundle at save time; a later registration under the same key
     * replaces the earlier one.
     */
    private final Map<String, SavedStateRegistry.SavedStateProvider> observers;

    private final SavedStateRegistry.SavedStateProvider savedStateProvider;

    /**
     * Holders handed out as mutable; values set on them directly reach state only when the store
     * is saved or put is called for that key.
     */
    private final Map<String, MutableStateFlow> savedValues;

    private final Map<String, Object> state;

    public StateStore(Map initialState) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        // A mutable copy, so later changes to the caller's map don't leak in and calls to put
        // don't write back to it.
        this.state = MapsKt.toMutableMap(initialState);
        this.observers = new LinkedHashMap();
        this.liveValues = new LinkedHashMap();
        this.savedValues = new LinkedHashMap();
        this.savedStateProvider = () -> savedStateProvider$lambda$0(this);
    }

    private static final Bundle savedStateProvider$lambda$0(StateStore stateStore) {
        // Both loops iterate over copies, so holders or providers added during saving don't
        // disturb the iteration.
        Map mapSnapshot = MapsKt.toMap(stateStore.savedValues);
        for (Map.Entry entry : (Set<Map.Entry>) mapSnapshot.entrySet()) {
            // Going through put also pushes each saved holder's value into any live holder under
            // the same key.
            stateStore.put((String) entry.getKey(), ((MutableStateFlow) entry.getValue()).getValue());
        }
        Map observerSnapshot = MapsKt.toMap(stateStore.observers);
        for (Map.Entry entry : (Set<Map.Entry>) observerSnapshot.entrySet()) {
            // Providers run after the saved holders, so a provider's Bundle wins over a holder
            // that shares its key.
            stateStore.put((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        Map state = stateStore.state;
        Pair[] pairs;
        if (state.isEmpty()) {
            pairs = new Pair[0];
        } else {
            Collection collection = new ArrayList(state.size());
            for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                collection.add(TuplesKt.to((String) entry.getKey(), entry.getValue()));
            }
            pairs = (Pair[]) collection.toArray(new Pair[0]);
        }
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold; an empty
        // state gives an empty Bundle.
        Bundle bundleOf = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        return bundleOf;
    }

    public final SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
        return this.savedStateProvider;
    }

    public final void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.state.put(key, value);
        // A live holder and a saved holder can exist for the same key, and both get the new value.
        MutableStateFlow liveValue = (MutableStateFlow) this.liveValues.get(key);
        if (liveValue != null) {
            liveValue.setValue(value);
        }
        MutableStateFlow savedValue = this.savedValues.get(key);
        if (savedValue != null) {
            savedValue.setValue(value);
        }
    }

    /**
     * The live holder for key, read-only for the caller; put keeps it current.
     */
    public final StateFlow getStateFlow(String key, Object initialValue) {
        return FlowKt.asStateFlow(holder(this.liveValues, key, initialValue));
    }

    /**
     * The saved holder for key; the saved-state provider writes its current value to the bundle.
     */
    public final MutableStateFlow getMutableStateFlow(String key, Object initialValue) {
        return holder(this.savedValues, key, initialValue);
    }

    /**
     * The holder kept under key in holders, made on first use from the stored value, or from
     * initialValue (which is then stored) when the key has none.
     */
    private MutableStateFlow holder(Map holders, String key, Object initialValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MutableStateFlow holder = (MutableStateFlow) holders.get(key);
        if (holder == null) {
            // containsKey, not get, decides here, so a key stored with null keeps null and
            // initialValue is dropped. Example: with state {a=1}, a holder for a with initial 5
            // starts at 1, while a holder for b with initial 5 stores b=5 and starts at 5.
            if (!this.state.containsKey(key)) {
                this.state.put(key, initialValue);
            }
            holder = StateFlowKt.MutableStateFlow(this.state.get(key));
            // Later calls for this key return this same holder and ignore their initialValue.
            holders.put(key, holder);
        }
        return holder;
    }

    /**
     * The provider's result is written to the bundle under key, after the saved holders' values.
     */
    public final void setSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.observers.put(key, provider);
    }

    /**
     * When bit 0 of i is set (i = 1), the map argument is ignored and MapsKt.emptyMap() is used instead.
     */
    public StateStore(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? MapsKt.emptyMap() : map);
    }
}
