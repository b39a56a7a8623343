/*
 * Validates email text and PIN candidates and builds PIN-length hints from string resources. Null
 * PIN bounds default to 4 and 8.
 */
package com.elleria.utils.uiutils

import android.content.Context
import androidx.core.util.PatternsCompat
import com.elleria.app.R

object ValidateUtil {

    fun isValidEmail(text: String): Boolean{
        val email = text.trim()
        return email.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Returns "" when the PIN passes. Checks run in order: length, leading zero, ascending or
     * descending runs, then a single repeated digit. For example, "0123" gets the zero warning and
     * "4321" the sequential warning.
     */
    fun checkAndGetWarning(min: Int?, max: Int?, data: String): String {
        val minOrDefault = min ?: 4
        val maxOrDefault = max ?: 8

        return if (data.length in minOrDefault..maxOrDefault) {
            when {
                data.startsWith("0") -> "The pin should not start with 0"
                "123456789".contains(data) || "987654321".contains(data) ->
                    "The password should not have sequential digits for ex 1234, 5432"
                // matches() needs the whole string to be one digit repeated, e.g. "5555", not
                // "5556".
                data.matches(Regex("\\b(\\d)\\1+\\b")) ->
                    "The password should have at least 2 different digits."
                else -> ""
            }
        } else {
            "Pin should be of min ${min ?: 4} and max ${max ?: 8} digits"
        }
    }


    fun Context.getCustomPinHint(min: Int? , max :Int?) : String{
        // Equal, non-null bounds use the single-length hint; for example, (6, 6) gives the single
        // hint and (null, null) gives 4 to 8.
        return if(min != null && min == max){
            getString(R.string.personal_pin_hint_pincode_single, min)
        }else{
            getString(R.string.personal_pin_hint_pincode, min?: 4,  max?: 8)
        }
    }

    fun Context.getCustomPinHintVisitor(min: Int? , max :Int?) : String{
        return if(min != null && min == max){
            getString(R.string.personal_pin_hint_pincode_single, min)
        }else{
            getString(R.string.personal_pin_hint_pincode_visitor, min?: 4,  max?: 8)
        }
    }

    // The same hint, called with the context as the first argument.
    @JvmName("getCustomPinHintVisitorOf")
    fun getCustomPinHintVisitor(context: Context, min: Int?, max: Int?): String = context.getCustomPinHintVisitor(min, max)

}
