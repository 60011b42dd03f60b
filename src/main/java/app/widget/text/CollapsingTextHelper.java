/*
 * Lays out and animates a single text label between two end states inside a view. recalculate lays
 * the text out at fraction 1 and then at 0, places each end's origin inside expandedBounds or
 * collapsedBounds by gravity, and then derives currentBounds, currentTextX/Y, paint colour, letter
 * spacing and shadow for the stored expansionFraction. setExpansion clamps a new fraction and
 * recomputes those interpolated values without re-placing the ends. The colour and typeface
 * setters and onConfigurationChanged feed recalculate. All state sits in public fields that these
 * methods share, and the view is invalidated on the next animation frame after each change.
 */
package app.widget.text;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import anim.AnimationCurves;
import com.google.android.material.resources.TypefaceUtils;
import fonts.CancellableFontRequest;
import mathutil.MathHelpers;
import textdir.TextDirections;
import viewcompat.AnimationCompat;
import viewcompat.LayoutDirectionCompat;

public final class CollapsingTextHelper {
    /**
     * Cached bitmap that recalculate recycles and clears whenever it repositions the text.
     */
    public Bitmap fadeBitmap;
    /**
     * Cross-fade weights set from the expansion fraction through the EASE curve. fadeOutFraction
     * is one minus the eased value of 1 - fraction.
     */
    public float fadeInFraction;
    public float fadeOutFraction;
    /**
     * Shadow values at full expansion; the shadow applied to the paint is interpolated from zero
     * toward them by the fraction.
     */
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public ColorStateList shadowColor;

    /**
     * Source text; calculateLayout returns at once while it is null, and recalculate then keeps
     * any previous layout.
     */
    public CharSequence text;
    /**
     * setExpansion clamps this to 0..1 before storing it, and recalculate reads it to rebuild the
     * interpolated values.
     */
    public float expansionFraction;
    public final int maxLines;
    public ColorStateList expandedTextColor;
    public ColorStateList collapsedTextColor;
    /**
     * Displayed text shortened with an end ellipsis to the layout width; its measured width
     * becomes textWidth.
     */
    public CharSequence ellipsizedText;

    public float expandedTextSize = 15.0F;
    public float collapsedTextSize = 15.0F;
    /**
     * Paint that calculateLayout, recalculate and setExpansion configure with size, typeface,
     * spacing, colour and shadow.
     */
    public final TextPaint expandedPaint;
    /**
     * Separate copy used only by getCollapsedAscent, so measuring there leaves expandedPaint's
     * settings untouched.
     */
    public final TextPaint measurePaint;
    public final TextUtils.TruncateAt ellipsizeMode = TextUtils.TruncateAt.END;
    public float collapsedLetterSpacing;
    public TimeInterpolator scaleInterpolator;
    public Typeface displayTypeface;
    /**
     * Last layout built by calculateLayout; a difference between its width and the wanted width
     * triggers a rebuild.
     */
    public StaticLayout textLayout;
    public float expandedLetterSpacing;
    /**
     * Text of the last built layout; while it is null, calculateLayout always builds a layout.
     */
    public CharSequence displayedText;
    /**
     * Drawable state used to pick colours from the ColorStateLists; null means each list's default
     * colour.
     */
    public int[] currentState;

    public final boolean isRtlSupported;
    public final View view;
    /**
     * Direction detected at the last layout build; recalculate resolves both gravities against it.
     */
    public boolean isRtl;

    public final Rect expandedBounds;
    public final Rect collapsedBounds;
    /**
     * Rectangle interpolated between collapsedBounds and expandedBounds by the expansion fraction.
     */
    public final RectF currentBounds;
    /**
     * End-state text origins computed by recalculate; currentTextX and currentTextY are
     * interpolated between them.
     */
    public float expandedTextTop;
    public float collapsedTextTop;
    public float collapsedTextLeft;
    public float expandedTextLeft;
    public float currentTextX;
    public float currentTextY;

    /**
     * Width of the ellipsized text, used to align the expanded-end origin horizontally.
     */
    public float textWidth;
    /**
     * Both gravities default to vertical centre with no horizontal bits, which falls into the
     * left-aligned default case in recalculate.
     */
    public int collapsedGravity = Gravity.CENTER_VERTICAL;
    public int expandedGravity = Gravity.CENTER_VERTICAL;

