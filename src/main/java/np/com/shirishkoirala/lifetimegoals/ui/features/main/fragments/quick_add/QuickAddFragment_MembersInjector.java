package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add;

import dagger.MembersInjector;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory;

public final class QuickAddFragment_MembersInjector implements MembersInjector<QuickAddFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public QuickAddFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuickAddFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new QuickAddFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is consulted on each call, so reuse depends on how ViewModelFactory is bound.
   */
  @Override
  public void injectMembers(QuickAddFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly; viewModelFactory must stay reachable from this package or this
   * fails to compile.
   */
  public static void injectViewModelFactory(QuickAddFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
