package np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui;

/**
 * Entry point through which the settings activity's injectable fields get filled in.
 */
public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
