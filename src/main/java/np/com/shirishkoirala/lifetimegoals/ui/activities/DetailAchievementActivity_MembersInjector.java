package np.com.shirishkoirala.lifetimegoals.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailAchievementActivity_MembersInjector implements MembersInjector<DetailAchievementActivity> {
  // Resolved on every injectMembers call rather than held as a single instance here.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DetailAchievementActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailAchievementActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DetailAchievementActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailAchievementActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailAchievementActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
