package np.com.shirishkoirala.lifetimegoals.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;

/**
 * Dagger factory that builds a DataSource from the injected Context on every get() call.
 */
public final class AppModule_DataSourceFactory implements Factory<DataSource> {

  private final Provider<Context> contextProvider;

  public AppModule_DataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource get() {
    return dataSource(contextProvider.get());
  }

  public static AppModule_DataSourceFactory create(Provider<Context> contextProvider) {
    return new AppModule_DataSourceFactory(contextProvider);
  }

  public static DataSource dataSource(Context context) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.dataSource(context));
  }
}
