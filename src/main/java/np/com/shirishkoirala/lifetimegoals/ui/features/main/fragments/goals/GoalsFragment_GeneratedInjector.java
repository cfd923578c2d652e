package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals;

/**
 * Entry point through which the goals fragment's injectable fields get filled in.
 */
public interface GoalsFragment_GeneratedInjector {
  void injectGoalsFragment(GoalsFragment goalsFragment);
}
