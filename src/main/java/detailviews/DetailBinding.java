package detailviews;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Views of the detail screen, looked up once after its layout is set.
 */
public final class DetailBinding {
    /**
     * The fields are final: a layout set again needs a new binding, because these views belong to
     * the old one.
     */
    public final TextView wordView;
    public final TextView definitionView;
    public final Button speakButton;
    public final ImageButton favouriteButton;

    public DetailBinding(TextView wordView, TextView definitionView, Button speakButton, ImageButton favouriteButton) {
        this.wordView = wordView;
        this.definitionView = definitionView;
        this.speakButton = speakButton;
        this.favouriteButton = favouriteButton;
    }
}
