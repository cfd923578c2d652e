package np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface GoalComposerActivity_GeneratedInjector {
  // Entry point that fills the injected fields of GoalComposerActivity.
  void injectGoalComposerActivity(GoalComposerActivity goalComposerActivity);
}
