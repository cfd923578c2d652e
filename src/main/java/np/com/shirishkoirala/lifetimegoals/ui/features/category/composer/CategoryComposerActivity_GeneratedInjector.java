package np.com.shirishkoirala.lifetimegoals.ui.features.category.composer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface CategoryComposerActivity_GeneratedInjector {
  // Entry point that fills the injected fields of CategoryComposerActivity.
  void injectCategoryComposerActivity(CategoryComposerActivity categoryComposerActivity);
}
