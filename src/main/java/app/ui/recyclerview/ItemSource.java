package app.ui.recyclerview;

/**
 * What a list shows rows for; itemCount is read before nested prefetching.
 */
public interface ItemSource {
    int itemCount();
}
