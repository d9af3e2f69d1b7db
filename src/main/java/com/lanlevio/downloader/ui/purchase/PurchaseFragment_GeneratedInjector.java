/*
 * Declares the single hook a component uses to inject a PurchaseFragment.
 */
package com.lanlevio.downloader.ui.purchase;

public interface PurchaseFragment_GeneratedInjector  {
  void injectPurchaseFragment(PurchaseFragment purchaseFragment);
}
