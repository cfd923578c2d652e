/*
 * Names intent extra keys; callers use each constant's name as the key string.
 */
package np.com.shirishkoirala.lifetimegoals.enums

enum class PutExtra {
    MESSAGE,
    GOAL_ID,
    CATEGORY_ID,
    ACHIEVEMENT_ID,
    SHOULD_REFRESH,
    URI
}
