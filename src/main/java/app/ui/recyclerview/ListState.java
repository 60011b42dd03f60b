package app.ui.recyclerview;

/**
 * Layout state of one list; itemCount is the adapter's count at the last layout.
 */
public final class ListState {
    public int layoutStep = 1;
    public int itemCount;
    public boolean preLayout;
    public boolean simpleAnimations;
    public boolean predictiveAnimations;
}
