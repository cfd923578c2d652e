package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

public final class GoalsFragment_MembersInjector implements MembersInjector<GoalsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GoalsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GoalsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Pulls a factory from the provider every time a fragment is injected.
   */
  @Override
  public void injectMembers(GoalsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the field, which therefore must not be private to GoalsFragment.
   */
  public static void injectViewModelFactory(GoalsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
