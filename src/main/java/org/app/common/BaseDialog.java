/*
 * Base for data-binding dialog fragments. onCreateView inflates B from getLayoutId() without
 * attaching it, sets the view lifecycle owner and returns its root for the dialog to place.
 * getBinding returns null until onCreateView has run.
 */
package org.app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/** Dialog whose content is B inflated from getLayoutId(); setUpViews runs on each new view. */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment {
  public final String TAG = getClass().getSimpleName();
  private B binding;

  public abstract int getLayoutId();

  public B getBinding() {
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
    // Runs after the binding exists, so overrides may use getBinding.
    setUpViews();
  }

  public void setUpViews() {
  }
}
