/*
 * Text view whose three constructors all route through setup, which replaces the typeface with the
 * font_default resource, so instances built from code or from XML both render in that font.
 */
package com.base.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.base.R

class ITextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        this.typeface=ResourcesCompat.getFont(context, R.font.font_default)
    }
}
