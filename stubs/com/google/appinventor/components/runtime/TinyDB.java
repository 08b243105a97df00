package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Stand-in for the component runtime's TinyDB: values stored by tag in the app's SharedPreferences,
 * as JSON, so that they outlive the screen.
 */
public class TinyDB implements Component {
    private final Form form;
    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        this.form = container.$form();
        this.preferences = this.form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this.form;
    }

    public void StoreValue(String tag, Object value) {
        this.preferences.edit().putString(tag, new JSONArray().put(value).toString()).commit();
    }

    /**
     * The value stored under tag, or valueIfTagNotThere when the tag was never stored.
     */
    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String stored = this.preferences.getString(tag, null);
        return stored == null ? valueIfTagNotThere : new JSONArray(stored).get(0);
    }
}
