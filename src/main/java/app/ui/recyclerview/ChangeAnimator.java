package app.ui.recyclerview;

/**
 * Runs the row change animations; rows here change without animating, so there is none to end.
 */
public class ChangeAnimator {
    public void endAll() {
    }
}
