// Stands in for the preference store of Huawei KFS's call statistics (not served here; app/callstats imports it as
// storage.PrefsStore): one SharedPreferences file by name.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
