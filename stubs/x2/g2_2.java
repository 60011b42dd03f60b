// Stand-in for the ads SDK's initialization-complete binder, under its short name: marks the
// settings manager initialized and notifies, then empties, its listener queue.
package x2;

import java.util.ArrayList;

import initialization.InitCompleteListener;

public final class g2_2 {
    private final h2_2 manager;

    public g2_2(h2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList(manager.b);
            manager.b.clear();
        }
        Object status = manager.b();
        for (Object listener : listeners) {
            ((InitCompleteListener) listener).onInitializationComplete(status);
        }
    }
}
