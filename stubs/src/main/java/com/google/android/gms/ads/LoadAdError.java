// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError. Every stand-in load ends
// with one of these: no ad can be loaded in this build.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every stand-in load reports (code 3 is the SDK's "no fill"). */
    public static LoadAdError noAd() {
        return new LoadAdError(3, "No ad: Google Mobile Ads is not part of this build", "com.google.android.gms.ads");
    }
}
