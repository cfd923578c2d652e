package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories;

/**
 * Entry point through which the categories fragment's injectable fields get filled in.
 */
public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
