package detailviews;

import android.view.View;

/**
 * Views of the detail screen, looked up once after its layout is set.
 */
public final class DetailBinding {
    public final View wordView;
    public final View definitionView;
    public final View speakButton;
    public final View favouriteButton;

    public DetailBinding(View wordView, View definitionView, View speakButton, View favouriteButton) {
        this.wordView = wordView;
        this.definitionView = definitionView;
        this.speakButton = speakButton;
        this.favouriteButton = favouriteButton;
    }
}
