package np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface GoalViewerActivity_GeneratedInjector {
  // Entry point that fills the injected fields of GoalViewerActivity.
  void injectGoalViewerActivity(GoalViewerActivity goalViewerActivity);
}
