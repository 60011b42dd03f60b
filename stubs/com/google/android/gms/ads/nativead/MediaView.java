// Stand-in for the ads SDK's MediaView: the frame that holds a native ad's media; blank ads have none to play.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import admedia.MediaContentWrapper;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows nothing, unlike the ads SDK's MediaView, which displays the content's video or image.
     */
    public void setMediaContent(MediaContentWrapper mediaContent) {
    }
}