    /**
     * Optional curve applied to the fraction before positions are interpolated; null leaves the
     * fraction unchanged.
     */
    public TimeInterpolator positionInterpolator;

    /**
     * expandedTypeface and collapsedTypeface are the requested faces. The resolved and system
     * fields hold font-weight-adjusted copies that may be null. currentTypeface and
     * collapsedResolvedTypeface are the faces actually used, falling back to the requested ones.
     */
    public Typeface expandedTypeface;
    public Typeface collapsedTypeface;
    public Typeface collapsedResolvedTypeface;
    public Typeface collapsedSystemTypeface;
    public Typeface expandedResolvedTypeface;
    public Typeface currentTypeface;

    /**
     * setExpandedTypeface marks this request cancelled before it applies any typeface.
     */
    public CancellableFontRequest fontRequestHelper;

    public final float lineSpacingMultiplier;
    public final int hyphenationFrequency;
    /**
     * Horizontal scale of the interpolated size relative to expandedTextSize; any value other than
     * exactly 1 turns on linear text in the paint.
     */
    public float scaleX;

    /**
     * With RTL support on, the first strong directional character of the text decides, and the
     * view's layout direction only picks the fallback for text without one; for example, Hebrew
     * text in an LTR view is RTL. With support off, the view's direction alone decides.
     */
    public final boolean isTextRtl(CharSequence charSequence) {
        int direction = LayoutDirectionCompat.getLayoutDirection(view);
        boolean isTextRtl = direction == View.LAYOUT_DIRECTION_RTL;
        return isRtlSupported ? (isTextRtl ? TextDirections.FIRST_STRONG_RTL : TextDirections.FIRST_STRONG_LTR).isRtl(charSequence, charSequence.length()) : isTextRtl;
    }

