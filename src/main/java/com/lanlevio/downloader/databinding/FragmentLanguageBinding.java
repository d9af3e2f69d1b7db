/*
 * Declares the binding type for the language screen. It exposes four views as final fields and
 * holds a LanguageViewModel that callers set through the abstract setViewModel and read with
 * getViewModel. The static inflate and bind methods create or attach the binding for
 * R.layout.fragment_language. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal or bind and cast the result to
 * this type.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.downloader.R;
import com.lanlevio.downloader.ui.intro.language.LanguageViewModel;

/**
 * Binding for fragment_language: the top bar with its next button, the language list and the native
 * ad container, plus a bindable LanguageViewModel.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout languageBigAds;

  @NonNull
  public final RecyclerView languageRv;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final ConstraintLayout topBarLayout;

  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * Each view is stored once in a final field; the subclass supplies them from the slot array it
   * builds out of the inflated tree.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout languageBigAds, RecyclerView languageRv, AppCompatTextView nextBtn,
      ConstraintLayout topBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageBigAds = languageBigAds;
    this.languageRv = languageRv;
    this.nextBtn = nextBtn;
    this.topBarLayout = topBarLayout;
  }

  /**
   * Abstract, so the subclass for this layout decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  public LanguageViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_language, because bind looks up the
    // binding by that layout id.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
