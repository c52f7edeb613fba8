/*
 * Checks ConnectionController against real SharedPreferences under Robolectric: loading when
 * nothing is stored, saving an edited item, and removing by id. Each test seeds the "connections"
 * key with raw JSON through store, which fixes the stored shape the controller must read.
 */
package net.beldemex.smartcastclient.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import net.beldemex.smartcastclient.model.ConnectionItem;

@RunWith(RobolectricTestRunner.class)
public class ConnectionControllerTest {

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("smartcast_connections", Context.MODE_PRIVATE);
    private final ConnectionController controller = new ConnectionController(prefs);

    private void store(String json) {
        prefs.edit().putString("connections", json).commit();
    }

    @Test
    public void loadGivesAnEmptyListWhenNothingIsStored() {
        assertTrue(controller.loadConnections().isEmpty());
    }

    @Test
    public void saveCollapsesEveryEntryWithTheSameIdIntoOneAtTheEnd() {
        // Id a occurs twice. After the save the test expects three entries in the order b, c, a,
        // so both copies of a collapse into one placed after the others, carrying the new name A3.
        store("[{\"id\":\"a\",\"name\":\"A1\"},{\"id\":\"b\",\"name\":\"B\"},{\"id\":\"a\",\"name\":\"A2\"},{\"id\":\"c\",\"name\":\"C\"}]");
        // get(0) is the first a entry, named A1.
        ConnectionItem edited = controller.loadConnections().get(0);
        edited.setName("A3");

        controller.saveConnection(edited);

        List<ConnectionItem> stored = controller.loadConnections();
        assertEquals(3, stored.size());
        assertEquals("b", stored.get(0).getId());
        assertEquals("c", stored.get(1).getId());
        assertEquals("a", stored.get(2).getId());
        assertEquals("A3", stored.get(2).getName());
    }

    @Test
    public void removeDropsByIdOnly() {
        store("[{\"id\":\"a\",\"name\":\"A\"},{\"id\":\"b\",\"name\":\"B\"}]");

        controller.removeConnection(controller.loadConnections().get(0));
        // A fresh item has a random id matching no stored entry, so this remove changes nothing
        // and only b remains.
        controller.removeConnection(new ConnectionItem());

        List<ConnectionItem> stored = controller.loadConnections();
        assertEquals(1, stored.size());
        assertEquals("b", stored.get(0).getId());
    }
}
