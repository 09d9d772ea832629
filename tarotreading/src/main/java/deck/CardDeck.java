/*
 * Wraps the default SharedPreferences and picks the typed getter or putter from the runtime type
 * of the value passed in. Reads go through get, with getValue being the same call, and writes go
 * through putValue. A key should be read with a default of the type it was written with.
 */
package deck;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's preferences wrapper over the default SharedPreferences. */
public class CardDeck {
    public SharedPreferences sharedPreferences;

    public CardDeck(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Reads the value stored under key, of the type of the default. */
    public Object get(Object defaultValue, String key) {
        // Only these four boxed types get typed reads; a Double, a String or any other object
        // falls through to getString. Reading a key stored as another type throws
        // ClassCastException, as get(0, k) does after putValue(true, k).
        if (defaultValue instanceof Boolean) return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return sharedPreferences.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sharedPreferences.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return sharedPreferences.getFloat(key, (Float) defaultValue);
        // A null default reads as a string with a null default, so a missing key returns null.
        return sharedPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public Object getValue(Object defaultValue, String key) {
        return get(defaultValue, key);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /** Stores value under key, keeping its type. */
    public void putValue(Object value, String key) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A type not listed, such as Double, is stored as its toString() text; a null value goes
        // to putString(key, null), which removes the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        editor.apply();
    }
}
