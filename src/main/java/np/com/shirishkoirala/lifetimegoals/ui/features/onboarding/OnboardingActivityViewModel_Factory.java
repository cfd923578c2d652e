package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository;

public final class OnboardingActivityViewModel_Factory implements Factory<OnboardingActivityViewModel> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public OnboardingActivityViewModel_Factory(
      Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every call asks for a repository and always returns a new view model; nothing is cached here.
   */
  @Override
  public OnboardingActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingActivityViewModel_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new OnboardingActivityViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand; get delegates here.
   */
  public static OnboardingActivityViewModel newInstance(UserPreferencesRepository repository) {
    return new OnboardingActivityViewModel(repository);
  }
}
