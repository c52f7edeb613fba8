/*
 * Drives the add and edit wizard on MainActivity under Robolectric: opening it from the send
 * button or a row's edit button, picking a type on page 0, filling page 1, then finishing or
 * cancelling. Helpers find the dialog by its "wizard" tag and each page by "f" plus its position,
 * the tag FragmentStateAdapter gives the fragments it adds. Every click is followed by idling the
 * main looper so fragment transactions and page changes have run. Results are checked in the list
 * rows and through a ConnectionController on the same preferences.
 */
package net.beldemex.smartcastclient.ui.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.controller.ConnectionController;
import net.beldemex.smartcastclient.model.ConnectionItem;
import net.beldemex.smartcastclient.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    private SharedPreferences prefs;
    private ConnectionController controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE);
        controller = new ConnectionController(prefs);
    }

    /**
     * The activity starts inside each test, not in setUp, so editsAConnectionUnderItsId can save
     * connections first.
     */
    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WizardDialogFragment wizard() {
        return (WizardDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("wizard");
    }

    private Fragment fragment(int index) {
        return wizard().getChildFragmentManager().findFragmentByTag("f" + index);
    }

    private View page(int index) {
        return fragment(index).requireView();
    }

    private Button button(int id) {
        return wizard().requireView().findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    // Checks a type on the first page and goes on to the second.
    private void pickType(int radioId) {
        click(page(0).findViewById(radioId));
        click(button(R.id.btnNext));
    }

    private void type(int id, String text) {
        ((TextView) page(1).findViewById(id)).setText(text);
    }

    private String shownName(int row) {
        ListView list = activity.findViewById(R.id.listConnections);
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void addsARemoteDesktopConnection() {
        start();
        click(activity.findViewById(R.id.btnSend));

        // A new wizard is titled Add connection, Back reads Cancel, and Next stays disabled until
        // a type is chosen.
        assertEquals("Add connection", ((TextView) wizard().requireView().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Cancel", button(R.id.btnBack).getText().toString());
        assertFalse(button(R.id.btnNext).isEnabled());

        pickType(R.id.rbRemote);

        // On the last page Next reads Finish, and the remote type shows all five fields.
        assertEquals("Finish", button(R.id.btnNext).getText().toString());
        for (int id : new int[] {R.id.etName, R.id.etUser, R.id.etPassword, R.id.etHost, R.id.etPort}) {
            assertEquals(View.VISIBLE, page(1).findViewById(id).getVisibility());
        }
        type(R.id.etName, "Office");
        type(R.id.etUser, "ann");
        type(R.id.etPassword, "secret");
        type(R.id.etHost, "desk.local");
        type(R.id.etPort, "3389");
        // Finishing closes the dialog and stores one RDP item whose port text 3389 became the
        // Integer 3389.
        click(button(R.id.btnNext));

        assertNull(wizard());
        assertEquals("Office", shownName(0));
        List<ConnectionItem> stored = controller.loadConnections();
        assertEquals(1, stored.size());
        assertEquals(ConnectionItem.ConnectionType.RDP, stored.get(0).getType());
        assertEquals(Integer.valueOf(3389), stored.get(0).getPort());
        assertEquals("desk.local", stored.get(0).getHost());
    }

    @Test
    public void editsAConnectionUnderItsId() {
        // Saved in order, so row 0 is Phone; after the edit the test expects it at index 1, after
        // Cast, as in the controller test where a saved id moves to the end.
        ConnectionItem first = new ConnectionItem();
        first.setName("Phone");
        first.setUser("ann");
        first.setType(ConnectionItem.ConnectionType.LOCAL);
        ConnectionItem second = new ConnectionItem();
        second.setName("Cast");
        second.setType(ConnectionItem.ConnectionType.SCREENCAST);
        controller.saveConnection(first);
        controller.saveConnection(second);
        start();

        ListView list = activity.findViewById(R.id.listConnections);
        click(list.getChildAt(0).findViewById(R.id.btnEdit));

        assertEquals("Edit connection", ((TextView) wizard().requireView().findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(button(R.id.btnNext).isEnabled());
        // The stored LOCAL type comes back selected, shown as the option text Local phone, and
        // Next is enabled at once.
        assertEquals("Local phone", ((ConnectionTypeWizardFragment) fragment(0)).getSelectedOption());
        click(button(R.id.btnNext));
        assertEquals("ann", ((TextView) page(1).findViewById(R.id.etUser)).getText().toString());
        type(R.id.etName, "Tablet");
        click(button(R.id.btnNext));

        List<ConnectionItem> stored = controller.loadConnections();
        assertEquals(2, stored.size());
        // Still two items: the edit replaced first under its id instead of adding a copy.
        assertEquals(first.getId(), stored.get(1).getId());
        assertEquals("Tablet", stored.get(1).getName());
        assertEquals("Tablet", shownName(1));
    }

    @Test
    public void fieldsFollowTheTypeAndPortMustBeANumber() {
        start();
        click(activity.findViewById(R.id.btnSend));
        // No option is selected when adding.
        assertNull(((ConnectionTypeWizardFragment) fragment(0)).getSelectedOption());

        // LOCAL hides host and port; SCREENCAST keeps the name but hides user and password; RDP,
        // checked above, shows all five.
        pickType(R.id.rbLocal);
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.etPassword).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.etHost).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.etPort).getVisibility());

        // Back on page 1 returns to page 0 without closing, so another type can be picked.
        click(button(R.id.btnBack));
        pickType(R.id.rbStreaming);
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.etName).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.etUser).getVisibility());
        assertEquals(View.GONE, page(1).findViewById(R.id.etPassword).getVisibility());

        click(button(R.id.btnBack));
        pickType(R.id.rbRemote);
        // A port that is not a whole number does not block Finish; it is stored as null.
        type(R.id.etPort, "80a");
        click(button(R.id.btnNext));
        assertNull(controller.loadConnections().get(0).getPort());
    }

    @Test
    public void cancelOnTheFirstPageStoresNothing() {
        start();
        click(activity.findViewById(R.id.btnSend));
        // On page 0 Back acts as Cancel: the dialog closes and the connections key is never
        // written.
        click(button(R.id.btnBack));

        assertNull(wizard());
        assertNull(prefs.getString("connections", null));
    }
}
