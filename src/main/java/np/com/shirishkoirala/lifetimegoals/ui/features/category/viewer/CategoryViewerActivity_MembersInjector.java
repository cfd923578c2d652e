package np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryViewerActivity_MembersInjector implements MembersInjector<CategoryViewerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoryViewerActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryViewerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CategoryViewerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryViewerActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoryViewerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
