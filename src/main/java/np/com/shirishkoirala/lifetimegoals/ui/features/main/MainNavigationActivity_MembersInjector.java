package np.com.shirishkoirala.lifetimegoals.ui.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationActivity_MembersInjector implements MembersInjector<MainNavigationActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainNavigationActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainNavigationActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainNavigationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainNavigationActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainNavigationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
