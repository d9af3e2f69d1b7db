/*
 * Base for the app's data-binding activities. LocaleUtil wraps the base context before onCreate.
 * onCreate calls super first, then sets the binding and its lifecycle owner before any hook, so
 * setUpViews and setUpObserver can use getBinding. The binding is null until onCreate runs.
 */
package org.app.common;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.app.common.utils.LocaleUtil;
import org.app.common.utils.NetworkUtil;
import org.app.core.ads.CoreAds;

import kotlin.Unit;

/**
 * Inflates B from getLayoutId(), then runs setUpViews and setUpObserver; connectivity changes
 * reach onNetworkStateChanged while the activity lives.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
  public final String TAG = getClass().getSimpleName();
  private B binding;

  public abstract int getLayoutId();

  public B getBinding() {
    return binding;
  }

  @Nullable
  public B getEnsureBindingNotNull() {
    return binding;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Runs before onCreate, so every resource this activity loads goes through the wrapped
    // context.
    super.attachBaseContext(LocaleUtil.wrap(newBase));
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // Without an owner, LiveData used in the layout's expressions would not be observed.
    binding.setLifecycleOwner(this);
    setUpViews();
    setUpObserver();
    NetworkUtil.watch(this, this, connected -> {
      onNetworkStateChanged(connected);
      return Unit.INSTANCE;
    });
  }

  public void setUpViews() {
  }

  public void setUpObserver() {
  }

  public void onNetworkStateChanged(boolean isConnected) {
  }

  public boolean isHideAds() {
    // Read from the CoreAds singleton on each call, not cached here.
    return CoreAds.getInstance().isHideAds();
  }

  public void setLanguage(String code) {
    LocaleUtil.setLanguage(this, code);
  }
}
