package np.com.shirishkoirala.lifetimegoals.ui.features.category.composer;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryComposerActivity_MembersInjector implements MembersInjector<CategoryComposerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoryComposerActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryComposerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CategoryComposerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryComposerActivity instance) {
    // Calls get() once per injection; whether instances are shared depends on the provider's
    // scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoryComposerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
