package app.ui.recyclerview;

/**
 * A row's bounds before or after a change, as PoolHolder keeps them; no change animations run here.
 */
public final class AnimationInfo {
}
