package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository;

public final class OnboardingActivityViewModelFactory_Factory implements Factory<OnboardingActivityViewModelFactory> {
  private final Provider<UserPreferencesRepository> repositoryProvider;

  public OnboardingActivityViewModelFactory_Factory(
      Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository on every call, and newInstance always builds a new factory, so nothing
   * is cached here.
   */
  @Override
  public OnboardingActivityViewModelFactory get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnboardingActivityViewModelFactory_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new OnboardingActivityViewModelFactory_Factory(repositoryProvider);
  }

  /**
   * Lets callers holding a repository build the factory without a provider; get goes through here
   * too.
   */
  public static OnboardingActivityViewModelFactory newInstance(UserPreferencesRepository repository) {
    return new OnboardingActivityViewModelFactory(repository);
  }
}
