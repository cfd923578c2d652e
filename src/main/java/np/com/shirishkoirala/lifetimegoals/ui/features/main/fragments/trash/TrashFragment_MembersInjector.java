package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

public final class TrashFragment_MembersInjector implements MembersInjector<TrashFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TrashFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TrashFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TrashFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Fetches a factory from the provider each time a trash fragment is injected.
   */
  @Override
  public void injectMembers(TrashFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so TrashFragment.viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(TrashFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
