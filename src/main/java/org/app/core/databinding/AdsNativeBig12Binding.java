/*
 * Binds the ads_native_big_12 layout's eight required child views to public final fields. inflate
 * creates the layout and calls bind on its root. bind resolves each ID in turn and throws for the
 * first missing view, so every field of a returned binding is non-null. It keeps the same view set
 * and order as the other bindings that lack an app icon, but reads its own layout resource.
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

public final class AdsNativeBig12Binding implements ViewBinding {
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final FrameLayout adOptionsView;
    public final ConstraintLayout constraintLayout;
    public final TextView icAd;
    public final LinearLayout linear;
    /**
     * Reached through getRoot; bind stores the view it was given here after casting it to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so a binding exists only after bind has verified every view.
     */
    private AdsNativeBig12Binding(ConstraintLayout rootView, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, FrameLayout adOptionsView, ConstraintLayout constraintLayout, TextView icAd, LinearLayout linear) {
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

    public static AdsNativeBig12Binding inflate(LayoutInflater inflater) {
        // Shorthand for inflating without a parent; the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AdsNativeBig12Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater. The parent must be
        // non-null whenever it is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ads_native_big_12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdsNativeBig12Binding bind(View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.ad_body;
        // Only descendants of rootView are searched. If the layout puts an ID on a view of another
        // type, the cast throws ClassCastException.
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
                                        // Every lookup succeeded. rootView must be a
                                        // ConstraintLayout, or this cast throws.
                                        return new AdsNativeBig12Binding((ConstraintLayout) rootView, adBody, adCallToAction, adHeadline, adMedia, adOptionsView, constraintLayout, icAd, linear);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is left at the first ID whose view was not found. For example, a missing ad_media
        // leaves id at R.id.ad_media, and the message then carries that resource's full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
