package com.lanbenix.ratemodule

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat
import com.elrelin.stickermaker.databinding.RateDialogBinding
import com.personal.sticker.maker.wastickerapps.R

/**
 * Two-page rating dialog: the first page offers three options, and the second page shows the
 * chosen option's text plus one action button. Styling setters write straight into the binding, so
 * they can be called before or after show().
 */
class RateDialogBuilder(
    private val context: Context,
    private val appId: String,
    private val onFeedbackComplete: () -> Unit
) {
    var dialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = AlertDialog.Builder(context)

    /**
     * Lazy, so the layout is inflated once and reused on every show(); that reuse is why the root
     * has to be detached before it is attached to a new dialog.
     */
    private val binding by lazy { RateDialogBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Negative choice: only the right action, which opens the store, is visible, and the right
     * option is marked selected.
     */
    private fun showNegativePage() {
        binding.apply {
            firstPage.container.visibility = View.GONE
            secondPage.container.visibility = View.VISIBLE
            secondPage.tvTitle.text = context.getString(R.string.negative_page_title)
            secondPage.tvMessage.text = context.getString(R.string.negative_page_message)
            secondPage.leftAction.visibility = View.GONE
            secondPage.centerAction.visibility = View.GONE
            secondPage.rightAction.visibility = View.VISIBLE
            secondPage.leftOption.isSelected = false
            secondPage.centerOption.isSelected = false
            secondPage.rightOption.isSelected = true
        }
    }

    /**
     * Positive choice: only the center action, which sends email, is visible.
     */
    private fun showPositivePage() {
        binding.apply {
            firstPage.container.visibility = View.GONE
            secondPage.container.visibility = View.VISIBLE
            secondPage.tvTitle.text = context.getString(R.string.positive_page_title)
            secondPage.tvMessage.text = context.getString(R.string.positive_page_message)
            secondPage.leftAction.visibility = View.GONE
            secondPage.centerAction.visibility = View.VISIBLE
            secondPage.rightAction.visibility = View.GONE
            secondPage.leftOption.isSelected = false
            secondPage.centerOption.isSelected = true
            secondPage.rightOption.isSelected = false
        }
    }

    private fun setupDialog() {
        // The view is handed to the builder before the detach below; the builder only keeps the
        // reference, so the root is actually attached later, in create().
        builder?.setView(binding.root)

        // A previous dialog may still own the root, and a view with a parent cannot be added to
        // another.
        val parent = binding.root.parent as ViewGroup?
        parent?.removeView(binding.root)

        binding.apply {
            // Initial page
            firstPage.container.visibility = View.VISIBLE
            secondPage.container.visibility = View.GONE
            // The same option wiring exists on both pages, so the user can switch choices on the
            // second page without returning to the first.
            firstPage.leftOption.setOnClickListener { showRatePage() }
            firstPage.centerOption.setOnClickListener { showPositivePage() }
            firstPage.rightOption.setOnClickListener { showNegativePage() }

            // Option selectors on the second page
            secondPage.leftOption.setOnClickListener { showRatePage() }
            secondPage.centerOption.setOnClickListener { showPositivePage() }
            secondPage.rightOption.setOnClickListener { showNegativePage() }

            // Button actions
            secondPage.leftAction.setOnClickListener {
                // Each action launches its intent, reports completion and then closes, so the
                // callback fires even if the user cancels the email or store app.
                RateIntents.sendFeedbackEmail(context)
                onFeedbackComplete.invoke()
                dismissDialog()
            }
            secondPage.centerAction.setOnClickListener {
                RateIntents.sendFeedbackEmail(context)
                onFeedbackComplete.invoke()
                dismissDialog()
            }
            secondPage.rightAction.setOnClickListener {
                RateIntents.openStore(context, appId)
                onFeedbackComplete.invoke()
                dismissDialog()
            }
        }
    }

    /**
     * Rate choice: only the left action, which sends feedback email, is shown, with the left
     * option selected.
     */
    private fun showRatePage() {
        binding.apply {
            firstPage.container.visibility = View.GONE
            secondPage.container.visibility = View.VISIBLE
            secondPage.tvTitle.text = context.getString(R.string.rate_page_title)
            secondPage.tvMessage.text = context.getString(R.string.rate_page_message)
            secondPage.leftAction.visibility = View.VISIBLE
            secondPage.centerAction.visibility = View.GONE
            secondPage.rightAction.visibility = View.GONE
            secondPage.leftOption.isSelected = true
            secondPage.centerOption.isSelected = false
            secondPage.rightOption.isSelected = false
        }
    }

    /**
     * No-op when show() was never called.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * Sets the text color for the dialog's header and the second page's title.
     *
     * @param color The color to apply to the header views.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setHeaderTextColor(color: Int): RateDialogBuilder {
        // Overwrites any colour set by setTitleTextColor on the second-page title, and the reverse
        // is also true; whichever call runs last wins.
        binding.apply {
            tvHeader.setTextColor(color)
            secondPage.tvTitle.setTextColor(color)
        }
        return this
    }

    /**
     * Sets the text color for the dialog's title views.
     *
     * @param color The color to apply to the title views.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setTitleTextColor(color: Int): RateDialogBuilder {
        binding.secondPage.tvTitle.setTextColor(color)
        return this
    }

    /**
     * Sets the text color for the dialog's message views.
     *
     * @param color The color to apply to the message views.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setMessageTextColor(color: Int): RateDialogBuilder {
        binding.secondPage.tvMessage.setTextColor(color)
        return this
    }

    /**
     * Sets the text color for the dialog's button views.
     *
     * @param color The color to apply to the button views.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setButtonTextColor(color: Int): RateDialogBuilder {
        binding.secondPage.apply {
            leftAction.setTextColor(color)
            centerAction.setTextColor(color)
            rightAction.setTextColor(color)
        }
        return this
    }

    /**
     * Sets the text color of the option buttons on the first page.
     *
     * @param color The color to apply to the option buttons.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setFirstPageTextColor(color: Int): RateDialogBuilder {
        binding.apply {
            firstPage.leftOption.setTextColor(color)
            firstPage.centerOption.setTextColor(color)
            firstPage.rightOption.setTextColor(color)
        }
        return this
    }

    /**
     * Sets the text colors of the option buttons on the second page.
     *
     * @param color The colors to apply to the option buttons; ignored if null.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setSecondPageTextColor(color: ColorStateList?): RateDialogBuilder {
        // A null list leaves the current colours unchanged instead of clearing them.
        color?.let {
            binding.apply {
                secondPage.leftOption.setTextColor(it)
                secondPage.centerOption.setTextColor(it)
                secondPage.rightOption.setTextColor(it)
            }
        }
        return this
    }

    /**
     * Sets the color for the title of the first page.
     *
     * @param color The color to be applied to the title text.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setFirstPageTitleColor(color: Int): RateDialogBuilder {
        binding.firstPage.tvTitle.setTextColor(color)
        return this
    }

    /**
     * Sets the typeface for the title of the first page.
     *
     * @param typeface The typeface to be applied to the title text.
     * @param style The style to be applied to the typeface. Defaults to Typeface.NORMAL.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setFirstPageTitleTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.firstPage.tvTitle.setTypeface(typeface, style)
        return this
    }

    /**
     * Sets the typeface for the header TextView.
     *
     * @param typeface The typeface to be applied to the header TextView. If null, the default typeface is used.
     * @param style The style to be applied to the typeface (e.g., Typeface.NORMAL, Typeface.BOLD). Defaults to Typeface.NORMAL.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setHeaderTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.apply {
            tvHeader.setTypeface(typeface, style)
        }
        return this
    }

    /**
     * Sets the typeface for the title TextView.
     *
     * @param typeface The typeface to be applied to the title TextView. If null, the default typeface is used.
     * @param style The style to be applied to the typeface (e.g., Typeface.NORMAL, Typeface.BOLD). Defaults to Typeface.NORMAL.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setTitleTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.apply {
            secondPage.tvTitle.setTypeface(typeface, style)
        }
        return this
    }

    /**
     * Sets the typeface for the message TextView.
     *
     * @param typeface The typeface to be applied to the message TextView. If null, the default typeface is used.
     * @param style The style to be applied to the typeface (e.g., Typeface.NORMAL, Typeface.BOLD). Defaults to Typeface.NORMAL.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setMessageTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.apply {
            secondPage.tvMessage.setTypeface(typeface, style)
        }
        return this
    }

    /**
     * Style is applied together with the typeface, for example Typeface.BOLD, to all three action
     * buttons.
     */
    fun setButtonTypeface(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.apply {
            secondPage.leftAction.setTypeface(typeface, style)
            secondPage.centerAction.setTypeface(typeface, style)
            secondPage.rightAction.setTypeface(typeface, style)
        }
        return this
    }

    fun setAllCaps(allCaps: Boolean): RateDialogBuilder {
        binding.apply {
            secondPage.leftAction.isAllCaps = allCaps
            secondPage.centerAction.isAllCaps = allCaps
            secondPage.rightAction.isAllCaps = allCaps
        }
        return this
    }

    /**
     * Drawable resource ids go in the start position; 0 means no icon on that button.
     */
    fun setButtonIcons(left: Int, center: Int, right: Int): RateDialogBuilder {
        binding.apply {
            secondPage.leftAction.setCompoundDrawablesRelativeWithIntrinsicBounds(left, 0, 0, 0)
            secondPage.centerAction.setCompoundDrawablesRelativeWithIntrinsicBounds(center, 0, 0, 0)
            secondPage.rightAction.setCompoundDrawablesRelativeWithIntrinsicBounds(right, 0, 0, 0)
        }
        return this
    }

    /**
     * Changes only the option buttons on both pages; headers, titles, messages and actions keep
     * their own typefaces.
     */
    fun setAllTypefaces(typeface: Typeface?, style: Int = Typeface.NORMAL): RateDialogBuilder {
        binding.firstPage.leftOption.setTypeface(typeface, style)
        binding.firstPage.centerOption.setTypeface(typeface, style)
        binding.firstPage.rightOption.setTypeface(typeface, style)

        binding.secondPage.leftOption.setTypeface(typeface, style)
        binding.secondPage.centerOption.setTypeface(typeface, style)
        binding.secondPage.rightOption.setTypeface(typeface, style)

        return this
    }

    /**
     * Icons are placed above the text, in the top slot, on both pages' option buttons, so both
     * pages look the same.
     */
    fun setAllIcons(left: Int, center: Int, right: Int): RateDialogBuilder {
        binding.firstPage.leftOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, left, 0, 0)
        binding.firstPage.centerOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, center, 0, 0)
        binding.firstPage.rightOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, right, 0, 0)

        binding.secondPage.leftOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, left, 0, 0)
        binding.secondPage.centerOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, center, 0, 0)
        binding.secondPage.rightOption.setCompoundDrawablesRelativeWithIntrinsicBounds(0, right, 0, 0)

        return this
    }

    /**
     * Every action button gets the same background resource.
     */
    fun setButtonBackground(backgroundRes: Int): RateDialogBuilder {
        binding.apply {
            secondPage.leftAction.setBackgroundResource(backgroundRes)
            secondPage.centerAction.setBackgroundResource(backgroundRes)
            secondPage.rightAction.setBackgroundResource(backgroundRes)

        }
        return this
    }

    /**
     * Applies a tint to all drawables compounded in a TextView during the first page of the dialog.
     *
     * @param tint The ColorStateList to use for the tint.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setFirstPageTint(tint: ColorStateList?): RateDialogBuilder {
        tint?.let {
            binding.apply {
                TextViewCompat.setCompoundDrawableTintList(firstPage.leftOption, it)
                TextViewCompat.setCompoundDrawableTintList(firstPage.centerOption, it)
                TextViewCompat.setCompoundDrawableTintList(firstPage.rightOption, it)
            }
        }
        return this
    }

    /**
     * Applies a tint to all drawables compounded in a TextView during the second page of the dialog.
     *
     * @param tint The ColorStateList to use for the tint.
     * @return The [RateDialogBuilder] instance for method chaining.
     */
    fun setSecondPageTint(tint: ColorStateList?): RateDialogBuilder {
        tint?.let {
            binding.apply {
                TextViewCompat.setCompoundDrawableTintList(secondPage.leftOption, it)
                TextViewCompat.setCompoundDrawableTintList(secondPage.centerOption, it)
                TextViewCompat.setCompoundDrawableTintList(secondPage.rightOption, it)
            }
        }
        return this
    }

    fun show() {
        // Detaches the root from any earlier parent; setupDialog repeats the same detach, and the
        // catch retries setup when this step throws a NullPointerException.
        try {
            (binding.root.parent as ViewGroup?)?.removeView(binding.root)
            setupDialog()
        } catch (e: NullPointerException) {
            setupDialog()
        }

        // Every show() makes a new AlertDialog from the same builder and reset first page; the old
        // dialog reference is replaced without being dismissed.
        dialog = builder?.create()
        // requestWindowFeature is called before show(), the only point at which the platform
        // accepts it.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // The transparent background lets the inflated layout's own background and shape show
        // instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
    }

    /**
     * False until show() has created a dialog.
     */
    val isShowing: Boolean
        get() = dialog?.isShowing ?: false

    companion object {
        /**
         * Creates and initializes a [RateDialogBuilder] instance.
         *
         * @param context The context used to build the dialog.
         * @param appId The application ID used for deep linking to the app store.
         * @param onFeedbackComplete Callback invoked when the user submits feedback or rates the app.
         * @return A new [RateDialogBuilder] instance.
         */
        fun create(
            context: Context,
            appId: String,
            onFeedbackComplete: () -> Unit
        ) = RateDialogBuilder(context, appId, onFeedbackComplete)
    }
}