    /**
     * Chooses the text size, letter spacing, typeface and wrap width for the given fraction. The
     * layout is rebuilt only when one of these, the layout width or textLayoutDirty has changed,
     * or when no layout has been displayed yet.
     */
    public final void calculateLayout(float fraction, boolean forceRecalculate) {

        if (text == null) return;

        float expectedWidth = expandedBounds.width();
        float collapsedWidth = collapsedBounds.width();
        Typeface typefaceToUse;
        float targetTextSize;
        float targetLetterSpacing;

        // Only a fraction within 0.00001 of 1 takes this branch, at scale 1 and with the expanded
        // bounds' width. Every other fraction, including 0, takes the else branch and may change
        // the wrap width.
        if (Math.abs(fraction - 1.0F) < 0.00001f) {
            targetTextSize = this.collapsedTextSize;
            targetLetterSpacing = this.expandedLetterSpacing;
            scaleX = 1.0F;
            typefaceToUse = currentTypeface;
        } else {
            targetTextSize = this.expandedTextSize;
            targetLetterSpacing = this.collapsedLetterSpacing;
            typefaceToUse = collapsedResolvedTypeface;
            // scaleX is exactly 1 at fraction 0; otherwise it is the interpolated size divided by
            // expandedTextSize.
            if (Math.abs(fraction - 0.0F) < 0.00001f) {
                scaleX = 1.0F;
            } else {
                scaleX = CollapsingTextHelper.lerp(this.expandedTextSize,
                        this.collapsedTextSize, fraction, scaleInterpolator) / this.expandedTextSize;
            }
            // Worked case with collapsedTextSize 10 and expandedTextSize 20, so the ratio is 0.5,
            // and collapsed width 300. With expanded width 100, 300 * 0.5 = 150 exceeds 100, so
            // unless forced the width becomes min(100 / 0.5, 300) = 200. With expanded width 200,
            // nothing is exceeded and the width is 300.
            float targetLineFraction =
                    this.collapsedTextSize / this.expandedTextSize;
            boolean exceedsWidth = collapsedWidth * targetLineFraction > expectedWidth;
            if (forceRecalculate || !exceedsWidth) {
                expectedWidth = collapsedWidth;
            } else {
                expectedWidth = Math.min(expectedWidth / targetLineFraction, collapsedWidth);
            }
        }

        TextPaint textPaint = this.expandedPaint;
        boolean needsLayoutRecalculation = false;

        // A zero or negative width skips the change checks, so needsLayoutRecalculation stays
        // false and a layout is built only if none has been displayed yet.
        if (expectedWidth > 0.0F) {
            boolean fontSizeChanged = this.currentTextSize != targetTextSize;
            boolean letterSpacingChanged = this.currentLetterSpacing != targetLetterSpacing;
            boolean typefaceChanged = displayTypeface != typefaceToUse;
            // Before the first build textLayout is null, so this is false, but the null
            // displayedText below still forces a build.
            boolean widthChanged =
                    this.textLayout != null && (expectedWidth != (float) this.textLayout.getWidth());

            needsLayoutRecalculation =
                    fontSizeChanged || letterSpacingChanged || widthChanged || typefaceChanged
                            || this.textLayoutDirty;

            currentTextSize = targetTextSize;
            currentLetterSpacing = targetLetterSpacing;
            displayTypeface = typefaceToUse;
            // The dirty flag is consumed here, after it has been folded into
            // needsLayoutRecalculation.
            textLayoutDirty = false;
            textPaint.setLinearText(scaleX != 1.0F);
        }

        if (displayedText == null || needsLayoutRecalculation) {
            textPaint.setTextSize(currentTextSize);
            textPaint.setTypeface(displayTypeface);
            textPaint.setLetterSpacing(this.currentLetterSpacing);

            // Direction is detected again on every rebuild and stored in isRtl for recalculate's
            // gravity resolution.
            boolean requiredTextRtl = this.isTextRtl(text);
            isRtl = requiredTextRtl;
            // Multi-line layout is only used for left-to-right text.
            int targetMaxLines =
                    (maxLines > 1) && !requiredTextRtl ? maxLines : 1;

            StaticLayout staticLayout = null;
            try {
                Layout.Alignment alignment;
                // Single-line layouts always use ALIGN_NORMAL; gravity-based alignment applies
                // only to multi-line text.
                if (targetMaxLines == 1) {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                } else {
                    int absoluteGravity =
                            Gravity.getAbsoluteGravity(this.expandedGravity, requiredTextRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR)
                                    & Gravity.HORIZONTAL_GRAVITY_MASK;
                    if (absoluteGravity == Gravity.CENTER_HORIZONTAL) {
                        alignment = Layout.Alignment.ALIGN_CENTER;
                    } else {
                        // Horizontal gravity has been resolved to absolute LEFT or RIGHT for the
                        // text direction. RIGHT means the opposite edge for LTR, and the check is
                        // flipped for RTL. For example, END in RTL resolves to LEFT, which after
                        // the flip gives ALIGN_OPPOSITE.
                        boolean isEndAlignment = absoluteGravity == Gravity.RIGHT;
                        if (isRtl) {
                            isEndAlignment = !isEndAlignment;
                        }
                        alignment = isEndAlignment
                                ? Layout.Alignment.ALIGN_OPPOSITE
                                : Layout.Alignment.ALIGN_NORMAL;
                    }
                }
                // The width is truncated to an int. The builder gets END ellipsizing, no font
                // padding, no added line spacing, and the configured multiplier and hyphenation
                // frequency.
                TextLayoutBuilder builder = new TextLayoutBuilder(text, textPaint,
                        (int) expectedWidth);
                builder.ellipsize = ellipsizeMode;
                builder.rtl = requiredTextRtl;
                builder.alignment = alignment;
                builder.includePad = false;
                builder.maxLines = targetMaxLines;
                float f13 = lineSpacingMultiplier;
                builder.lineSpacingAdd = 0.0F;
                builder.lineSpacingMultiplier = f13;
                builder.hyphenationFrequency = hyphenationFrequency;

                staticLayout = builder.build();

            } catch (TextLayoutException e) {
                // A build failure is only logged, with the cause's message as the log text.
                Log.e(
                        "CollapsingTextHelper",
                        e.getCause().getMessage(),
                        e);
            }

            // The layout is dereferenced before it is stored, so a null layout throws here instead
            // of being kept.
            staticLayout.getClass();
            this.textLayout = staticLayout;

            // Storing the layout's text marks a layout as built; later calls rebuild only when
            // needsLayoutRecalculation is true.
            this.displayedText = staticLayout.getText();
        }
    }

