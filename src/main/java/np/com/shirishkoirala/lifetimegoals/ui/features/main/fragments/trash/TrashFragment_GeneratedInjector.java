package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash;

/**
 * Entry point through which the trash fragment's injectable fields get filled in.
 */
public interface TrashFragment_GeneratedInjector {
  void injectTrashFragment(TrashFragment trashFragment);
}
