/*
 * Provides a single app-wide DataSource to Hilt's singleton component. It is built from the
 * application Context, so every injection point shares that one instance, and it does not hold an
 * Activity.
 */
package np.com.shirishkoirala.lifetimegoals.app

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import np.com.shirishkoirala.lifetimegoals.database.DataSource

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    private const val USER_PREFERENCES_NAME = "user_preferences"

    @Singleton
    @Provides
    fun dataSource(@ApplicationContext context: Context):DataSource{
        return DataSource(context)
    }
}
