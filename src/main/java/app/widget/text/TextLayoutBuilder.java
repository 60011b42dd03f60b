package app.widget.text;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Collects the settings for a StaticLayout of text at a whole-pixel width, then builds it.
 */
public final class TextLayoutBuilder {
    public final CharSequence text;
    public final TextPaint paint;
    public final int width;
    public TextUtils.TruncateAt ellipsize;
    public boolean rtl;
    public Layout.Alignment alignment;
    public boolean includePad;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public int hyphenationFrequency;

    public TextLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
    }

    /**
     * Any failure of the platform builder comes back wrapped, with the original as its cause.
     */
    public StaticLayout build() throws TextLayoutException {
        try {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(alignment)
                    .setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                    .setIncludePad(includePad)
                    .setEllipsize(ellipsize)
                    .setEllipsizedWidth(width)
                    .setMaxLines(maxLines)
                    .setLineSpacing(lineSpacingAdd, lineSpacingMultiplier)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .build();
        } catch (RuntimeException e) {
            throw new TextLayoutException(e);
        }
    }
}
