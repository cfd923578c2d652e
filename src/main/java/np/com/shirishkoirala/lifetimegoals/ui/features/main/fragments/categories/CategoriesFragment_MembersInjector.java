package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CategoriesFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is queried on each injection, not once when this injector is built.
   */
  @Override
  public void injectMembers(CategoriesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write: the fragment's viewModelFactory cannot be private while this assignment
   * exists.
   */
  public static void injectViewModelFactory(CategoriesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
