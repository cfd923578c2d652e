package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding;

/**
 * Entry point through which the onboarding activity's injectable fields get filled in.
 */
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
