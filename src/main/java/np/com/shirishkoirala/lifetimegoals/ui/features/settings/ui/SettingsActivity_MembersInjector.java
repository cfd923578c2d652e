package np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.ui.features.settings.viewmodels.SettingsViewModelFactory;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsViewModelFactory> viewModelFactoryProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsViewModelFactory> viewModelFactoryProvider) {
    return new SettingsActivity_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Injects SettingsViewModelFactory rather than the shared ViewModelFactory, asking the provider
   * once per call.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write: SettingsActivity.viewModelFactory must stay visible to this package or
   * this stops compiling.
   */
  public static void injectViewModelFactory(SettingsActivity instance,
      SettingsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
