/*
 * Declares add, remove, copy, list, clearAll, start and stop operations on OsInstance records,
 * which share the SharedPreferences given to the constructor, a Gson instance and the key
 * "os_instance".
 */
package net.beldemex.smartcastclient.controller;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import net.beldemex.smartcastclient.model.OsInstance;
import net.beldemex.smartcastclient.model.OsItem;

public class OsInstanceController {
    private Gson gson = new Gson();
    private SharedPreferences prefs;

    /**
     * This key differs from "os_item" in OsItemController, so records stored under one key never
     * overwrite the other.
     */
    private static final String KEY_OS_INSTANCES = "os_instance";

    public OsInstanceController(SharedPreferences prefs){
        this.prefs = prefs;
    }

    public void add(OsInstance os) {
    }

    public void remove(OsInstance os) {
    }

    public OsInstance copy(OsInstance os) {
        return new OsInstance();
    }

    public List<OsInstance> list(OsItem model) {
        return null;
    }

    public List<OsInstance> list() {
        return null;
    }

    public void clearAll() {
    }

    public void start() {
    }

    public void stop() {
    }

}
