/*
 * Fluent dialog builder: each setter returns a DialogBuilder so calls chain, and create yields a
 * DialogHandle. The message and the button labels take string resource IDs, while the title takes
 * plain text.
 */
package ui.dialog;

import android.content.DialogInterface;

public interface DialogBuilder {

    DialogBuilder setTitle(String title);

    DialogBuilder setMessage(int strResId);

    DialogBuilder setNegativeButton(int strResId, DialogInterface.OnClickListener onClickListener);

    DialogBuilder setPositiveButton(int strResId, DialogInterface.OnClickListener onClickListener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener);

    DialogBuilder setCanceledOnTouchOutside();

    DialogHandle create();

}
