package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingActivityViewModelFactory> viewModelFactoryProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingActivityViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Unlike the fragments, this injects OnboardingActivityViewModelFactory, fetched anew from the
   * provider per call.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in OnboardingActivity.
   */
  public static void injectViewModelFactory(OnboardingActivity instance,
      OnboardingActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
