/*
 * Limits typed text to integers within two bounds: it builds the text the edit would produce and
 * keeps the edit (returns null) only when that text parses to a number in range, otherwise
 * dropping it by returning an empty string.
 */
package com.base.view.edittextview

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // Bounds may come in either order, so (10, 1) accepts the same values as (1, 10).
        return if (b > a) c in a..b else c in b..a
    }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // Remove the string out of destination that is to be replaced
        var newVal: String = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)
        // Add the new string in
        newVal = newVal.substring(0, dstart) + source + newVal.substring(dstart, newVal.length)
        val input = newVal.toIntOrNull()
        // With min 1 and max 100, typing "5" after "12" gives "125", which is out of range, so the
        // keystroke is discarded.
        if (input != null && isInRange(min, max, input)) {
            return null
        }
        return ""
    }
}
