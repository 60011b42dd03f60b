package app.ui.recyclerview;

/**
 * A row's bounds before or after a change, as PoolHolder keeps them.
 */
public final class AnimationInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
