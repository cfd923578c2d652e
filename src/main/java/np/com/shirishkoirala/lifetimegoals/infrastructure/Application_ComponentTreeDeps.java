package np.com.shirishkoirala.lifetimegoals.infrastructure;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public final class Application_ComponentTreeDeps {
  // Empty list of dependencies.
}
