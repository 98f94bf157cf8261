/*
 * Holds one label's text together with the spacing before and after it, with reset, deep-copy and
 * emptiness checks.
 */
package app.label.state;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class Label {
    public Spacing leading;
    public Spacing trailing;

    public CharSequence text;

    public Label() {
        leading = new Spacing();
        trailing = new Spacing();
        text = "";
    }

    public void reset() {
        leading.reset();
        trailing.reset();
        text = "";
    }

    @Override
    public Label clone() {
        Label result = new Label();
        result.leading = leading.clone();
        result.trailing = trailing.clone();
        // Spanned text is copied into a new SpannableString so span changes on the copy do not
        // reach this label; any other text is shared.
        if (text instanceof Spanned) {
            result.text = new SpannableString(text);
        } else {
            result.text = text;
        }
        return result;
    }

    public boolean isEmpty() {
        // TextUtils.isEmpty also treats a null text as empty.
        return leading.isZero() && trailing.isZero() && TextUtils.isEmpty(text);
    }
}
