package np.com.shirishkoirala.lifetimegoals.ui.botomsheets;

/**
 * Dagger entry point that injects the fields of CategoryChooserBottomSheet.
 */
public interface CategoryChooserBottomSheet_GeneratedInjector {
  void injectCategoryChooserBottomSheet(CategoryChooserBottomSheet categoryChooserBottomSheet);
}
