// Stand-in for the data binding runtime's adapters (not served by Maven Central).
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so the cursor of an edit field stays put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
