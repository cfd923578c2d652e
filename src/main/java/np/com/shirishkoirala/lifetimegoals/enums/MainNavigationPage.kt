/*
 * Lists the main navigation pages, each with a title and an optional action icon and button label,
 * both null when left out.
 */
package np.com.shirishkoirala.lifetimegoals.enums

import androidx.annotation.DrawableRes
import np.com.shirishkoirala.lifetimegoals.R

enum class MainNavigationPage(
    val title: String,
    @DrawableRes val drawable: Int? = null,
    val buttonLabel: String? = null
) {
    HOME("Home", R.drawable.ic_add_white_24dp, "Quick Add"),
    GOALS("Goals", R.drawable.ic_add_white_24dp, "New Goal"),
    /**
     * Only a title is passed, so drawable and buttonLabel stay null for this page.
     */
    ACHIEVEMENTS("Achievements"),
    CATEGORIES("Categories", R.drawable.ic_add_white_24dp, "New Category"),
    TRASH("Trash", R.drawable.icon_delete_all, "Empty Trash")
}
