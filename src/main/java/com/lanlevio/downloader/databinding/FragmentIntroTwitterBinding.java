/*
 * Declares the binding type for the last intro page, which displays a single IntroModel held in
 * mData. Callers pass the model through the abstract setData, which the subclass in this document
 * implements by marking itself dirty and requesting a rebind, and read it back with getData. The
 * static inflate and bind methods create or attach the binding for
 * R.layout.fragment_intro_twitter, and the short overloads supply the default component.
 */
package com.lanlevio.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlevio.downloader.R;

import org.app.data.model.IntroModel;

/**
 * Binding for fragment_intro_twitter, the last intro page. Like fragment_intro it shows a bindable
 * IntroModel: two images, two descriptions and two numbered rows.
 */
public abstract class FragmentIntroTwitterBinding extends ViewDataBinding {
  @Bindable
  protected IntroModel mData;

  /**
   * No views are exposed as fields, so the constructor takes only the component, the root and the
   * local-field count.
   */
  protected FragmentIntroTwitterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable IntroModel data);

  @Nullable
  public IntroModel getData() {
    // Returns whatever setData last stored, which is null before the first call.
    return mData;
  }

  @NonNull
  public static FragmentIntroTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_intro_twitter and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentIntroTwitterBinding>inflateInternal(inflater, R.layout.fragment_intro_twitter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroTwitterBinding>inflateInternal(inflater, R.layout.fragment_intro_twitter, null, false, component);
  }

  public static FragmentIntroTwitterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroTwitterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_intro_twitter, because bind resolves
    // the binding by that layout id.
    return (FragmentIntroTwitterBinding)bind(component, view, R.layout.fragment_intro_twitter);
  }
}
