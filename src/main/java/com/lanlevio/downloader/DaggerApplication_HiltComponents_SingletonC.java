/*
 * Builds the app's dependency graph as a tree of nested components, each made by its own builder
 * and holding references to every ancestor component. SingletonCImpl wires the long-lived objects
 * once in initialize: context, preferences, the Room database and DAO, HTTP client, Gson and the
 * repositories, wrapping most in DoubleCheck so each is created once per graph. Child components
 * for retained activities, activities, fragments, views, ViewModels and services reach those
 * objects through the shared singletonCImpl reference. ViewModels are found by class name in a
 * per-component map, and the Application, an alarm receiver and two services get fields through
 * member-injector calls.
 */
package com.lanlevio.downloader;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.lanlevio.downloader.common.PostRemindNotificationWorker_AssistedFactory;
import com.lanlevio.downloader.common.PostRemindNotificationWorker_AssistedFactory_Impl;
import com.lanlevio.downloader.common.PostRemindNotificationWorker_Factory;
import com.lanlevio.downloader.data.account.repository.HomeRepository;
import com.lanlevio.downloader.data.browser.repository.BrowserRepository;
import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource;
import com.lanlevio.downloader.data.general.remote.CrawlFDownDataSource_Factory;
import com.lanlevio.downloader.data.general.remote.ManagerRemoteDataSource_Factory;
import com.lanlevio.downloader.data.general.repository.ManagerRepository;
import com.lanlevio.downloader.data.link.repository.InsertLinkRepository;
import com.lanlevio.downloader.data.videos.VideosRepository;
import com.lanlevio.downloader.di.NetworkModule_ProvideGsonFactory;
import com.lanlevio.downloader.di.NetworkModule_ProvideOkHttpClientFactory;
import com.lanlevio.downloader.di.RepositoryModule;
import com.lanlevio.downloader.di.RepositoryModule_ProvideBrowserRepositoryFactory;
import com.lanlevio.downloader.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.lanlevio.downloader.di.RepositoryModule_ProvideInsertLinkRepositoryFactory;
import com.lanlevio.downloader.di.RepositoryModule_ProvideManagerRepositoryFactory;
import com.lanlevio.downloader.di.RepositoryModule_ProvideVideosRepositoryFactory;
import com.lanlevio.downloader.service.AlarmReceiver;
import com.lanlevio.downloader.service.AlarmReceiver_MembersInjector;
import com.lanlevio.downloader.service.DownloadForegroundService;
import com.lanlevio.downloader.service.DownloadForegroundService_MembersInjector;
import com.lanlevio.downloader.service.FCMService;
import com.lanlevio.downloader.service.FCMService_MembersInjector;
import com.lanlevio.downloader.ui.appupdate.ForceUpdateActivity;
import com.lanlevio.downloader.ui.browser.BrowserFragment;
import com.lanlevio.downloader.ui.browser.BrowserViewModel;
import com.lanlevio.downloader.ui.browser.BrowserViewModel_Factory;
import com.lanlevio.downloader.ui.browser.BrowserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF;
import com.lanlevio.downloader.ui.download.DownloadedVideoFragment;
import com.lanlevio.downloader.ui.download.DownloadedVideoViewModel;
import com.lanlevio.downloader.ui.download.DownloadedVideoViewModel_Factory;
import com.lanlevio.downloader.ui.download.DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.exitapp.ExitAppFragment;
import com.lanlevio.downloader.ui.exitapp.ExitAppViewModel;
import com.lanlevio.downloader.ui.exitapp.ExitAppViewModel_Factory;
import com.lanlevio.downloader.ui.exitapp.ExitAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.home.HomeActivity;
import com.lanlevio.downloader.ui.home.HomePagerFragment;
import com.lanlevio.downloader.ui.home.HomeViewModel;
import com.lanlevio.downloader.ui.home.HomeViewModel_Factory;
import com.lanlevio.downloader.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.intro.IntroActivity;
import com.lanlevio.downloader.ui.intro.intro.IntroFragment;
import com.lanlevio.downloader.ui.intro.intro.IntroPagerFragment;
import com.lanlevio.downloader.ui.intro.intro.IntroTwitterFragment;
import com.lanlevio.downloader.ui.intro.intro.IntroViewModel;
import com.lanlevio.downloader.ui.intro.intro.IntroViewModel_Factory;
import com.lanlevio.downloader.ui.intro.intro.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.intro.language.LanguageFragment;
import com.lanlevio.downloader.ui.intro.language.LanguageViewModel;
import com.lanlevio.downloader.ui.intro.language.LanguageViewModel_Factory;
import com.lanlevio.downloader.ui.intro.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.link.InsertLinkFragment;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel_Factory;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.link.dialog.DialogExitApp;
import com.lanlevio.downloader.ui.link.dialog.DialogGuide;
import com.lanlevio.downloader.ui.moreapp.MoreAppFragment;
import com.lanlevio.downloader.ui.moreapp.MoreAppViewModel;
import com.lanlevio.downloader.ui.moreapp.MoreAppViewModel_Factory;
import com.lanlevio.downloader.ui.moreapp.MoreAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.policy.PolicyFragment;
import com.lanlevio.downloader.ui.policy.PolicyViewModel;
import com.lanlevio.downloader.ui.policy.PolicyViewModel_Factory;
import com.lanlevio.downloader.ui.policy.PolicyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.purchase.PurchaseFragment;
import com.lanlevio.downloader.ui.purchase.PurchaseViewModel;
import com.lanlevio.downloader.ui.purchase.PurchaseViewModel_Factory;
import com.lanlevio.downloader.ui.purchase.PurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.rateandfeedback.BottomSheetRateAndFeedback;
import com.lanlevio.downloader.ui.splash.SplashActivity;
import com.lanlevio.downloader.ui.splash.SplashViewModel;
import com.lanlevio.downloader.ui.splash.SplashViewModel_Factory;
import com.lanlevio.downloader.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity;
import com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel;
import com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel_Factory;
import com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.app.data.di.DataModule_ProvideAppDatabaseFactory;
import org.app.data.di.DataModule_ProvidePreferencesFactory;
import org.app.data.di.DataModule_ProvideVideoDaoFactory;
import org.app.data.local.AppPreferences;
import org.app.data.local.room.AppDataBase;
import org.app.data.local.room.dao.VideoDao;

