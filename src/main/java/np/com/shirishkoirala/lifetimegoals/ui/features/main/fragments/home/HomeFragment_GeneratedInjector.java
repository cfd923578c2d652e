package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home;

/**
 * Entry point for injecting HomeFragment; it has no field-setting counterpart here.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
