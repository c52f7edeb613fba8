package net.beldemex.smartcastclient.controller;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.beldemex.smartcastclient.model.ConnectionItem;

/**
 * Keeps the whole connection list as one JSON string under a single preferences key. Every change
 * loads the full list, edits it and writes all of it back.
 */
public class ConnectionController {
    private static final String KEY_CONNECTIONS = "connections";
    private static final String TAG = "CONNECTION_CONTROLLER";


    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public ConnectionController(SharedPreferences prefs){
        this.prefs = prefs;
    }

    public void saveConnections(List<ConnectionItem> connections) {
        // Use Gson to store the connections.
        String json = gson.toJson(connections);

        // Save the JSON string into SharedPreferences.
        prefs.edit().putString(KEY_CONNECTIONS, json).apply();
    }

    /**
     * When nothing has been saved yet this returns a new empty ArrayList instead of null, so
     * callers can iterate and add to it directly.
     */
    public List<ConnectionItem> loadConnections() {
        // Use Gson to generate the connections list.
        String json = prefs.getString(KEY_CONNECTIONS, null);

        // Generate a new List in case the SharedPreferences do not contain the connections yet, i.e. empty list.
        if (json == null) {
            return new ArrayList<>();
        }

        // Create a ConnectionItem List based on the JSON representation of the list.
        Type type = new TypeToken<List<ConnectionItem>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Works as an insert or update by id. Every stored entry with the same id is dropped, and the
     * item is appended, so an edited connection moves to the end of the list.
     */
    public void saveConnection(ConnectionItem connItem){
        List<ConnectionItem> currentList = this.loadConnections();

        // Try to remove the item, in case it is part of the list.
        for (Iterator<ConnectionItem> iterator = currentList.iterator(); iterator.hasNext();) {
            ConnectionItem item = iterator.next();
            // All matches are removed, not just the first, so duplicate ids collapse into the
            // single new entry.
            if (item.getId().equals(connItem.getId())) {
                iterator.remove();
            }
        }

        // Add the item to the end of the list.
        currentList.add(connItem);

        // Update the List of connections.
        this.saveConnections(currentList);
    }

    /**
     * The list is saved even when no entry has a matching id, which leaves the stored data
     * unchanged.
     */
    public void removeConnection(ConnectionItem removedConnection){
        List<ConnectionItem> currentList = this.loadConnections();

        // Remove the connection item by ID from the list.
        for (Iterator<ConnectionItem> iterator = currentList.iterator(); iterator.hasNext();) {
            ConnectionItem conn = iterator.next();
            if(conn.getId().equals(removedConnection.getId())){
                iterator.remove();
            }
        }

        // And update the list.
        this.saveConnections(currentList);
    }

    /**
     * Only the given objects change. Nothing is written to preferences here.
     */
    public void setStatus(List<ConnectionItem> currentList) {
        // For each of the connections in the list we set to the "Disconnected" status, as it couldn't be, by default, connected.
        for(ConnectionItem item : currentList){
            item.setStatus("Disconnected");
        }
    }
}
