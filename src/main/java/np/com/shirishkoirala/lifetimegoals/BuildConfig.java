package np.com.shirishkoirala.lifetimegoals;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "np.com.shirishkoirala.lifetimegoals";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 26;
    public static final String VERSION_NAME = "v1.8.4";
}
