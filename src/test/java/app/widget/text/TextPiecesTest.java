/*
 * Tests CollapsingTextHelper's text placement and interpolation, its recalculation only on a real
 * change of colour or typeface, and the parcel round trip of SavedState. helper() sets up a helper
 * on a laid-out 300 by 120 TextView with different bounds, sizes, gravities and colours at each
 * end. That lets every assertion tell which end a value came from.
 */
package app.widget.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anim.AnimationCurves;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {
    /**
     * Tolerance for float comparisons, since interpolated positions and fractions are not exact.
     */
    private static final float D = 0.001F;

    private CollapsingTextHelper helper() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Gives the view a size so the helper has room to lay out its text.
        view.layout(0, 0, 300, 120);
        CollapsingTextHelper h = new CollapsingTextHelper(view);
        h.text = "Word";
        h.expandedBounds.set(10, 60, 290, 110);
        h.collapsedBounds.set(20, 0, 280, 40);
        h.expandedTextSize = 20;
        h.collapsedTextSize = 12;
        h.collapsedGravity = Gravity.TOP | Gravity.LEFT;
        h.expandedGravity = Gravity.BOTTOM | Gravity.RIGHT;
        h.expandedTextColor = ColorStateList.valueOf(0xFF0000FF);
        h.collapsedTextColor = ColorStateList.valueOf(0xFFFF0000);
        return h;
    }

    @Test
    public void recalculateAndExpansionPlaceTheText() {
        CollapsingTextHelper h = helper();
        // Passing true forces a full recompute. Afterwards the helper sits at fraction 0, the
        // collapsedBounds end, at size 20 in red.
        h.recalculate(true);
        // fraction 1 form placed top left in expandedBounds, fraction 0 form bottom right in collapsedBounds
        assertEquals(60, h.expandedTextTop, D);
        assertEquals(10, h.expandedTextLeft, D);
        float width = h.expandedPaint.measureText("Word");
        // Right gravity in collapsedBounds puts the left edge at 280 minus the measured width.
        assertEquals(280 - width, h.collapsedTextLeft, D);
        // Bottom gravity puts the top at bounds bottom 40 minus the layout height, then moves it
        // down by the paint's descent.
        assertEquals(40 - h.textLayout.getHeight() + h.expandedPaint.descent(), h.collapsedTextTop, D);
        assertEquals(20, h.currentTextSize, D);
        assertEquals(0xFFFF0000, h.expandedPaint.getColor());
        assertEquals(1, h.fadeInFraction, D);
        assertEquals(0, h.fadeOutFraction, D);

        // Halfway, each value is the midpoint of its two ends. The left bound goes from 20 to 10,
        // giving 15, and the colour blends red and blue to 0xFF800080.
        h.setExpansion(0.5F);
        assertEquals((h.collapsedTextLeft + 10) / 2, h.currentTextX, D);
        assertEquals((h.collapsedTextTop + 60) / 2, h.currentTextY, D);
        assertEquals(15, h.currentBounds.left, D);
        assertEquals(0xFF800080, h.expandedPaint.getColor());
        // The fades follow the eased fraction, not the raw 0.5, so both equal 1 minus EASE(0.5).
        float ease = AnimationCurves.EASE.getInterpolation(0.5F);
        assertEquals(1 - ease, h.fadeInFraction, D);
        assertEquals(1 - ease, h.fadeOutFraction, D);
        // scaleX is the interpolated size 16, halfway from 20 to 12, divided by 20.
        assertEquals(16F / 20, h.scaleX, D);

        // Fractions outside 0 to 1 are clamped, so 3 gives the fraction-1 end: position 10, 60,
        // size 12 in blue.
        h.setExpansion(3F);
        assertEquals(1, h.expansionFraction, D);
        assertEquals(10, h.currentTextX, D);
        assertEquals(60, h.currentTextY, D);
        assertEquals(12, h.currentTextSize, D);
        assertEquals(0xFF0000FF, h.expandedPaint.getColor());
        assertEquals(0, h.fadeInFraction, D);
        assertEquals(1, h.fadeOutFraction, D);

        // -2 clamps to 0, which puts the text back at collapsedTextLeft.
        h.setExpansion(-2F);
        assertEquals(0, h.expansionFraction, D);
        assertEquals(h.collapsedTextLeft, h.currentTextX, D);
    }

    @Test
    public void colourAndTypefaceRecalculateOnlyOnChange() {
        CollapsingTextHelper h = helper();
        h.recalculate(true);
        ColorStateList green = ColorStateList.valueOf(0xFF00FF00);
        // setExpandedTextColor stores the list in collapsedTextColor, the colour used at fraction
        // 0, so the paint turns green at once.
        h.setExpandedTextColor(green);
        assertSame(green, h.collapsedTextColor);
        assertEquals(0xFF00FF00, h.expandedPaint.getColor());

        h.expandedBounds.left = 50;
        // The same colour again counts as no change, so nothing is recalculated and the left bound
        // of 50 is not picked up.
        h.setExpandedTextColor(green);
        assertEquals(10, h.expandedTextLeft, D);

        // A new typeface does trigger a recalculation, which picks up the pending left of 50.
        h.setCollapsedTypeface(Typeface.MONOSPACE);
        assertEquals(50, h.expandedTextLeft, D);
        assertSame(Typeface.MONOSPACE, h.currentTypeface);
        assertSame(Typeface.MONOSPACE, h.collapsedResolvedTypeface);
        assertSame(Typeface.MONOSPACE, h.expandedPaint.getTypeface());

        h.expandedBounds.left = 70;
        // The same typeface again skips recalculation, so the move to 70 is ignored.
        h.setCollapsedTypeface(Typeface.MONOSPACE);
        assertEquals(50, h.expandedTextLeft, D);
    }

    @Test
    public void savedStateRoundTripKeepsCheckedAndSuperState() {
        Bundle superState = new Bundle();
        superState.putString("field", "text");
        // The round trip runs for both true and false, so a flag that always reads back as the
        // same value fails.
        for (boolean checked : new boolean[] {true, false}) {
            SavedState state = new SavedState(superState);
            state.checked = checked;
            Parcel parcel = Parcel.obtain();
            state.writeToParcel(parcel, 0);
            // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel
            // wrote.
            parcel.setDataPosition(0);
            SavedState back = SavedState.CREATOR.createFromParcel(parcel);
            assertEquals(checked, back.checked);
            // The super state comes back as a Bundle with its contents intact.
            assertEquals("text", ((Bundle) back.superState).getString("field"));
            parcel.recycle();
        }
    }
}
