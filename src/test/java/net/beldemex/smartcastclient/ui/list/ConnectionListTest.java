/*
 * Exercises ConnectionListView on a started MainActivity: removing through a confirmation dialog,
 * tapping a name to open the QR scanner, clicking a row after the list changed, and a list's own
 * add and remove. setUp seeds a (Office, RDP) and b (Phone, LOCAL) before the activity starts and
 * keeps a ConnectionController on the same preferences to read what was stored.
 */
package net.beldemex.smartcastclient.ui.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.ui.CustomCaptureActivity;
import net.beldemex.smartcastclient.ui.MainActivity;
import net.beldemex.smartcastclient.ui.wizard.WizardDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionListTest {

    private ConnectionController controller;
    private MainActivity activity;
    private ConnectionListView list;

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE).edit()
                .putString("connections", "[{\"id\":\"a\",\"name\":\"Office\",\"type\":\"RDP\"},"
                        + "{\"id\":\"b\",\"name\":\"Phone\",\"type\":\"LOCAL\"}]")
                .commit();
        activity = Robolectric.setupActivity(MainActivity.class);
        controller = new ConnectionController(
                activity.getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE));
        list = activity.findViewById(R.id.listConnections);
    }

    /**
     * Clicks Remove on row 0, answers the latest AlertDialog with the given button, then runs
     * pending main-looper work so any refresh has happened before the asserts.
     */
    private void removeFirstRow(int answer) {
        list.getChildAt(0).findViewById(R.id.btnRemove).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void removeAsksFirstAndCancelKeepsTheConnection() {
        // Cancel leaves both the stored list and the rows at two; confirming then drops a, so
        // Phone is the only row.
        removeFirstRow(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, controller.loadConnections().size());
        assertEquals(2, list.getChildCount());

        removeFirstRow(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, controller.loadConnections().size());
        assertEquals("b", controller.loadConnections().get(0).getId());
        assertEquals(1, list.getChildCount());
        assertEquals("Phone", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void tappingAConnectionOpensTheQrScanner() {
        // Row 1 is Phone; clicking its name view is expected to start CustomCaptureActivity.
        list.getChildAt(1).findViewById(R.id.tvName).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), intent.getComponent().getClassName());

        // Camera permission is granted before the scanner is built, and its prompt is read from
        // the zxing library's status view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CustomCaptureActivity scanner = Robolectric.buildActivity(CustomCaptureActivity.class, intent).setup().get();
        TextView prompt = scanner.findViewById(com.google.zxing.client.android.R.id.zxing_status_view);
        assertEquals("Scan the QR code", prompt.getText().toString());
    }

    @Test
    public void rowClickActsOnTheItemTheRowShowsAfterAChange() {
        // After a is removed, position 0 holds b, so the toast and the wizard's item must name
        // Phone and b, showing the click uses the item now at that position.
        removeFirstRow(DialogInterface.BUTTON_POSITIVE);

        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Connecting Phone", ShadowToast.getTextOfLatestToast());
        WizardDialogFragment wizard = (WizardDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wizard");
        assertEquals("b", wizard.getItem().getId());
    }

    @Test
    public void ownAddAndRemoveWorkOnItsOwnList() {
        // A list built directly on the activity still starts with a and b: add makes three, index
        // 7 removes nothing, index 0 removes a, leaving two with b first.
        ConnectionListView own = new ConnectionListView(activity);
        own.addConnection(new ConnectionItem());
        own.removeConnection(7);
        own.removeConnection(0);

        assertEquals(2, own.getConnections().size());
        assertEquals("b", own.getConnections().get(0).getId());
        assertEquals(2, own.getAdapter().getCount());
    }
}
