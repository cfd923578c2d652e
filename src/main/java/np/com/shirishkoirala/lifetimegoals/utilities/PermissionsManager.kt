/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

class PermissionsManager
