package org.app.core.ads.callback;

/**
 * Result of one show call: it ends in exactly one onClosed or onError. Java, so overrides may take
 * the message as String or String?.
 */
public class AdsCallback {
    public void onShowSuccess() {
    }

    public void onClosed() {
    }

    public void onError(String message) {
    }
}
