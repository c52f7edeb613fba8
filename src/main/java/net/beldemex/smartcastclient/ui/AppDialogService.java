/*
 * Shows a confirmation alert before a connection is removed. The callback runs only when the user
 * picks Remove, and Cancel just closes the dialog.
 */
package net.beldemex.smartcastclient.ui;

import android.app.AlertDialog;
import android.content.Context;

import net.beldemex.smartcastclient.model.ConnectionItem;

public class AppDialogService implements UiDialogService {

    private final Context context;

    public AppDialogService(Context context) {
        this.context = context;
    }

    @Override
    public void confirmDelete(ConnectionItem item, Runnable onConfirm) {
        // show() displays the dialog at once, so the context must be able to host a window, such
        // as an activity.
        new AlertDialog.Builder(context)
                .setTitle("Remove connection")
                .setMessage("Are you sure you want to remove this connection?")
                .setPositiveButton("Remove", (d, w) -> onConfirm.run())
                .setNegativeButton("Cancel", null)
                .show();
    }
}
