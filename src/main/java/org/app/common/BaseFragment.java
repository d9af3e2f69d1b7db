/*
 * Base for data-binding fragments, adding a reusable progress dialog, toasts and a permission
 * request with a single pending callback. The binding is created in onCreateView, and the hooks in
 * onViewCreated run after it. The permission launcher is registered while the fragment is
 * constructed, and onPermissionResult hands the system's answer to the callback that
 * requestPermissions saved.
 */
package org.app.common;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import org.app.common.utils.LocaleUtil;
import org.app.core.ads.CoreAds;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Inflates B from getLayoutId(); on each new view runs setBindingVariables, initView and
 * setUpViews, and once per instance setupObservers. onResume/onPause reach
 * onFragmentResume/onFragmentPause.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
  public final String TAG = getClass().getSimpleName();
  private B binding;
  /**
   * Not reset when the view is destroyed, so setupObservers runs once per instance even when the
   * view is rebuilt.
   */
  private boolean observersSet;
  private ProgressDialog loading;
  private Function1<? super Boolean, Unit> permissionCallback;
  private final ActivityResultLauncher<String[]> permissionLauncher =
      registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionResult);

  public abstract int getLayoutId();

  public B getBinding() {
    return binding;
  }

  @Nullable
  public B getEnsureBindingNotNull() {
    return binding;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setBindingVariables();
    initView(view);
    setUpViews();
    if (!observersSet) {
      observersSet = true;
      setupObservers();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    onFragmentResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    onFragmentPause();
  }

  @Override
  public void onDestroyView() {
    // The dialog is dismissed before the view goes, so it does not outlive the view.
    hideLoading();
    super.onDestroyView();
  }

  public void setBindingVariables() {
  }

  public void initView(@NonNull View view) {
  }

  public void setUpViews() {
  }

  public void setupObservers() {
  }

  public void onFragmentResume() {
  }

  public void onFragmentPause() {
  }

  public boolean isHideAds() {
    return CoreAds.getInstance().isHideAds();
  }

  public void showMessage(String message) {
    if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  public void showLoading(String message) {
    // Without a context, for instance before attach, nothing is shown.
    if (getContext() == null) return;
    if (loading == null) {
      loading = new ProgressDialog(getContext());
      // One dialog is built per fragment and reused with only its message changing; the user
      // cannot cancel it.
      loading.setCancelable(false);
    }
    loading.setMessage(message);
    if (!loading.isShowing()) loading.show();
  }

  public void hideLoading() {
    if (loading != null && loading.isShowing()) loading.dismiss();
  }

  /** Calls back at once when every permission is held, else after the system prompt. */
  public void requestPermissions(String[] permissions, Function1<? super Boolean, Unit> callback) {
    boolean granted = true;
    for (String permission : permissions) {
      // Example: with two permissions, one held and one not, true &= false leaves false, so the
      // prompt is launched. An empty array leaves granted true and calls back at once.
      granted &= ContextCompat.checkSelfPermission(requireContext(), permission)
          == PackageManager.PERMISSION_GRANTED;
    }
    if (granted) {
      callback.invoke(true);
    } else {
      // Only one callback is kept: a second request before the answer replaces the first, which is
      // then never called.
      permissionCallback = callback;
      permissionLauncher.launch(permissions);
    }
  }

  private void onPermissionResult(Map<String, Boolean> result) {
    Function1<? super Boolean, Unit> callback = permissionCallback;
    // Cleared before the call, so a new request made inside the callback keeps its own callback.
    // An empty result counts as denied.
    permissionCallback = null;
    if (callback != null) callback.invoke(!result.isEmpty() && !result.containsValue(false));
  }

  public void setLanguage(String code) {
    LocaleUtil.setLanguage(requireActivity(), code);
  }
}
