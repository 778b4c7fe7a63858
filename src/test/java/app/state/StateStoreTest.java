package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StateStoreTest {

    @Test
    public void putIsExportedThroughTheSavedStateProvider() {
        StateStore store = new StateStore(Collections.singletonMap("a", 1));
        store.put("b", "x");
        Bundle bundle = store.getSavedStateProvider().saveState();
        assertEquals(2, bundle.size());
        assertEquals(1, bundle.get("a"));
        assertEquals("x", bundle.get("b"));
        assertTrue(new StateStore(null, 1, null).getSavedStateProvider().saveState().isEmpty());
    }

    @Test
    public void putUpdatesHoldersAndProviderCollectsThem() {
        StateStore store = new StateStore(Collections.emptyMap());
        MutableStateFlow live = StateFlowKt.MutableStateFlow("old");
        MutableStateFlow saved = StateFlowKt.MutableStateFlow("old");
        Map<String, Object> liveValues = ReflectionHelpers.getField(store, "liveValues");
        Map<String, Object> savedValues = ReflectionHelpers.getField(store, "savedValues");
        Map<String, Object> observers = ReflectionHelpers.getField(store, "observers");
        liveValues.put("k", live);
        savedValues.put("k", saved);
        savedValues.put("both", StateFlowKt.MutableStateFlow("from holder"));
        store.put("k", "new");
        assertEquals("new", live.getValue());
        assertEquals("new", saved.getValue());

        saved.setValue("changed");
        Bundle nested = new Bundle();
        nested.putInt("n", 7);
        observers.put("both", (SavedStateRegistry.SavedStateProvider) () -> nested);
        Bundle bundle = store.getSavedStateProvider().saveState();
        assertEquals("changed", bundle.get("k"));
        assertEquals("changed", live.getValue());
        assertEquals(7, bundle.getBundle("both").getInt("n"));
    }
}
