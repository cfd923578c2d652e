package np.com.shirishkoirala.lifetimegoals.ui.features.main;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface MainNavigationActivity_GeneratedInjector {
  // Entry point that fills the injected fields of MainNavigationActivity.
  void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity);
}
