package np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface CategoryViewerActivity_GeneratedInjector {
  // Entry point that fills the injected fields of CategoryViewerActivity.
  void injectCategoryViewerActivity(CategoryViewerActivity categoryViewerActivity);
}