    /**
     * Measures with measurePaint so the drawing paint keeps its settings. The ascent is negated
     * because Paint.ascent() is negative above the baseline, so the result is a positive distance.
     */
    public final float getCollapsedAscent() {
        TextPaint tp = measurePaint;
        tp.setTextSize(collapsedTextSize);
        tp.setTypeface(currentTypeface);
        tp.setLetterSpacing(expandedLetterSpacing);
        return -tp.ascent();
    }

    /**
     * Does nothing until the view has a positive width and height, unless forced. It lays out and
     * places the text for both ends, then rebuilds every interpolated value for the stored
     * expansionFraction.
     */
    public final void recalculate(boolean forceRecalculate) {
        if ((view.getHeight() > 0 && view.getWidth() > 0) || forceRecalculate) {
            // First pass at fraction 1. Its ellipsized width and collapsedGravity place the
            // expanded-end origin inside expandedBounds.
            calculateLayout(1.0F, forceRecalculate);
            CharSequence charSequence = this.displayedText;
            if (charSequence != null && this.textLayout != null) {
                // Ellipsizes to the layout's width using the paint exactly as calculateLayout left
                // it at fraction 1.
                this.ellipsizedText =
                        TextUtils.ellipsize(charSequence,
                                this.expandedPaint,
                                (float) this.textLayout.getWidth(),
                                this.ellipsizeMode);
            }

            CharSequence charSequence2 = this.ellipsizedText;
            // With no ellipsized text the width is zero, so a centred origin falls on the bounds'
            // centre.
            if (charSequence2 != null) {
                textWidth = expandedPaint.measureText(charSequence2, 0, charSequence2.length());
            } else {
                textWidth = 0f;
            }

            // Resolved against the direction just detected, so START and END become LEFT and RIGHT
            // for the switches below.
            int absoluteGravity = Gravity.getAbsoluteGravity(this.collapsedGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    // Ascent is negative, so the top sits one ascent above the bottom edge; for
                    // example, bottom 100 with ascent -20 gives 80.
                    expandedTextTop = expandedBounds.bottom + expandedPaint.ascent();
                    break;

                case Gravity.TOP:
                    expandedTextTop = expandedBounds.top;
                    break;

                default:
                    // Centres the ascent-to-descent height; for example, centreY 50, ascent -20
                    // and descent 6 give 50 - 26 / 2 = 37.
                    expandedTextTop = expandedBounds.centerY() - ((expandedPaint.descent() - expandedPaint.ascent()) / 2f);
                    break;
            }

            // After resolving, only left, centre or right remain, so default covers left.
            switch (absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // For example, centreX 200 and textWidth 120 give a left edge of 140.
                    expandedTextLeft = expandedBounds.centerX() - (textWidth / 2f);
                    break;

                case Gravity.RIGHT:
                    expandedTextLeft = expandedBounds.right - textWidth;
                    break;

                default:
                    expandedTextLeft = expandedBounds.left;
                    break;
            }

            // Second pass at fraction 0. This layout's height and width place the collapsed-end
            // origin using expandedGravity.
            calculateLayout(0.0F, forceRecalculate);
            float textHeight = this.textLayout != null ? this.textLayout.getHeight() : 0f;

            // Multi-line layouts use the full layout width, single-line text uses its measured
            // width, and missing text gives 0.
            float width = (textLayout != null && maxLines > 1) ?
                    (float) textLayout.getWidth() :
                    (displayedText != null ?
                            expandedPaint.measureText(displayedText, 0,
                                    displayedText.length()) :
                            0.0F);

            if (this.textLayout != null) {
                this.textLayout.getLineCount();
            }

            int absoluteGravity2 = Gravity.getAbsoluteGravity(this.expandedGravity, isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            switch (absoluteGravity2 & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    // Measures the text height up from the bottom edge, then shifts it down by the
                    // descent; for example, bottom 100, height 30 and descent 6 give 76.
                    collapsedTextTop = collapsedBounds.bottom - textHeight + expandedPaint.descent();
                    break;

                case Gravity.TOP:
                    collapsedTextTop = collapsedBounds.top;
                    break;

                default:
                    // For example, centreY 50 with text height 30 gives a top of 35.
                    collapsedTextTop = collapsedBounds.centerY() - (textHeight / 2f);
                    break;
            }

            switch (absoluteGravity2 & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    collapsedTextLeft = collapsedBounds.centerX() - (width / 2f);
                    break;

                case Gravity.RIGHT:
                    collapsedTextLeft = collapsedBounds.right - width;
                    break;

                default:
                    collapsedTextLeft = collapsedBounds.left;
                    break;
            }

            // The cached bitmap is recycled and dropped because the positions it was drawn for are
            // being replaced.
            Bitmap bitmap = this.fadeBitmap;
            if (bitmap != null) {
                bitmap.recycle();
                fadeBitmap = null;
            }

            // Lays the text out again for the stored fraction, replacing the fraction-0 layout
            // before any interpolated values are derived.
            calculateCurrentOffsets(this.expansionFraction);
            float expansionFraction = this.expansionFraction;
            // From here the steps mirror setExpansion for the stored fraction. Bounds and origins
            // move along positionInterpolator, and the top edge follows the text tops rather than
            // the bounds' tops.
            float left = lerp(collapsedBounds.left, expandedBounds.left,
                    expansionFraction,
                    positionInterpolator);

            currentBounds.left = left;
            currentBounds.top = lerp(collapsedTextTop, expandedTextTop,
                    expansionFraction,
                    positionInterpolator);

            currentBounds.right = lerp(collapsedBounds.right, expandedBounds.right,
                    expansionFraction,
                    positionInterpolator);

            currentBounds.bottom = lerp(collapsedBounds.bottom, expandedBounds.bottom,
                    expansionFraction,
                    positionInterpolator);

            currentTextX = lerp(collapsedTextLeft, expandedTextLeft,
                    expansionFraction,
                    positionInterpolator);
            currentTextY = lerp(collapsedTextTop, expandedTextTop,
                    expansionFraction,
                    positionInterpolator);

            calculateCurrentOffsets(expansionFraction);
            // fadeOutFraction is one minus the EASE value at 1 - fraction; fadeInFraction is the
            // EASE value from 1 toward 0 at the fraction itself.
            float fadeInFrac = lerp(0.0F, 1.0F, 1 - expansionFraction, AnimationCurves.EASE);

            this.fadeOutFraction = 1 - fadeInFrac;

            AnimationCompat.invalidateOnAnimation(view);

            fadeInFrac = lerp(1.0F, 0.0F, expansionFraction, AnimationCurves.EASE);

            this.fadeInFraction = fadeInFrac;
            AnimationCompat.invalidateOnAnimation(view);

            ColorStateList list = expandedTextColor;
            ColorStateList list2 = collapsedTextColor;
            // When both ends share the same list, blending is skipped. Otherwise the collapsed
            // colour is blended toward the expanded colour by the fraction.
            expandedPaint.setColor(list != list2 ? blendColors(getCurrentColor(list2),
                    getCurrentColor(list), expansionFraction) : getCurrentColor(list));

            float expLetterSpacing = expandedLetterSpacing;
            float collLetterSpacing = collapsedLetterSpacing;
            expandedPaint.setLetterSpacing(expLetterSpacing != collLetterSpacing ?
                    lerp(collLetterSpacing, expLetterSpacing,
                            expansionFraction,
                            AnimationCurves.EASE) :
                    expLetterSpacing);

            // Radius and offsets interpolate from zero without a curve. The colour blends from
            // getCurrentColor(null), which is 0 (transparent), toward the shadow list's colour.
            currentShadowRadius = lerp(0.0F, shadowRadius,
                    expansionFraction, null);
            currentShadowDx = lerp(0.0F, this.shadowDx,
                    expansionFraction, null);
            currentShadowDy =
                    lerp(0.0F, this.shadowDy, expansionFraction, null);
            currentShadowColor = blendColors(getCurrentColor(null),
                    getCurrentColor(shadowColor), expansionFraction);

            expandedPaint.setShadowLayer(currentShadowRadius, currentShadowDx,
                    currentShadowDy,
                    currentShadowColor);
            AnimationCompat.invalidateOnAnimation(view);
        }
    }

    public float currentShadowRadius;
    public float currentShadowDx;
    public float currentShadowDy;
    public int currentShadowColor;

    public float currentTextSize;
    public float currentLetterSpacing;
    public boolean textLayoutDirty;

    /**
     * Sets one list for both ends, so later colour blending is skipped. It recalculates only when
     * either end had a different list before.
     */
    public final void setExpandedTextColor(ColorStateList colorStateList) {
        if (expandedTextColor != colorStateList || collapsedTextColor != colorStateList) {
            expandedTextColor = colorStateList;
            collapsedTextColor = colorStateList;
            recalculate(false);
        }
    }

    /**
     * Cancels any pending font request even when the typeface is unchanged. Returns whether the
     * typeface changed and leaves the recalculation to the caller.
     */
    public final boolean setExpandedTypeface(Typeface typeface) {

        CancellableFontRequest requestHelper = this.fontRequestHelper;
        if (requestHelper != null) {
            requestHelper.cancelled = true;
        }

        boolean typefaceChanged = expandedTypeface != typeface;
        if (typefaceChanged) {
            expandedTypeface = typeface;
            Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(
                    view.getContext().getResources().getConfiguration(),
                    typeface);

            expandedResolvedTypeface = adjusted;
            // Without a weight-adjusted copy the requested typeface is used as is.
            if (adjusted == null) {
                adjusted = expandedTypeface;
            }

            currentTypeface = adjusted;
        }
        return typefaceChanged;
    }

    /**
     * Clamps the fraction to 0..1, so 1.3 becomes 1 and -0.2 becomes 0. An unchanged value returns
     * without any work or invalidation.
     */
    public final void setExpansion(float fraction) {
        if (fraction < 0.0F) {
            fraction = 0.0F;
        } else if (fraction > 1.0F) {
            fraction = 1.0F;
        }

        if (fraction != expansionFraction) {
            expansionFraction = fraction;

            float left = lerp(collapsedBounds.left, expandedBounds.left, fraction,
                    positionInterpolator);

            currentBounds.left = left;

            currentBounds.top = lerp(collapsedTextTop, expandedTextTop, fraction,
                    positionInterpolator);

            currentBounds.right = lerp(collapsedBounds.right, expandedBounds.right, fraction,
                    positionInterpolator);
            currentBounds.bottom = lerp(collapsedBounds.bottom, expandedBounds.bottom, fraction,
                    positionInterpolator);

            currentTextX = lerp(collapsedTextLeft, expandedTextLeft, fraction,
                    positionInterpolator);
            currentTextY = lerp(collapsedTextTop, expandedTextTop, fraction,
                    positionInterpolator);
            // Rebuilds the layout for this fraction before the paint's colour, spacing and shadow
            // are set below, so those settings land on the paint the new layout uses.
            calculateCurrentOffsets(fraction);
            float lerpValue1 = lerp(0.0F, 1.0F, 1 - fraction, AnimationCurves.EASE);

            this.fadeOutFraction = 1 - lerpValue1;
            AnimationCompat.invalidateOnAnimation(this.view);
            float lerpValue2 = lerp(1.0F, 0.0F, fraction, AnimationCurves.EASE);

            this.fadeInFraction = lerpValue2;
            AnimationCompat.invalidateOnAnimation(this.view);

            ColorStateList defaultColors = expandedTextColor;
            ColorStateList collapsedTextColor1 = collapsedTextColor;
            this.expandedPaint.setColor(collapsedTextColor1 != defaultColors ? blendColors(getCurrentColor(collapsedTextColor),
                    getCurrentColor(expandedTextColor), fraction) : getCurrentColor(defaultColors));

            float interpolatedLetterSpacing = expandedLetterSpacing != collapsedLetterSpacing
                    ? lerp(collapsedLetterSpacing, expandedLetterSpacing, fraction, AnimationCurves.EASE)
                    : expandedLetterSpacing;
            this.expandedPaint.setLetterSpacing(interpolatedLetterSpacing);

            currentShadowRadius = lerp(0.0F, shadowRadius, fraction, null);
            currentShadowDx = lerp(0.0F, shadowDx, fraction, null);
            currentShadowDy = lerp(0.0F, shadowDy, fraction, null);
            currentShadowColor = blendColors(getCurrentColor(null), getCurrentColor(shadowColor), fraction);

            expandedPaint.setShadowLayer(currentShadowRadius, currentShadowDx, currentShadowDy, currentShadowColor);
            AnimationCompat.invalidateOnAnimation(this.view);
        }
    }

    /**
     * Lays the text out without forcing, then schedules a redraw on the next animation frame.
     */
    public final void calculateCurrentOffsets(float fraction) {
        calculateLayout(fraction, false);

        AnimationCompat.invalidateOnAnimation(view);
    }

    /**
     * Applies the typeface to the expanded end first and then to the collapsed end. It
     * recalculates once if either end changed, so passing the current typeface again does no
     * layout work.
     */
    public final void setCollapsedTypeface(Typeface typeface) {
        boolean expandedLayoutChanged = setExpandedTypeface(typeface);
        boolean typefaceChanged = false;

        if (collapsedTypeface != typeface) {

            collapsedTypeface = typeface;
            Typeface resolved = TypefaceUtils.maybeCopyWithFontWeightAdjustment(
                    view.getContext().getResources().getConfiguration(),
                    typeface);

            collapsedSystemTypeface = resolved;
            if (resolved == null) {
                resolved = collapsedTypeface;
            }

            collapsedResolvedTypeface = resolved;

            typefaceChanged = true;
        }

        if (expandedLayoutChanged || typefaceChanged) {
            recalculate(false);
        }
    }

    /**
     * Fixes single-line layout, a line spacing multiplier of 1.0 and hyphenation frequency 1. It
     * creates an anti-aliased, subpixel text paint plus a separate measuring copy.
     */
    public CollapsingTextHelper(View view) {
        this.isRtlSupported = true;
        maxLines = 1;
        this.lineSpacingMultiplier = 1.0F;
        this.hyphenationFrequency = 1;
        this.view = view;

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        expandedPaint = paint;
        measurePaint = new TextPaint(paint);

        expandedBounds = new Rect();
        collapsedBounds = new Rect();
        currentBounds = new RectF();
        // Must run after the Rects are created, because on newer systems it forces a recalculate
        // that reads them.
        onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }

    /**
     * Mixes each ARGB channel linearly and rounds the result, so ratio 0 gives color1 and ratio 1
     * gives color2. For example, red channels 200 and 100 at ratio 0.25 give 200 * 0.75 + 100 *
     * 0.25 = 175.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio;
        float r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio;
        float g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio;
        float b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio;
        return Color.argb(Math.round(a), Math.round(r), Math.round(g), Math.round(b));
    }

    /**
     * Applies the interpolator to the fraction when one is given, then passes the end value, start
     * value, eased fraction and start value to MathHelpers.interpolate for the arithmetic.
     */
    public static float lerp(float startValue, float endValue, float fraction,
                             TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        LinearInterpolator linear = AnimationCurves.LINEAR;
        return MathHelpers.interpolate(endValue, startValue, fraction, startValue);
    }

    /**
     * A null list gives 0. With a state set, a state that has no matching entry also gives 0. With
     * no state, the list's default colour is returned.
     */
    public final int getCurrentColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            return 0;
        }
        if (currentState != null) {
            return colorStateList.getColorForState(this.currentState, 0);
        }
        return colorStateList.getDefaultColor();
    }

    /**
     * Works only on Android 12 (API 31) and later, where it re-derives weight-adjusted typefaces
     * for the new configuration and falls back to the requested faces. It then forces recalculate
     * even before the view has a size. On earlier versions it does nothing.
     */
    public final void onConfigurationChanged(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (expandedTypeface != null) {
                expandedResolvedTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, expandedTypeface);
            }

            if (collapsedTypeface != null) {
                collapsedSystemTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(configuration, collapsedTypeface);
            }

            currentTypeface = expandedResolvedTypeface != null
                    ? expandedResolvedTypeface
                    : expandedTypeface;

            collapsedResolvedTypeface = collapsedSystemTypeface != null
                    ? collapsedSystemTypeface
                    : collapsedTypeface;

            recalculate(true);
        }
    }
}
