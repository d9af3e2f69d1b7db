/*
 * Binds the ads_native_big_10 layout's views to typed fields. inflate builds the layout and passes
 * its root to bind. bind looks up nine required child views by ID and either wraps them with the
 * root or throws, naming the first one it cannot find. Callers then reach the ad's icon, headline,
 * body, media, call-to-action button and options container through the public final fields, and
 * reach the root through getRoot.
 */
package org.app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;

import org.app.core.R;

public final class AdsNativeBig10Binding implements ViewBinding {
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final Button adCallToAction;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final FrameLayout adOptionsView;
    public final ConstraintLayout constraintLayout;
    public final TextView icAd;
    public final LinearLayout linear;
    /**
     * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind after every lookup has returned a non-null view.
     */
    private AdsNativeBig10Binding(ConstraintLayout rootView, ImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, FrameLayout adOptionsView, ConstraintLayout constraintLayout, TextView icAd, LinearLayout linear) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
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

    public static AdsNativeBig10Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdsNativeBig10Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is added to the parent only
        // through addView below, and only when asked. parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ads_native_big_10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdsNativeBig10Binding bind(View rootView) {
        // id always holds the view being looked up, so the error names the missing one
        int id = R.id.ad_app_icon;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when rootView is not a ViewGroup. Each cast assumes the layout gives that ID to a
        // view of the matching type.
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon != null) {
            id = R.id.ad_body;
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
                                            // Reached only when all nine lookups succeed. The cast
                                            // throws ClassCastException if the bound root is not a
                                            // ConstraintLayout.
                                            return new AdsNativeBig10Binding((ConstraintLayout) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adOptionsView, constraintLayout, icAd, linear);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that failed. For example, if ad_app_icon and ad_body are
        // found but ad_call_to_action is not, id is R.id.ad_call_to_action and the message ends
        // with that resource's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
