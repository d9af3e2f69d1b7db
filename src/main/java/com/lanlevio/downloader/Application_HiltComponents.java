/*
 * Defines the nested Dagger component tree. SingletonC is the root @Component, and the builder
 * modules it installs make ActivityRetainedC and ServiceC its subcomponents. ActivityRetainedC
 * parents ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each builder module pairs a subcomponent declaration with a @Binds from the
 * generic Hilt builder type to that child's Builder, and the parent also implements the matching
 * builder entry point so a child builder can be fetched from a parent instance. Each child can
 * only be built from a live parent, so bindings installed higher up are visible to every component
 * below.
 */
package com.lanlevio.downloader;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.lanlevio.downloader.common.PostRemindNotificationWorker_HiltModule;
import com.lanlevio.downloader.di.AppModule;
import com.lanlevio.downloader.di.NetworkModule;
import com.lanlevio.downloader.di.RepositoryModule;
import com.lanlevio.downloader.service.AlarmReceiver_GeneratedInjector;
import com.lanlevio.downloader.service.DownloadForegroundService_GeneratedInjector;
import com.lanlevio.downloader.service.FCMService_GeneratedInjector;
import com.lanlevio.downloader.ui.appupdate.ForceUpdateActivity_GeneratedInjector;
import com.lanlevio.downloader.ui.browser.BrowserFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.browser.BrowserViewModel_HiltModules;
import com.lanlevio.downloader.ui.download.DownloadSelectionBSDF_GeneratedInjector;
import com.lanlevio.downloader.ui.download.DownloadedVideoFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.download.DownloadedVideoViewModel_HiltModules;
import com.lanlevio.downloader.ui.exitapp.ExitAppFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.exitapp.ExitAppViewModel_HiltModules;
import com.lanlevio.downloader.ui.home.HomeActivity_GeneratedInjector;
import com.lanlevio.downloader.ui.home.HomePagerFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.home.HomeViewModel_HiltModules;
import com.lanlevio.downloader.ui.intro.IntroActivity_GeneratedInjector;
import com.lanlevio.downloader.ui.intro.intro.IntroFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.intro.intro.IntroPagerFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.intro.intro.IntroTwitterFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.intro.intro.IntroViewModel_HiltModules;
import com.lanlevio.downloader.ui.intro.language.LanguageFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.intro.language.LanguageViewModel_HiltModules;
import com.lanlevio.downloader.ui.link.InsertLinkFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.link.InsertLinkViewModel_HiltModules;
import com.lanlevio.downloader.ui.link.dialog.DialogExitApp_GeneratedInjector;
import com.lanlevio.downloader.ui.link.dialog.DialogGuide_GeneratedInjector;
import com.lanlevio.downloader.ui.moreapp.MoreAppFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.moreapp.MoreAppViewModel_HiltModules;
import com.lanlevio.downloader.ui.policy.PolicyFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.policy.PolicyViewModel_HiltModules;
import com.lanlevio.downloader.ui.purchase.PurchaseFragment_GeneratedInjector;
import com.lanlevio.downloader.ui.purchase.PurchaseViewModel_HiltModules;
import com.lanlevio.downloader.ui.rateandfeedback.BottomSheetRateAndFeedback_GeneratedInjector;
import com.lanlevio.downloader.ui.splash.SplashActivity_GeneratedInjector;
import com.lanlevio.downloader.ui.splash.SplashViewModel_HiltModules;
import com.lanlevio.downloader.ui.videoplay.VideoPlayActivity_GeneratedInjector;
import com.lanlevio.downloader.ui.videoplay.VideoPlayViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.app.data.di.DataModule;

public final class Application_HiltComponents {
  /**
   * The class only namespaces the nested types, and the private constructor keeps it from being
   * instantiated.
   */
  private Application_HiltComponents() {
  }

