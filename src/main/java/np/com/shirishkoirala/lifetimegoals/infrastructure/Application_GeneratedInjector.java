package np.com.shirishkoirala.lifetimegoals.infrastructure;

public interface Application_GeneratedInjector {
  /**
   * Takes the Application instance to act on and returns nothing.
   */
  void injectApplication(Application application);
}
