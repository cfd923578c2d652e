package np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalComposerActivity_MembersInjector implements MembersInjector<GoalComposerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GoalComposerActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalComposerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GoalComposerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GoalComposerActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GoalComposerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
