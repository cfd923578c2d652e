package np.com.shirishkoirala.lifetimegoals.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailTrashActivity_MembersInjector implements MembersInjector<DetailTrashActivity> {
  // Resolved on every injectMembers call rather than held as a single instance here.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DetailTrashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailTrashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DetailTrashActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailTrashActivity instance) {
    // The provider is asked once per injection, so each activity instance gets its own lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailTrashActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
