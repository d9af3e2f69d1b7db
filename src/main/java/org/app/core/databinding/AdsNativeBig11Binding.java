/*
 * Binds the ads_native_big_11 layout to typed fields for its body, headline, media, call-to-action
 * button, options container and the other views it requires. inflate creates the layout and hands
 * its root to bind. bind checks eight IDs in a fixed order and either builds the binding or throws
 * at the first one missing. This layout has no app icon view, so its lookup chain starts at
 * ad_body.
 */
package org.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import org.app.core.R;

public final class AdsNativeBig11Binding implements ViewBinding {
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final FrameLayout adOptionsView;
    public final ConstraintLayout constraintLayout;
    public final TextView icAd;
    public final LinearLayout linear;
    /**
     * Returned by getRoot; it is the view passed to bind, so it must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only path here, and it calls this only once all eight views are
     * non-null.
     */
    private AdsNativeBig11Binding(ConstraintLayout rootView, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, FrameLayout adOptionsView, ConstraintLayout constraintLayout, TextView icAd, LinearLayout linear) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adOptionsView = adOptionsView;
        this.constraintLayout = constraintLayout;
        this.icAd = icAd;
        this.linear = linear;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AdsNativeBig11Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the returned root wherever it
        // is needed.
        return inflate(inflater, null, false);
    }

    public static AdsNativeBig11Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; addView below does the attaching
        // instead. A null parent combined with true leads to a NullPointerException there.
        View root = inflater.inflate(R.layout.ads_native_big_11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdsNativeBig11Binding bind(View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.ad_body;
        // The lookup covers only views below rootView, and a wrong view type under an ID makes the
        // cast throw ClassCastException.
        TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adBody != null) {
            id = R.id.ad_call_to_action;
            Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction != null) {
                id = R.id.ad_headline;
                TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (adHeadline != null) {
                    id = R.id.ad_media;
                    MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
                    if (adMedia != null) {
                        id = R.id.ad_options_view;
                        FrameLayout adOptionsView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (adOptionsView != null) {
                            id = R.id.constraintLayout;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout != null) {
                                id = R.id.ic_ad;
                                TextView icAd = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (icAd != null) {
                                    id = R.id.linear;
                                    LinearLayout linear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (linear != null) {
                                        // All eight views were found. Casting rootView fails if a
                                        // caller binds some other kind of view.
                                        return new AdsNativeBig11Binding((ConstraintLayout) rootView, adBody, adCallToAction, adHeadline, adMedia, adOptionsView, constraintLayout, icAd, linear);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null. For example, if only linear is absent, the chain
        // passes ic_ad, sets id to R.id.linear and falls through to here, so the message reports
        // linear's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
