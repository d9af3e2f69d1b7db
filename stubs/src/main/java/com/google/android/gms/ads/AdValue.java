// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdValue (the value of a paid event).
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {}
}
