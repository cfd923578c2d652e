package np.com.shirishkoirala.lifetimegoals.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;

/**
 * Builds a new ViewModelFactory on each get(), fetching a DataSource from the provider each time.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {

  private final Provider<DataSource> dataSourceProvider;

  public ViewModelFactory_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ViewModelFactory_Factory create(Provider<DataSource> dataSourceProvider) {
    return new ViewModelFactory_Factory(dataSourceProvider);
  }

  /**
   * Usable without a provider when a DataSource is already at hand.
   */
  public static ViewModelFactory newInstance(DataSource dataSource) {
    return new ViewModelFactory(dataSource);
  }
}
