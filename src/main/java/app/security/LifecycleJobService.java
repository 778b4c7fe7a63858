/*
 * Base job service that also acts as a LifecycleOwner. It mirrors the service callbacks into a
 * LifecycleRegistry, so lifecycle-aware observers follow the service from creation to destruction.
 */
package app.security;

import android.app.job.JobService;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifecycleJobService extends JobService implements LifecycleOwner {
    /**
     * LifecycleRegistry checks that it is driven from the main thread, and these service callbacks
     * run there.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override // android.app.Service
    public void onCreate() {
        // The event is dispatched before the superclass runs, so observers see creation first.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override // android.app.Service
    public void onDestroy() {
        // ON_STOP is sent before ON_DESTROY, so observers pass through the stopped state before
        // they are destroyed.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
