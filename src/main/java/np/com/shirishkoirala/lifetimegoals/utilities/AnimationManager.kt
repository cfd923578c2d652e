/*
 * Slides a view vertically while fading it, and switches its visibility at the matching end of
 * each animation so that a hidden view takes no layout space.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationManager {
    fun slideOut(view: View) {
        view.animate().translationY(-view.height.toFloat()).alpha(0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.visibility = View.GONE
                }
            })
    }

    fun slideIn(view: View) {
        view.animate().translationY(0.0f).alpha(1.0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The view becomes visible as soon as the slide starts, so the slide back to
                    // translation 0 can be seen.
                    view.visibility = View.VISIBLE
                }
            })
    }
}
