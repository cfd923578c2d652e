package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements;

/**
 * Entry point through which the fragment's injectable fields get filled in.
 */
public interface AchievementsFragment_GeneratedInjector {
  void injectAchievementsFragment(AchievementsFragment achievementsFragment);
}
