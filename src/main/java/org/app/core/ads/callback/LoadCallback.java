package org.app.core.ads.callback;

/**
 * Result of one load or setup: onLoadSuccess or onLoadFailed. Java, so overrides may take the
 * message as String or String?.
 */
public class LoadCallback {
    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
