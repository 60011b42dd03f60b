// Stand-in for androidx.lifecycle's ProcessLifecycleOwner, under its short name: s = the process's
// owner, p = its lifecycle, which gets ON_START whenever the app comes to the foreground, that is
// when an activity has started while no other was started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class h0_2 implements Application.ActivityLifecycleCallbacks {
    public static final h0_2 s = new h0_2();
    public final Lifecycle p = new Lifecycle() {
        @Override
        public void a(LifecycleObserver observer) {
            follow(ActivityThread.currentApplication());
            super.a(observer);
        }
    };
    private Application application;
    private int startedCount;

    // Follows the activities of the process's application; a new application (as in each
    // Robolectric test) is a new process, so the owner starts over with it.
    private void follow(Application current) {
        if (current != application) {
            application = current;
            startedCount = 0;
            p.observers.clear();
            current.registerActivityLifecycleCallbacks(this);
        }
    }

    // After the activity's own onStart and the application's other callbacks, as on Android 10+
    @Override
    public void onActivityPostStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            p.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A restart for a configuration change is no trip to the background.
        if (startedCount > 0 && !activity.isChangingConfigurations()) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
