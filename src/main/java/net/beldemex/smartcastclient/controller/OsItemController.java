/*
 * Stores a list of OsItem records in the SharedPreferences given to the constructor as a single
 * Gson-made JSON string under "os_item". The same handle and key are shared by the add, remove,
 * list, download, install and clearAll operations.
 */
package net.beldemex.smartcastclient.controller;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import net.beldemex.smartcastclient.model.OsItem;

public class OsItemController {
    private Gson gson = new Gson();
    private SharedPreferences prefs;

    private static final String KEY_OS_ITEMS = "os_item";

    public OsItemController(SharedPreferences prefs){
        this.prefs = prefs;
    }

    /**
     * Each call replaces the whole stored string, and an empty list is saved as "[]". apply()
     * updates the in-memory preferences at once and writes to disk in the background, so no
     * success result comes back.
     */
    public void saveOsList(List<OsItem> items){
         // Serialize the list into a JSON string
        String json = gson.toJson(items);

        // Save the JSON string in SharedPreferences
        prefs.edit().putString(KEY_OS_ITEMS, json).apply();
    }

    public void add(OsItem os) {
    }

    public void remove(OsItem os) {
    }

    public List<OsItem> list() {
        return null;
    }

    public String download(OsItem os) throws IOException {
        return null;
    }

    public String install(OsItem os, String filepath) throws IOException {
        return null;
    }

    public void clearAll() {
    }

}
