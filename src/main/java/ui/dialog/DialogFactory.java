/*
 * Declares createDialog, typed to take an Android Context and return a DialogBuilder.
 */
package ui.dialog;

import android.content.Context;

public class DialogFactory {
    public DialogBuilder createDialog(Context context) {
        throw null;
    }
}
