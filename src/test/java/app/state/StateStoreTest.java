/*
 * Checks a key-value store that exposes its contents as a SavedStateProvider and hands out state
 * flows that follow put calls. The second test registers the store with a saved-state registry and
 * saves it. It then restores the result into a new owner to see what reaches the bundle.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateStoreTest {

    @Test
    public void putIsExportedThroughTheSavedStateProvider() {
        // Entries from the initial map and later puts both appear in the saved bundle, here 2
        // entries. A store built with null contents saves an empty bundle.
        StateStore store = new StateStore(Collections.singletonMap("a", 1));
        store.put("b", "x");
        Bundle bundle = store.getSavedStateProvider().saveState();
        assertEquals(2, bundle.size());
        assertEquals(1, bundle.get("a"));
        assertEquals("x", bundle.get("b"));
        assertTrue(new StateStore(null, 1, null).getSavedStateProvider().saveState().isEmpty());
    }

    /**
     * A minimal SavedStateRegistryOwner. Restore runs in the constructor, so the registry is ready
     * before providers are registered or restored state is read; null means no earlier state.
     */
    static final class Owner implements SavedStateRegistryOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateRegistryController controller = SavedStateRegistryController.create(this);

        Owner(Bundle savedState) {
            controller.performRestore(savedState);
        }

        @Override public Lifecycle getLifecycle() { return lifecycle; }

        @Override public SavedStateRegistry getSavedStateRegistry() { return controller.getSavedStateRegistry(); }
    }

    @Test
    public void holdersFollowPutAndReachTheRestoredBundle() {
        StateStore store = new StateStore(Collections.singletonMap("k", "stored"));
        Owner owner = new Owner(null);
        owner.getSavedStateRegistry().registerSavedStateProvider("store", store.getSavedStateProvider());
        // A key already in the store starts its flow with the stored value. A new key starts with
        // the initial value given here.
        StateFlow live = store.getStateFlow("k", "initial");
        MutableStateFlow saved = store.getMutableStateFlow("s", "initial");
        assertEquals("stored", live.getValue());
        assertEquals("initial", saved.getValue());
        // Asking again for an existing key returns the same flow and ignores the new initial
        // value.
        assertSame(saved, store.getMutableStateFlow("s", "other"));
        store.put("k", "new");
        store.put("s", "put");
        assertEquals("new", live.getValue());
        assertEquals("put", saved.getValue());

        // Setting the mutable flow directly also changes what is saved for its key, as the
        // restored "changed" value shows.
        saved.setValue("changed");
        store.getMutableStateFlow("both", "from holder");
        Bundle nested = new Bundle();
        nested.putInt("n", 7);
        // The provider's bundle is saved under its key, nested inside the store's own bundle, even
        // though a flow was created for the same key.
        store.setSavedStateProvider("both", () -> nested);
        Bundle outState = new Bundle();
        // performSave calls the provider registered as "store". The new owner restores from the
        // output bundle and reads the store's part back by that key.
        owner.controller.performSave(outState);
        Bundle restored = new Owner(outState).getSavedStateRegistry().consumeRestoredStateForKey("store");
        assertEquals("new", restored.get("k"));
        assertEquals("changed", restored.get("s"));
        assertEquals(7, restored.getBundle("both").getInt("n"));
    }
}