/**
 * The raw Provider casts in the ViewModel and worker maps below are what need the rawtypes,
 * unchecked and cast suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerApplication_HiltComponents_SingletonC {
  // Private, so a graph can only be started through builder().
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, and each build() makes a new SingletonCImpl with its own
  // DoubleCheck providers, so two builds give two graphs that share no singletons.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required input: build() throws if this is still null, since the context and Application
     * providers read from it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional input: left null here, build() substitutes a default RepositoryModule.
     */
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null argument at once, so a null module fails here rather than
      // later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Order of checks matters: the required context module is checked first and throws
     * IllegalStateException if unset, then the missing repository module is filled with a new
     * default before the singleton component is constructed.
     */
    public Application_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonCImpl(applicationContextModule, repositoryModule);
    }
  }

  // Needs nothing beyond the parent singleton, so build() can be called as soon as the builder
  // exists.
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // Every build gives a new retained component, and with it a new DoubleCheck lifecycle
      // provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries both ancestors so the activity component can hand them on to fragment, view and
  // ViewModel builders.
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called; build() refuses to proceed while it is null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity itself is passed in but ActivityCImpl does not store it.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Created only by ActivityCImpl.fragmentComponentBuilder, which supplies all three ancestors;
  // the fragment must be set before build().
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; checked in build().
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created by FragmentCImpl, so a view component built here keeps the link to the fragment as
  // well as the activity.
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() throws if it is still null.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same shape as the view-with-fragment builder but with no fragment ancestor, for views attached
  // directly to an activity.
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs both a SavedStateHandle and a ViewModelLifecycle; build() checks them in that order and
  // throws on the first one missing.
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required; set through savedStateHandle(...).
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required; set through viewModelLifecycle(...).
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services sit directly under the singleton component, so this builder carries no activity-level
  // ancestors.
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) is called; build() throws if it is unset.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestors but declares no bindings or hooks of its own; the view parameter is
  // not stored.
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Component for one fragment, hanging under the activity component; it exposes the fragment
  // injection hooks, the ViewModel factory and the builder for views inside the fragment.
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment parameter is accepted but not kept; only the ancestor components are stored.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * This hook and every fragment and dialog hook after it has an empty body, so injecting one of
     * these fragments sets no fields on it.
     */
    @Override
    public void injectBrowserFragment(BrowserFragment browserFragment) {
    }

    @Override
    public void injectDownloadSelectionBSDF(DownloadSelectionBSDF downloadSelectionBSDF) {
    }

    @Override
    public void injectDownloadedVideoFragment(DownloadedVideoFragment downloadedVideoFragment) {
    }

    @Override
    public void injectExitAppFragment(ExitAppFragment exitAppFragment) {
    }

    @Override
    public void injectHomePagerFragment(HomePagerFragment homePagerFragment) {
    }

    @Override
    public void injectIntroFragment(IntroFragment introFragment) {
    }

    @Override
    public void injectIntroPagerFragment(IntroPagerFragment introPagerFragment) {
    }

    @Override
    public void injectIntroTwitterFragment(IntroTwitterFragment introTwitterFragment) {
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
    }

    @Override
    public void injectInsertLinkFragment(InsertLinkFragment insertLinkFragment) {
    }

    @Override
    public void injectDialogExitApp(DialogExitApp dialogExitApp) {
    }

    @Override
    public void injectDialogGuide(DialogGuide dialogGuide) {
    }

    @Override
    public void injectMoreAppFragment(MoreAppFragment moreAppFragment) {
    }

    @Override
    public void injectPolicyFragment(PolicyFragment policyFragment) {
    }

    @Override
    public void injectPurchaseFragment(PurchaseFragment purchaseFragment) {
    }

    @Override
    public void injectBottomSheetRateAndFeedback(
        BottomSheetRateAndFeedback bottomSheetRateAndFeedback) {
    }

    /**
     * Delegates to the owning activity, so a fragment's ViewModels are resolved against the same
     * key set and the same kind of ViewModel builder as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes fragmentCImpl, which is this component, so the new view component records this
      // fragment as its parent.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for a view attached to an activity; it stores its ancestors and adds no bindings,
  // and the view parameter is not kept.
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Component for one activity; it supplies the activity hooks, the ViewModel key set and factory,
  // and builders for fragment and view children.
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity parameter is not stored; only the singleton and retained components are kept.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * This hook and the other four activity hooks have empty bodies, so injecting an activity sets
     * none of its fields.
     */
    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectIntroActivity(IntroActivity introActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectVideoPlayActivity(VideoPlayActivity videoPlayActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new factory object is made on each call, pairing the current key set with a fresh
      // ViewModelCBuilder that points at this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Twelve keys, one per ViewModel; 12 is only the builder's expected size. These keys must
      // stay in step with the twelve entries in ViewModelCImpl.getHiltViewModelMap, since a key
      // here with no matching map entry has no provider to create it.
      return SetBuilder.<String>newSetBuilder(12).add(BrowserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DownloadedVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExitAppViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InsertLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoreAppViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PolicyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VideoPlayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; the caller must still set the SavedStateHandle and
      // lifecycle before building.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands this activity component to the fragment builder so fragments can reach it for
      // getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached straight to the activity get a builder with no fragment ancestor.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Component created for a ViewModel request; its constructor fills one provider per ViewModel,
  // and getHiltViewModelMap exposes them keyed by class name.
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This and the eleven provider fields below are set once in initialize and are not wrapped in
     * DoubleCheck, so each get() builds a new ViewModel from the shared singleton repositories.
     */
    private Provider<BrowserViewModel> browserViewModelProvider;

    private Provider<DownloadedVideoViewModel> downloadedVideoViewModelProvider;

    private Provider<ExitAppViewModel> exitAppViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<InsertLinkViewModel> insertLinkViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<MoreAppViewModel> moreAppViewModelProvider;

    private Provider<PolicyViewModel> policyViewModelProvider;

    private Provider<PurchaseViewModel> purchaseViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VideoPlayViewModel> videoPlayViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both ancestors are assigned before initialize runs, because initialize reads
      // singletonCImpl's providers.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor: getHiltViewModelMap reads these fields, and if initialize
      // were skipped every map value would be null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Example: browserViewModelProvider.get() calls the BrowserViewModel factory with the
      // Application, the browser repository and the insert-link repository. The repositories come
      // from DoubleCheck providers, so every ViewModel shares one instance of each, while the
      // Application provider is unscoped and simply reads the module.
      this.browserViewModelProvider = BrowserViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideBrowserRepositoryProvider, singletonCImpl.provideInsertLinkRepositoryProvider);
      this.downloadedVideoViewModelProvider = DownloadedVideoViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideVideosRepositoryProvider, singletonCImpl.provideInsertLinkRepositoryProvider);
      // ExitAppViewModel, PolicyViewModel and PurchaseViewModel take only the Application, so
      // their providers depend on nothing but the context module.
      this.exitAppViewModelProvider = ExitAppViewModel_Factory.create(singletonCImpl.provideApplicationProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideManagerRepositoryProvider, singletonCImpl.provideVideosRepositoryProvider);
      this.insertLinkViewModelProvider = InsertLinkViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideInsertLinkRepositoryProvider, singletonCImpl.provideVideosRepositoryProvider);
      // Argument order follows each factory's create signature: IntroViewModel and SplashViewModel
      // take the home repository before the Application, unlike most of the others.
      this.introViewModelProvider = IntroViewModel_Factory.create(singletonCImpl.provideHomeRepositoryProvider, singletonCImpl.provideApplicationProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideHomeRepositoryProvider);
      this.moreAppViewModelProvider = MoreAppViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideManagerRepositoryProvider);
      this.policyViewModelProvider = PolicyViewModel_Factory.create(singletonCImpl.provideApplicationProvider);
      this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(singletonCImpl.provideApplicationProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(singletonCImpl.provideHomeRepositoryProvider, singletonCImpl.provideVideosRepositoryProvider, singletonCImpl.provideApplicationProvider);
      this.videoPlayViewModelProvider = VideoPlayViewModel_Factory.create(singletonCImpl.provideApplicationProvider, singletonCImpl.provideManagerRepositoryProvider, singletonCImpl.provideVideosRepositoryProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names; the raw Provider casts widen each typed provider to
      // Provider<ViewModel>. Example: a request for HomeViewModel looks up
      // "com.lanlevio.downloader.ui.home.HomeViewModel" and gets homeViewModelProvider, which
      // builds one from the Application, manager repository and videos repository. A renamed or
      // moved ViewModel needs this string and its key-module entry changed together.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("com.lanlevio.downloader.ui.browser.BrowserViewModel", ((Provider) browserViewModelProvider)).put("com.lanlevio.downloader.ui.download.DownloadedVideoViewModel", ((Provider) downloadedVideoViewModelProvider)).put("com.lanlevio.downloader.ui.exitapp.ExitAppViewModel", ((Provider) exitAppViewModelProvider)).put("com.lanlevio.downloader.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.lanlevio.downloader.ui.link.InsertLinkViewModel", ((Provider) insertLinkViewModelProvider)).put("com.lanlevio.downloader.ui.intro.intro.IntroViewModel", ((Provider) introViewModelProvider)).put("com.lanlevio.downloader.ui.intro.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("com.lanlevio.downloader.ui.moreapp.MoreAppViewModel", ((Provider) moreAppViewModelProvider)).put("com.lanlevio.downloader.ui.policy.PolicyViewModel", ((Provider) policyViewModelProvider)).put("com.lanlevio.downloader.ui.purchase.PurchaseViewModel", ((Provider) purchaseViewModelProvider)).put("com.lanlevio.downloader.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel", ((Provider) videoPlayViewModelProvider)).build();
    }
  }

  // Component that outlives configuration changes of an activity; it owns the retained lifecycle
  // and builds activity components that share it.
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so this component returns one lifecycle object for as long as it lives.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Called from the constructor so the lifecycle provider exists before
      // activityComponentBuilder or getActivityRetainedLifecycle can be used.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here shares this retained component, and therefore the same
      // retained lifecycle and ViewModel builder parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return that same object.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Component for one service; its hooks pull singletons from the parent and push them into the
  // service through member injectors.
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service parameter is not stored; injection works on the instance passed to each hook
     * instead.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectDownloadForegroundService(
        DownloadForegroundService downloadForegroundService) {
      // The public hook discards the instance that the private helper returns; the helper only
      // sets fields on the object it is given.
      injectDownloadForegroundService2(downloadForegroundService);
    }

    @Override
    public void injectFCMService(FCMService fCMService) {
      injectFCMService2(fCMService);
    }

    /**
     * OkHttpClient, Gson and VideoDao all come from DoubleCheck providers, so every
     * DownloadForegroundService instance receives the same client, Gson and DAO as the rest of the
     * app.
     */
    private DownloadForegroundService injectDownloadForegroundService2(
        DownloadForegroundService instance) {
      DownloadForegroundService_MembersInjector.injectOkHttpClient(instance, singletonCImpl.provideOkHttpClientProvider.get());
      DownloadForegroundService_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      DownloadForegroundService_MembersInjector.injectVideoDao(instance, singletonCImpl.provideVideoDaoProvider.get());
      return instance;
    }

    /**
     * Only the DAO is set, and it is the same DoubleCheck instance used by the download service
     * and the alarm receiver.
     */
    private FCMService injectFCMService2(FCMService instance) {
      FCMService_MembersInjector.injectVideoDao(instance, singletonCImpl.provideVideoDaoProvider.get());
      return instance;
    }
  }

  // Root component: builds every app-wide provider once in initialize and serves as the parent
  // reached, through the singletonCImpl reference, by every other component.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final RepositoryModule repositoryModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Unscoped: each get() reads the context straight from the context module.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Unscoped like the context provider; note it yields android.app.Application, not the app's
     * own Application class injected below.
     */
    private Provider<android.app.Application> provideApplicationProvider;

    /**
     * DoubleCheck-wrapped, so preferences are created once and shared by the home, manager and
     * videos repositories.
     */
    private Provider<AppPreferences> providePreferencesProvider;

    private Provider<HomeRepository> provideHomeRepositoryProvider;

    private Provider<AppDataBase> provideAppDatabaseProvider;

    private Provider<VideoDao> provideVideoDaoProvider;

    /**
     * Kept as the concrete factory type rather than a Provider because it is only handed to the
     * assisted-factory implementation.
     */
    private PostRemindNotificationWorker_Factory postRemindNotificationWorkerProvider;

    /**
     * Feeds the worker map below, which is how the worker factory finds this worker by class name.
     */
    private Provider<PostRemindNotificationWorker_AssistedFactory> postRemindNotificationWorker_AssistedFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<BrowserRepository> provideBrowserRepositoryProvider;

    /**
     * Unscoped, so each get() would build a new data source; here its only consumer is the
     * insert-link repository, which is itself created once.
     */
    private Provider<CrawlFDownDataSource> crawlFDownDataSourceProvider;

    private Provider<InsertLinkRepository> provideInsertLinkRepositoryProvider;

    private Provider<ManagerRepository> provideManagerRepositoryProvider;

    private Provider<VideosRepository> provideVideosRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.repositoryModule = repositoryModuleParam;
      // Runs after both modules are stored, and fills every provider field before any child
      // component or hook can read them.
      initialize(applicationContextModuleParam, repositoryModuleParam);

    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // A single entry keyed by the worker's fully qualified class name; a worker class with any
      // other name has no assisted factory in this map.
      return Collections.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>singletonMap("com.lanlevio.downloader.common.PostRemindNotificationWorker", ((Provider) postRemindNotificationWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Builds a new HiltWorkerFactory on each call; the only caller is injectApplication2, so in
      // practice one is made per Application injection.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Order in this method is required: each create() captures the provider field as it stands
      // at that moment, so every provider must be assigned before any provider that uses it.
      // Moving the VideoDao line above the database line, for example, would capture a null
      // database provider.
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModuleParam);
      // Preferences come before the home repository because that repository's factory takes this
      // provider.
      this.providePreferencesProvider = DoubleCheck.provider(DataModule_ProvidePreferencesFactory.create(provideContextProvider));
      this.provideHomeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideHomeRepositoryFactory.create(repositoryModuleParam, providePreferencesProvider));
      // Database and DAO are both DoubleCheck-wrapped, so the DAO is obtained from one database
      // instance and then reused everywhere.
      this.provideAppDatabaseProvider = DoubleCheck.provider(DataModule_ProvideAppDatabaseFactory.create(provideContextProvider));
      this.provideVideoDaoProvider = DoubleCheck.provider(DataModule_ProvideVideoDaoFactory.create(provideAppDatabaseProvider));
      // The worker factory needs the DAO provider, so it must follow the DAO line.
      this.postRemindNotificationWorkerProvider = PostRemindNotificationWorker_Factory.create(provideVideoDaoProvider);
      this.postRemindNotificationWorker_AssistedFactoryProvider = PostRemindNotificationWorker_AssistedFactory_Impl.create(postRemindNotificationWorkerProvider);
      // Client and Gson are set here because the crawl data source below takes both.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
      this.provideBrowserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBrowserRepositoryFactory.create(repositoryModuleParam, provideContextProvider));
      // Depends on the client and Gson providers just assigned.
      this.crawlFDownDataSourceProvider = CrawlFDownDataSource_Factory.create(provideOkHttpClientProvider, provideGsonProvider);
      // ManagerRemoteDataSource_Factory.create() is called separately here and in the next line,
      // so the insert-link and manager repositories each get their own data source factory.
      this.provideInsertLinkRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInsertLinkRepositoryFactory.create(repositoryModuleParam, provideContextProvider, ManagerRemoteDataSource_Factory.create(), crawlFDownDataSourceProvider, provideVideoDaoProvider));
      this.provideManagerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideManagerRepositoryFactory.create(repositoryModuleParam, provideContextProvider, ManagerRemoteDataSource_Factory.create(), providePreferencesProvider));
      // Videos repository takes the DAO and the preferences, both already created earlier in this
      // method.
      this.provideVideosRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVideosRepositoryFactory.create(repositoryModuleParam, provideVideoDaoProvider, providePreferencesProvider));
    }

    @Override
    public void injectApplication(Application application) {
      injectApplication2(application);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      // Delegates to the private helper, which sets the DAO on the receiver passed in.
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module contributed a value for this flag, so the library default
      // applies.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Every call returns a new builder bound to this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Every call returns a new builder; the service itself must be set before build().
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the home repository and a worker factory on the Application. Example: when a
     * PostRemindNotificationWorker is requested by its class name, the worker factory finds that
     * name in the single-entry map and builds the worker through its assisted factory with the
     * shared VideoDao.
     */
    private Application injectApplication2(Application instance) {
      Application_MembersInjector.injectAppRepository(instance, provideHomeRepositoryProvider.get());
      Application_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
      // The receiver gets the same DoubleCheck DAO instance used by the services and the videos
      // repository.
      AlarmReceiver_MembersInjector.injectVideoDao(instance, provideVideoDaoProvider.get());
      return instance;
    }
  }
}