  /**
   * Naming ViewWithFragmentC in subcomponents makes it a child of whichever component installs
   * this module, which here is FragmentC alone.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the generic ViewWithFragmentComponentBuilder type to the subcomponent's own Builder.
     * Dagger accepts this because Builder extends that type; without it a request for the generic
     * builder type would have no binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        Application_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC a child of the activity component and gives
   * fragments access to activity-level bindings.
   */
  @Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Same pattern as above: requests for FragmentComponentBuilder resolve to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(Application_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so ViewC sits beside FragmentC under the activity, while
   * ViewWithFragmentC sits under FragmentC instead.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(Application_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so ViewModelC is built from the retained
   * component and can see its bindings but none of ActivityC's.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(
        Application_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making each ActivityC a child of the retained component.
   */
  @Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(
        Application_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC a direct child of the root component.
   */
  @Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        Application_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so ServiceC is a direct child of the root and sees only
   * singleton-level bindings.
   */
  @Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(Application_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * It installs no modules and implements no injectors, so everything it provides comes from its
   * ancestors FragmentC, ActivityC, ActivityRetainedC and SingletonC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Its build methods come from the extended Hilt builder interface; Dagger generates the
     * implementation, as it does for every Builder below.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector interface adds that type's injection method to this component. A new
   * injected fragment type therefore also has to be listed here. Implementing
   * ViewWithFragmentComponentBuilderEntryPoint exposes the builder bound by the installed
   * ViewWithFragmentCBuilderModule.
   */
  @Subcomponent(
      modules = Application_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector,
      DownloadSelectionBSDF_GeneratedInjector,
      DownloadedVideoFragment_GeneratedInjector,
      ExitAppFragment_GeneratedInjector,
      HomePagerFragment_GeneratedInjector,
      IntroFragment_GeneratedInjector,
      IntroPagerFragment_GeneratedInjector,
      IntroTwitterFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      InsertLinkFragment_GeneratedInjector,
      DialogExitApp_GeneratedInjector,
      DialogGuide_GeneratedInjector,
      MoreAppFragment_GeneratedInjector,
      PolicyFragment_GeneratedInjector,
      PurchaseFragment_GeneratedInjector,
      BottomSheetRateAndFeedback_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * It has no modules and no injectors, so it provides only what ActivityC and the components
   * above it already bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The BindsModule of each view-model module class is installed here, while the KeyModule of the
   * same classes goes into ActivityRetainedC one level up. Implementing
   * ViewModelFactoriesEntryPoint lets the factory read these bindings from a built ViewModelC.
   */
  @Subcomponent(
      modules = {
          BrowserViewModel_HiltModules.BindsModule.class,
          DownloadedVideoViewModel_HiltModules.BindsModule.class,
          ExitAppViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InsertLinkViewModel_HiltModules.BindsModule.class,
          IntroViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MoreAppViewModel_HiltModules.BindsModule.class,
          PolicyViewModel_HiltModules.BindsModule.class,
          PurchaseViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VideoPlayViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the FragmentC and ViewC builder modules. The FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint it implements expose those two builders, so adding another
   * child here needs both a builder module and an entry point. The five activity injector
   * interfaces give it one injection method per activity type.
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.FragmentCBuilderModule.class,
          Application_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ForceUpdateActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoPlayActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Resolved through ActivityCBuilderModule's @Binds from the retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          Application_HiltComponents.ActivityCBuilderModule.class,
          Application_HiltComponents.ViewModelCBuilderModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          DownloadedVideoViewModel_HiltModules.KeyModule.class,
          ExitAppViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InsertLinkViewModel_HiltModules.KeyModule.class,
          IntroViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MoreAppViewModel_HiltModules.KeyModule.class,
          PolicyViewModel_HiltModules.KeyModule.class,
          PurchaseViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VideoPlayViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Resolved through ActivityRetainedCBuilderModule's @Binds in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * It installs no modules of its own, so the two services it injects draw only on singleton-level
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements DownloadForegroundService_GeneratedInjector,
      FCMService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          NetworkModule.class,
          PostRemindNotificationWorker_HiltModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
