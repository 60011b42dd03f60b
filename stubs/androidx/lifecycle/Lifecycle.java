// Stand-in for androidx.lifecycle's Lifecycle and LifecycleRegistry: a(observer) adds an
// observer; an event calls each observer's methods marked @OnLifecycleEvent with it.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Lifecycle {
    public enum Event {
        ON_START
    }

    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    /**
     * Only adds the observer; LifecycleRegistry.addObserver also brings a new observer up to the
     * owner's current state by sending it the events it missed.
     */
    public void a(LifecycleObserver observer) {
        observers.add(observer);
    }

    void dispatch(Event event) {
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent marked = method.getAnnotation(OnLifecycleEvent.class);
                if (marked == null || marked.value() != event) {
                    continue;
                }
                try {
                    method.invoke(observer);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
