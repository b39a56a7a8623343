/*
 * Converts the font attributes of a Compose SpanStyle into an Android typeface span on one
 * spannable. A call to invoke resolves a Typeface through the injected resolver, wraps it in a
 * TypefaceSpan and attaches it over the given range. The suppression lets the file reference
 * declarations that would otherwise be invisible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

internal class FontSpanApplier(
    private val spannable: Spannable,
    private val typefaceResolver: (fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    /**
     * start and end go straight to the spannable, so they must form a valid range inside its text.
     * Spannable rejects a reversed or out-of-bounds range with an exception.
     */
    override fun invoke(span: SpanStyle, start: Int, end: Int) {
        // Missing font attributes fall back to Normal weight, Normal style and All synthesis
        val tf = typefaceResolver(
            span.fontFamily,
            span.fontWeight ?: FontWeight.Normal,
            span.fontStyle ?: FontStyle.Normal,
            span.fontSynthesis ?: FontSynthesis.All
        )
        // A fresh span is built per call, so applying several styles adds separate spans rather
        // than replacing earlier ones.
        val fontSpan: TypefaceSpan = TypefaceSpan(tf)
        setSpan(fontSpan, start, end)
    }
    private fun setSpan(span: Any, start: Int, end: Int) {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later exactly at start or end does not
        // receive this font.
        spannable.setSpan(
            span,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
