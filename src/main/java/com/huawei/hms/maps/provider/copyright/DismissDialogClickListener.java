/*
 * Closes the dialog it was created with whenever the view it is attached to is clicked.
 */
package com.huawei.hms.maps.provider.copyright;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that closes a dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    private final int kind;

    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A null dialog makes every click a no-op.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
