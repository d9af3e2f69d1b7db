/*
 * Declares the single hook a component uses to inject a PolicyFragment.
 */
package com.lanlevio.downloader.ui.policy;

public interface PolicyFragment_GeneratedInjector  {
  void injectPolicyFragment(PolicyFragment policyFragment);
}
