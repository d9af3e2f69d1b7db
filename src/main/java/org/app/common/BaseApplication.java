/*
 * Holds the process-wide Application. The static instance and the saved language are set before
 * super.onCreate. A blur flag, starting at false, lets screens observe when to blur.
 */
package org.app.common;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.app.common.utils.LocaleUtil;

import java.util.List;

/** The app's Application base: applies the kept language and tells screens when to blur. */
public abstract class BaseApplication extends Application {
  public static BaseApplication instance;
  private final MutableLiveData<Boolean> blurred = new MutableLiveData<>(false);

  @Override
  public void onCreate() {
    instance = this;
    LocaleUtil.applySaved(this);
    super.onCreate();
  }

  public abstract String getOpenAdsId();

  public abstract List<String> getListTestDeviceId();

  public LiveData<Boolean> isBlurred() {
    return blurred;
  }

  public void notifyBlurShown() {
    setBlurred(true);
  }

  public void notifyBlurHide() {
    setBlurred(false);
  }

  private void setBlurred(boolean value) {
    // On the main thread setValue applies at once. Elsewhere postValue hands the value over, and
    // when several posts come before the main thread runs, only the last reaches observers.
    if (Looper.myLooper() == Looper.getMainLooper()) blurred.setValue(value);
    else blurred.postValue(value);
  }
}
