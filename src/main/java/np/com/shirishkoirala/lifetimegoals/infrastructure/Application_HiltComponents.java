package np.com.shirishkoirala.lifetimegoals.infrastructure;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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

import np.com.shirishkoirala.lifetimegoals.app.AppModule;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailAchievementActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailTrashActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.botomsheets.CategoryChooserBottomSheet_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.category.composer.CategoryComposerActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer.CategoryViewerActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer.GoalComposerActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements.AchievementsFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories.CategoriesFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals.GoalsFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home.HomeFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add.QuickAddFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash.TrashFragment_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.onboarding.OnboardingActivity_GeneratedInjector;
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.SettingsActivity_GeneratedInjector;

/**
 * Holder for the dependency graph. The root component is SingletonC, and each nested subcomponent
 * can only be created from the component whose module names it under `subcomponents`.
 */
public final class Application_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private Application_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector,
      SingletonComponent,
      GeneratedComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule. It has no modules of its own, so services
   * see only the singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of SingletonC. ActivityC and ViewModelC are both created from here, so view models and
   * activities share whatever this level provides.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. An activity can be injected only if its injector interface is in
   * this list, so a new injected activity needs an entry here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      DetailAchievementActivity_GeneratedInjector,
      DetailTrashActivity_GeneratedInjector,
      CategoryComposerActivity_GeneratedInjector,
      CategoryViewerActivity_GeneratedInjector,
      GoalComposerActivity_GeneratedInjector,
      GoalViewerActivity_GeneratedInjector,
      MainNavigationActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragments also see activity-level bindings. The bottom sheet is listed
   * here because it is injected as a fragment. A fragment missing from this list cannot be
   * injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      CategoryChooserBottomSheet_GeneratedInjector,
      AchievementsFragment_GeneratedInjector,
      CategoriesFragment_GeneratedInjector,
      GoalsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      QuickAddFragment_GeneratedInjector,
      TrashFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule. It has no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, not ActivityC, so view models cannot reach activity-level
   * bindings. The entry point is how view model factories are read from this component.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule, for views that also need
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each builder module below follows the same rule: it registers one subcomponent with its parent
   * and binds that subcomponent's Builder to a shared builder type. The component managers ask for
   * the shared type, not the concrete Builder.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Requests for ServiceComponentBuilder receive ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
