package app.ui.recyclerview;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Holds the row animations that are running; endAll jumps each to its end.
 */
public class ChangeAnimator {
    public final ArrayList running = new ArrayList();

    public void endAll() {
        for (int i = running.size() - 1; i >= 0; i--) {
            ((Animator) running.remove(i)).end();
        }
    }
}
