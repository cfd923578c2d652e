/*
 * Stand-in for AppIntro 6's ready-made slide (com.github.appintro.AppIntroFragment). AppIntro 6 is
 * not served by Maven Central (see AppIntro.kt). Written from this app's callers: Kotlin calls
 * newInstance with named arguments (OnboardingActivity.kt) and Java calls newInstance(String,
 * String, int, int) (ui/activities/IntroActivity.java), hence @JvmStatic and @JvmOverloads.
 *
 * The slide keeps its arguments in a Bundle and builds its view in code: title, optional image,
 * description, on the given background colour or drawable, with optional text colours and fonts.
 */
package com.github.appintro

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val args = arguments ?: Bundle()
        val density = resources.displayMetrics.density
        val padding = (24 * density).toInt()

        val backgroundColor = args.getInt(ARG_BACKGROUND_COLOR)
        val backgroundDrawable = args.getInt(ARG_BACKGROUND_DRAWABLE)
        val hasBackground = backgroundColor != 0 || backgroundDrawable != 0
        // On a coloured background the theme's default text colour may not be readable.
        val fallbackTextColor = if (hasBackground) Color.WHITE else 0

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            when {
                backgroundDrawable != 0 -> setBackgroundResource(backgroundDrawable)
                backgroundColor != 0 -> setBackgroundColor(backgroundColor)
            }
        }

        val title = TextView(context).apply {
            text = args.getCharSequence(ARG_TITLE)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            applyColor(args.getInt(ARG_TITLE_COLOR), fallbackTextColor)
            loadFont(args.getInt(ARG_TITLE_FONT))?.let { typeface = it }
        }
        root.addView(title, LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val imageRes = args.getInt(ARG_IMAGE_DRAWABLE)
        if (imageRes != 0) {
            val image = ImageView(context).apply {
                setImageResource(imageRes)
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
            }
            root.addView(image, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply {
                topMargin = padding
                bottomMargin = padding
            })
        }

        val description = TextView(context).apply {
            text = args.getCharSequence(ARG_DESCRIPTION)
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            applyColor(args.getInt(ARG_DESCRIPTION_COLOR), fallbackTextColor)
            loadFont(args.getInt(ARG_DESCRIPTION_FONT))?.let { typeface = it }
        }
        // Without an image the description takes the spare room below the title.
        root.addView(description, if (imageRes != 0) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f).apply { topMargin = padding }
        })
        return root
    }

    private fun TextView.applyColor(@ColorInt color: Int, @ColorInt fallback: Int) {
        when {
            color != 0 -> setTextColor(color)
            fallback != 0 -> setTextColor(fallback)
        }
    }

    private fun loadFont(@FontRes fontRes: Int): Typeface? {
        if (fontRes == 0) return null
        return try {
            ResourcesCompat.getFont(requireContext(), fontRes)
        } catch (e: Resources.NotFoundException) {
            // A missing font leaves the default typeface rather than failing the whole slide.
            Log.w(TAG, "Font resource $fontRes could not be loaded", e)
            null
        }
    }

    companion object {
        private const val TAG = "AppIntroFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE_DRAWABLE = "image_drawable"
        private const val ARG_BACKGROUND_COLOR = "background_color"
        private const val ARG_TITLE_COLOR = "title_color"
        private const val ARG_DESCRIPTION_COLOR = "description_color"
        private const val ARG_TITLE_FONT = "title_typeface_font_res"
        private const val ARG_DESCRIPTION_FONT = "description_typeface_font_res"
        private const val ARG_BACKGROUND_DRAWABLE = "background_drawable"

        /**
         * Colours are colour values (not resource ids); 0 leaves a property at its default.
         * Drawables and fonts are resource ids; 0 means none.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            @DrawableRes imageDrawable: Int = 0,
            @ColorInt backgroundColor: Int = 0,
            @ColorInt titleColor: Int = 0,
            @ColorInt descriptionColor: Int = 0,
            @FontRes titleTypefaceFontRes: Int = 0,
            @FontRes descriptionTypefaceFontRes: Int = 0,
            @DrawableRes backgroundDrawable: Int = 0
        ): AppIntroFragment {
            val args = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                putCharSequence(ARG_DESCRIPTION, description)
                putInt(ARG_IMAGE_DRAWABLE, imageDrawable)
                putInt(ARG_BACKGROUND_COLOR, backgroundColor)
                putInt(ARG_TITLE_COLOR, titleColor)
                putInt(ARG_DESCRIPTION_COLOR, descriptionColor)
                putInt(ARG_TITLE_FONT, titleTypefaceFontRes)
                putInt(ARG_DESCRIPTION_FONT, descriptionTypefaceFontRes)
                putInt(ARG_BACKGROUND_DRAWABLE, backgroundDrawable)
            }
            return AppIntroFragment().apply { arguments = args }
        }
    }
}
