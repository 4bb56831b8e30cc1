/*
 * A text view that turns a configured terms sentence into clickable links each time it is attached
 * to a window. The sentence, with a string resource as fallback, is split on spaces. The
 * placeholders {0} and {1} become link spans for the terms and privacy pages, and other words are
 * copied back with a trailing space. A tap opens the link and then notifies the tap listener if
 * one was set. The configuration repository is injected in the constructor, before attachment
 * reads it.
 */
package com.sollavel.android.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.configuration.ConfigurationRepository
import javax.inject.Inject

class TermsAndConditionsView : CustomFontTextView {
    @VisibleForTesting
    lateinit var tapListener: tncTapListener
    private val defaultTnC: String

    init {
        defaultTnC = resources.getString(R.string.terms_and_conditions_checkout)
    }

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)

    constructor(context: Context, attrSet: AttributeSet?, defStyle: Int) : super(
        context,
        attrSet,
        defStyle
    ) {
        // The shorter constructors delegate here, so every instance is injected before
        // onAttachedToWindow uses configurationRepository.
        SollaVelApp.get(context).applicationComponent.inject(this)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    fun callAttachWindow() {
        onAttachedToWindow()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val strBuilder = SpannableStringBuilder()
        val splitStr =
            configurationRepository.currentConfiguration.getCheckoutTnC(defaultTnC).split(" ")

        for (strValue in splitStr) {
            // A token counts as a placeholder only if it is wholly braces around a non-negative
            // integer, so tokens such as {0}. or {-1} stay literal text.
            if (strValue.startsWith("{") && strValue.endsWith("}")
                && (strValue.replace("{", "").replace("}", "").toIntOrNull() ?: -1) >= 0
            ) {
                // Numbered placeholders other than {0} and {1} add nothing but the space.
                when (strValue) {
                    "{0}" -> {
                        strBuilder.append(
                            generateUrlSpanString(
                                "Terms and Conditions",
                                "http://www.pizzaco.example/terms-and-conditions.html"
                            ) {
                                // The check avoids an UninitializedPropertyAccessException when no
                                // listener was set.
                                if (this::tapListener.isInitialized) {
                                    tapListener.onLinkTapped("http://www.pizzaco.example/terms-and-conditions.html")
                                }
                            }
                        )
                    }
                    "{1}" -> {
                        strBuilder.append(
                            generateUrlSpanString(
                                "Privacy Policy",
                                "https://www.pizzaco.example/privacy-policy.html"
                            ) {
                                if (this::tapListener.isInitialized) {
                                    tapListener.onLinkTapped("https://www.pizzaco.example/privacy-policy.html")
                                }
                            }
                        )
                    }
                }
                strBuilder.append(" ")
            } else {
                // Every token gets a trailing space, e.g. "Accept {0} and {1}" yields "Accept ", a
                // terms link, " and ", a privacy link and a final space.
                strBuilder.append("$strValue ")
            }
        }

        this.text = strBuilder
        // Without LinkMovementMethod, the URL spans would not receive clicks.
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTnCListener(tapListener: tncTapListener) {
        this.tapListener = tapListener
    }

    /**
     * Generates a spannable string with custom on click actions
     */
    private fun generateUrlSpanString(
        title: String,
        url: String,
        onClickAction: () -> Unit
    ): SpannableStringBuilder {
        return SpannableStringBuilder(title).apply {
            setSpan(
                object : URLSpan(url) {
                    override fun onClick(widget: View) {
                        // The base URLSpan opens the URL with a view intent before the custom
                        // action runs.
                        super.onClick(widget)
                        onClickAction.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
