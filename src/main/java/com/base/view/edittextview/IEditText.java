/*
 * EditText subclass whose constructors all pass their attributes to setup; setup has an empty
 * body, so the view behaves as a plain EditText.
 */
package com.base.view.edittextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public final  class IEditText  extends EditText {
	
	public IEditText(Context context) {
        super(context);
        setup(null);
    }

    public IEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public IEditText(Context context, AttributeSet attrs, int defStyles) {
        super(context, attrs, defStyles);
        setup(attrs);
    }

    /**
     * Receives null from the one-argument constructor.
     */
    private void setup(AttributeSet attrs) {

    }
}
