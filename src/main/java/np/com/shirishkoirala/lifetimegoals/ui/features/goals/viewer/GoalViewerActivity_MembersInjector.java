package np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalViewerActivity_MembersInjector implements MembersInjector<GoalViewerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GoalViewerActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalViewerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GoalViewerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoalViewerActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GoalViewerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
