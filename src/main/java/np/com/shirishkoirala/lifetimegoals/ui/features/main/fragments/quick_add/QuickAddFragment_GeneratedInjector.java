package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add;

/**
 * Entry point through which the quick-add fragment's injectable fields get filled in.
 */
public interface QuickAddFragment_GeneratedInjector {
  void injectQuickAddFragment(QuickAddFragment quickAddFragment);
}
