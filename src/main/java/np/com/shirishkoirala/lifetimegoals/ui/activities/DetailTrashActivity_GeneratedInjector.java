package np.com.shirishkoirala.lifetimegoals.ui.activities;

/**
 * Entry point through which the component injects a DetailTrashActivity's fields.
 */
public interface DetailTrashActivity_GeneratedInjector {
  void injectDetailTrashActivity(DetailTrashActivity detailTrashActivity);
}
