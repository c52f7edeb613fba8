/*
 * Turns navigation requests into Android actions on one activity. The wizard opens as a dialog
 * fragment whose arguments carry an edit flag and the connection. The QR scanner starts through
 * the ZXing integrator with a custom capture screen. Back goes through the activity's back
 * dispatcher.
 */
package net.beldemex.smartcastclient.navigation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.ui.CustomCaptureActivity;
import net.beldemex.smartcastclient.ui.wizard.WizardDialogFragment;

public class AppNavigator implements Navigator {

    private final AppCompatActivity activity;

    public AppNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void openWizard(boolean editMode, ConnectionItem item) {
        Bundle args = new Bundle();
        args.putBoolean("edit", editMode);
        // The "edit" and "connection" keys must match the ones WizardDialogFragment.onCreate reads
        // back.
        args.putSerializable("connection", item);

        WizardDialogFragment dialog = new WizardDialogFragment();
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "wizard");
    }

    @Override
    public void openQrScanner() {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setPrompt(activity.getString(R.string.scan_qr_code));
        integrator.setBeepEnabled(true);
        integrator.setOrientationLocked(false);
        // Points the scanner at the project's own subclass of the library capture screen instead
        // of its default screen.
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        integrator.initiateScan();
    }

    @Override
    public void goBack() {
        // Dispatching through the activity lets any registered back callbacks run before the
        // default back behaviour.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
