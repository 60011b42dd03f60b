/*
 * Bottom-sheet dialog that fills a Google Mobile Ads native ad view and puts it into a placeholder
 * next to an exit button. onCreateView inflates the sheet, checks its two required children and
 * stores them in binding. onViewCreated then inflates the ad layout, checks each asset view and
 * copies every asset from the ad object into its view, hiding views whose asset is absent. It then
 * binds the ad and wires the exit button. binding is set in onCreateView and cleared in
 * onDestroyView, and unifiedAdBinding must be assigned before the view is created for an ad to
 * appear.
 */
package app.detail;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.telralin.mechanicalengineeringdictionary.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.zh;

import nativeads.AppNativeAd;

import dialogviews.DialogBinding;

import sheets.BaseBottomSheet;

import admedia.MediaContentWrapper;

import adlog.AdLog;

import androidx.viewbinding.ViewBindings;

import app.dictionary.ui.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class BottomExitDialog extends BaseBottomSheet {
    public static final int DEFAULT_STATE = 0;
    /**
     * The ad to show. When it is null, onViewCreated adds no ad view but still wires the exit
     * button.
     */
    public AppNativeAd unifiedAdBinding;
    /**
     * Holds the sheet's views from onCreateView until onDestroyView. The Intrinsics.checkNotNull
     * calls below throw if it is used outside that window.
     */
    public DialogBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reuses the cached inflater and only builds one through onGetLayoutInflater when none is
        // cached.
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(null);
        }
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root. It is later cast to NativeAdView and added to the placeholder by hand.
        View unifiedAdView = layoutInflater.inflate(R.layout.ad_unified, null, false);
        // missingId always holds the ID about to be looked up. If a lookup returns null, control
        // falls out of the nested ifs to the throw at the end, which reports that ID; for example,
        // if ad_price is absent the chain stops there and the message names ad_price.
        int missingId = R.id.ad_advertiser;
        TextView textView = (TextView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_advertiser);
        if (textView != null) {
            missingId = R.id.ad_app_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_app_icon);
            if (icon != null) {
                missingId = R.id.ad_body;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_body);
                if (textView2 != null) {
                    missingId = R.id.ad_call_to_action;
                    Button button = (Button) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_call_to_action);
                    if (button != null) {
                        missingId = R.id.ad_headline;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_headline);
                        if (textView3 != null) {
                            missingId = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_media);
                            if (mediaView != null) {
                                missingId = R.id.ad_price;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_price);
                                if (textView4 != null) {
                                    missingId = R.id.ad_stars;
                                    RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_stars);
                                    if (ratingBar != null) {
                                        missingId = R.id.ad_store;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(unifiedAdView, R.id.ad_store);
                                        if (textView5 != null) {
                                            // The cast requires the root element of the ad_unified
                                            // layout to be a NativeAdView, otherwise it throws
                                            // ClassCastException.
                                            NativeAdView nativeAdView = (NativeAdView) unifiedAdView;
                                            AppNativeAd nativeAd = this.unifiedAdBinding;
                                            if (nativeAd != null) {
                                                Intrinsics.checkNotNullExpressionValue(nativeAdView, "unifiedAdBinding.root");
                                                // All nine asset views are registered with the ad
                                                // view here, before setNativeAd binds the ad further
                                                // down.
                                                nativeAdView.setMediaView(mediaView);
                                                nativeAdView.setHeadlineView(textView3);
                                                nativeAdView.setBodyView(textView2);
                                                nativeAdView.setCallToActionView(button);
                                                nativeAdView.setIconView(icon);
                                                nativeAdView.setPriceView(textView4);
                                                nativeAdView.setStarRatingView(ratingBar);
                                                nativeAdView.setStoreView(textView5);
                                                nativeAdView.setAdvertiserView(textView);
                                                // Field a of the same ad object, held as adSource,
                                                // supplies every text, media and rating value below.
                                                // Field c supplies the icon.
                                                fn adImpl = (fn) nativeAd;
                                                zh adSource = adImpl.a;
                                                // Each remote read follows the same pattern: start
                                                // at null, log any RemoteException with an empty
                                                // message and carry on. A failed read is therefore
                                                // handled like an absent asset.
                                                String str = null;
                                                try {
                                                    str = adSource.q();
                                                } catch (RemoteException e5) {
                                                    AdLog.logError("", e5);
                                                }
                                                // The headline view is never hidden; a null or
                                                // failed read simply leaves it with no text.
                                                textView3.setText(str);
                                                MediaContentWrapper mediaContent = null;
                                                try {
                                                    // i() is called twice, and the wrapper is built only
                                                    // from a non-null result. Without one, the media
                                                    // view is left without content.
                                                    if (adSource.i() != null) {
                                                        mediaContent = new MediaContentWrapper(adSource.i());
                                                    }
                                                } catch (RemoteException e7) {
                                                    AdLog.logError("", e7);
                                                }
                                                if (mediaContent != null) {
                                                    mediaView.setMediaContent(mediaContent);
                                                }
                                                String str2 = null;
                                                try {
                                                    str2 = adSource.p();
                                                } catch (RemoteException e8) {
                                                    AdLog.logError("", e8);
                                                }
                                                // Absent optional text is INVISIBLE
                                                // so it keeps its space and the layout does not
                                                // shift; the icon below is GONE instead.
                                                if (str2 == null) {
                                                    textView2.setVisibility(View.INVISIBLE);
                                                } else {
                                                    textView2.setVisibility(View.VISIBLE);
                                                    // The body is read a second time rather than reused.
                                                    // If this second read throws, the view stays visible
                                                    // with no text.
                                                    String str3 = null;
                                                    try {
                                                        str3 = adSource.p();
                                                    } catch (RemoteException e9) {
                                                        AdLog.logError("", e9);
                                                    }
                                                    textView2.setText(str3);
                                                }
                                                String str4 = null;
                                                try {
                                                    str4 = adSource.n();
                                                } catch (RemoteException e10) {
                                                    AdLog.logError("", e10);
                                                }
                                                // The call-to-action button follows the same
                                                // visible-or-invisible rule, using the text from
                                                // n().
                                                if (str4 == null) {
                                                    button.setVisibility(View.INVISIBLE);
                                                } else {
                                                    button.setVisibility(View.VISIBLE);
                                                    String str5 = null;
                                                    try {
                                                        str5 = adSource.n();
                                                    } catch (RemoteException e11) {
                                                        AdLog.logError("", e11);
                                                    }
                                                    button.setText(str5);
                                                }
                                                // The icon is taken straight from a field rather
                                                // than from a remote call, so it needs no
                                                // RemoteException handling. Its drawable comes from
                                                // field b.
                                                en iconImage = adImpl.c;
                                                if (iconImage == null) {
                                                    icon.setVisibility(View.GONE);
                                                } else {
                                                    icon.setImageDrawable(iconImage.b);
                                                    icon.setVisibility(View.VISIBLE);
                                                }
                                                // The price from s() follows the same rule:
                                                // INVISIBLE when absent, otherwise shown with the
                                                // text from a second read.
                                                String str6 = null;
                                                try {
                                                    str6 = adSource.s();
                                                } catch (RemoteException e12) {
                                                    AdLog.logError("", e12);
                                                }
                                                String str7 = null;
                                                if (str6 == null) {
                                                    textView4.setVisibility(View.INVISIBLE);
                                                } else {
                                                    textView4.setVisibility(View.VISIBLE);
                                                    try {
                                                        str7 = adSource.s();
                                                    } catch (RemoteException e13) {
                                                        AdLog.logError("", e13);
                                                    }
                                                    textView4.setText(str7);
                                                }
                                                String str8 = null;
                                                try {
                                                    str8 = adSource.z();
                                                } catch (RemoteException e14) {
                                                    AdLog.logError("", e14);
                                                }
                                                // The store text from z() follows the same rule as
                                                // the price.
                                                if (str8 == null) {
                                                    textView5.setVisibility(View.INVISIBLE);
                                                } else {
                                                    textView5.setVisibility(View.VISIBLE);
                                                    String str9 = null;
                                                    try {
                                                        str9 = adSource.z();
                                                    } catch (RemoteException e15) {
                                                        AdLog.logError("", e15);
                                                    }
                                                    textView5.setText(str9);
                                                }
                                                // a star rating of -1.0 means the ad has none
                                                Double starRating = null;
                                                try {
                                                    double ratingValue = adSource.a();
                                                    // A failed read and the -1.0 marker both leave
                                                    // starRating null, which hides the bar.
                                                    if (ratingValue != -1.0d) {
                                                        starRating = Double.valueOf(ratingValue);
                                                    }
                                                } catch (RemoteException e16) {
                                                    AdLog.logError("", e16);
                                                }
                                                if (starRating == null) {
                                                    ratingBar.setVisibility(View.INVISIBLE);
                                                } else {
                                                    Double starRating2 = null;
                                                    try {
                                                        // The rating is read again. If this read now throws
                                                        // or returns -1.0, starRating2 stays null and
                                                        // checkNotNull throws a NullPointerException.
                                                        double ratingValue2 = adSource.a();
                                                        if (ratingValue2 != -1.0d) {
                                                            starRating2 = Double.valueOf(ratingValue2);
                                                        }
                                                    } catch (RemoteException e17) {
                                                        AdLog.logError("", e17);
                                                    }
                                                    Intrinsics.checkNotNull(starRating2);
                                                    // RatingBar takes a float, so the double is
                                                    // narrowed; for example, 4.5 becomes 4.5f.
                                                    ratingBar.setRating((float) starRating2.doubleValue());
                                                    ratingBar.setVisibility(View.VISIBLE);
                                                }
                                                String str10 = null;
                                                try {
                                                    str10 = adSource.k();
                                                } catch (RemoteException e18) {
                                                    AdLog.logError("", e18);
                                                }
                                                // The advertiser uses a flag instead of setting
                                                // visibility in each branch. The view is VISIBLE
                                                // only when k() gave non-null text, INVISIBLE
                                                // otherwise, and the visibility is set once below.
                                                boolean showAdvertiser = true;
                                                if (str10 == null) {
                                                    showAdvertiser = false;
                                                }
                                                if (showAdvertiser) {
                                                    String str11 = null;
                                                    try {
                                                        str11 = adSource.k();
                                                    } catch (RemoteException e19) {
                                                        AdLog.logError("", e19);
                                                    }
                                                    textView.setText(str11);
                                                    showAdvertiser = true;
                                                }
                                                textView.setVisibility(showAdvertiser ? View.VISIBLE : View.INVISIBLE);
                                                // The ad is bound only after every asset view has
                                                // been registered and filled.
                                                nativeAdView.setNativeAd(nativeAd);
                                                DialogBinding currentBinding = this.binding;
                                                Intrinsics.checkNotNull(currentBinding);
                                                // Clearing the placeholder first leaves the new ad
                                                // view as its only child.
                                                currentBinding.container.removeAllViews();
                                                DialogBinding currentBinding2 = this.binding;
                                                Intrinsics.checkNotNull(currentBinding2);
                                                currentBinding2.container.addView(nativeAdView);
                                            }
                                            // This runs with or without an ad, so the exit button
                                            // gets its listener either way.
                                            DialogBinding currentBinding3 = this.binding;
                                            Intrinsics.checkNotNull(currentBinding3);
                                            // ClickHandler is built with the tag 1 and this sheet.
                                            currentBinding3.button.setOnClickListener(new ClickHandler(1, this));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required ad views is missing. getResourceName turns the int
        // ID into its resource name for the message.
        String resourceName = unifiedAdView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the container for layout parameters but with attachToRoot false, because
        // the caller attaches the returned view.
        View inflateBottomExitDialog = inflater.inflate(R.layout.bottom_exit_dialog, container, false);
        // Same missingId scheme as onViewCreated: btn_exit is checked first, then
        // native_ad_placeholder.
        int missingId = R.id.btn_exit;
        Button button = (Button) ViewBindings.findChildViewById(inflateBottomExitDialog, R.id.btn_exit);
        if (button != null) {
            missingId = R.id.native_ad_placeholder;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflateBottomExitDialog, R.id.native_ad_placeholder);
            if (frameLayout != null) {
                // The root is cast to LinearLayout, so the root of the bottom_exit_dialog layout
                // must be one.
                this.binding = new DialogBinding((LinearLayout) inflateBottomExitDialog, button, frameLayout, 0);
                LinearLayout linearLayout = this.binding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                return linearLayout;
            }
        }
        String resourceName = inflateBottomExitDialog.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases its view references. Any later use of binding in this
        // class fails its null check.
        this.binding = null;
    }
}
