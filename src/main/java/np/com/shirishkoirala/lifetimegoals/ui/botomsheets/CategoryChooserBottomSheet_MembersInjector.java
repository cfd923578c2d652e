package np.com.shirishkoirala.lifetimegoals.ui.botomsheets;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

/**
 * Fills the bottom sheet's viewModelFactory from the provider. The provider's get() is called on
 * every injectMembers call.
 */
public final class CategoryChooserBottomSheet_MembersInjector implements MembersInjector<CategoryChooserBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoryChooserBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryChooserBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CategoryChooserBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryChooserBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(CategoryChooserBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
