package np.com.shirishkoirala.lifetimegoals.ui.activities;

/**
 * Entry point through which the component injects a DetailAchievementActivity's fields.
 */
public interface DetailAchievementActivity_GeneratedInjector {
  void injectDetailAchievementActivity(DetailAchievementActivity detailAchievementActivity);
}
