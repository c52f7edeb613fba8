/*
 * Starts MainActivity under Robolectric to check that stored connections appear as list rows and
 * that AppNavigator.goBack finishes the main screen. The preferences are seeded before
 * setupActivity, since the rows are expected to exist as soon as the activity has started.
 */
package net.beldemex.smartcastclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.navigation.AppNavigator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheStoredConnections() {
        // The second entry has no status; its row is expected to read "Disconnected", so a missing
        // status shows that default text.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE).edit()
                .putString("connections", "[{\"id\":\"1\",\"name\":\"Office\",\"status\":\"Online\",\"type\":\"RDP\"},"
                        + "{\"id\":\"2\",\"name\":\"Phone\",\"type\":\"LOCAL\"}]")
                .commit();

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.listConnections);

        // getChildCount counts row views that were laid out, not adapter items, so this needs both
        // rows to fit on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("Office", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Online", ((TextView) list.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Phone", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Disconnected", ((TextView) list.getChildAt(1).findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test
    public void goBackFinishesTheMainScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        new AppNavigator(activity).goBack();
        assertTrue(activity.isFinishing());
    }
}
