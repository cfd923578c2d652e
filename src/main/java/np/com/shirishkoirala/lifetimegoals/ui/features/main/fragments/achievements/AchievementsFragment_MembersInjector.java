package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

public final class AchievementsFragment_MembersInjector implements MembersInjector<AchievementsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AchievementsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AchievementsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Asks the provider once per call, so each fragment gets whatever instance that binding hands
   * out.
   */
  @Override
  public void injectMembers(AchievementsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package; making it
   * private breaks this line.
   */
  public static void injectViewModelFactory(AchievementsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
