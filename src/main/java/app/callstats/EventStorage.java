/*
 * Keeps persistent call counts in a preferences store named callStatistic, split across two
 * helpers. KeyStore holds every scene_event key ever recorded as one JSON string. CountStore keeps
 * each key's count in an in-memory map and also as a separate int entry named by the key itself.
 * Construction loads the key list first, because CountStore restores counts only for keys that
 * list contains. reset zeroes counts but keeps keys, so known events stay in the map at zero and
 * getEvents leaves them out.
 */
package app.callstats;

import android.content.Context;

import com.huawei.wisesecurity.kfs.exception.KfsException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;
import storage.PrefsStore;

public class EventStorage {
    private static final String STORAGE_TAG = "EventStorage";
    public static final String STORE_NAME = "callStatistic";

    private final KeyStore keyStore;
    private final CountStore countStore;
    /**
     * Compared against each key's count separately, never against the sum over all keys.
     */
    private int threshold = 10;

    public EventStorage(Context context) throws KfsException {
        PrefsStore prefs = new PrefsStore(context, STORE_NAME);
        keyStore = new KeyStore(prefs);
        countStore = new CountStore(prefs, keyStore.getKeys());
    }

    /**
     * The count is written before its key joins the key list. A later construction can reload this
     * count only once the key is listed.
     */
    public void addEvent(CallEvent e) throws KfsException {
        countStore.increment(e);
        keyStore.addKey(e.getStorageKey());
    }

    public void reset() {
        countStore.resetCounts();
    }

    /**
     * Returns only counts above zero, so a freshly reset store yields an empty list. Rebuilding
     * from a key can throw KfsException when the key does not split into exactly two parts.
     */
    public List<CallEvent> getEvents() throws KfsException {
        Map<String, Integer> counts = countStore.getCounts();
        List<CallEvent> events = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > 0) {
                events.add(new CallEvent(entry.getKey(), entry.getValue()));
            }
        }
        return events;
    }

    /**
     * With the default threshold of 10, counts {a_b: 9, c_d: 4} give false. One more a_b call
     * makes 10 and gives true.
     */
    public boolean hasReachedThreshold() {
        for (Map.Entry<String, Integer> entry : countStore.getCounts().entrySet()) {
            if (entry.getValue() >= threshold) {
                return true;
            }
        }
        return false;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * KeyStore 用于维护场景到事件映射的 Key 存储和快速访问
     *
     * 实际存储的数据结构：
     * {
     * "keys": [
     * "scene1_event1",
     * "scene2_event2"
     * ]
     * }
     */
    public static final class KeyStore {
        private static final String PREFS_KEY = "eventCallTimesKeys";
        private static final String KEYS_FIELD = "keys";

        private final PrefsStore prefs;
        private final List<String> keys = new ArrayList<>();

        public KeyStore(PrefsStore prefs) throws KfsException {
            this.prefs = prefs;
            loadKeys();
        }

        private void loadKeys() throws KfsException {
            try {
                // A missing entry defaults to an empty JSON object, so a first run loads no keys
                // instead of failing. Malformed JSON becomes KfsException 100001.
                String jsonStr = prefs.getString(PREFS_KEY, "{}");
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (!jsonObject.isNull(KEYS_FIELD)) {
                    JSONArray keysArray = jsonObject.getJSONArray(KEYS_FIELD);
                    for (int i = 0; i < keysArray.length(); i++) {
                        keys.add(keysArray.getString(i));
                    }
                }
            } catch (JSONException e) {
                String errMsg = "loadEventCallTimesKeys get JSONException ："
                    + e.getMessage();
                Logger.error(STORAGE_TAG, errMsg);
                throw new KfsException(100001, errMsg);
            }
        }

        public void addKey(String key) throws KfsException {
            // Duplicates return before any write, so each key is stored once, in first-seen order.
            if (keys.contains(key)) {
                return;
            }
            try {
                keys.add(key);
                // The whole list is rewritten as a fresh JSON object on every new key rather than
                // appended.
                JSONObject keysJson = new JSONObject();
                JSONArray keysArray = new JSONArray();
                for (String k : keys) {
                    keysArray.put(k);
                }
                keysJson.put(KEYS_FIELD, keysArray);
                prefs.putString(PREFS_KEY, keysJson.toString());
            } catch (JSONException e) {
                String errMsg = "addEventCallTimesKey get JSONException ："
                    + e.getMessage();
                Logger.error(STORAGE_TAG, errMsg);
                throw new KfsException(100001, errMsg);
            }
        }

        /**
         * Returns the live list, so holders see keys added later.
         */
        public List<String> getKeys() {
            return keys;
        }
    }

    /**
     * CountStore 用于维护调用次数存储和访问
     *
     * <p>
     * 实际存储的数据结构：
     * {
     * "scene1_event1": 1,
     * "scene2_event2": 2
     * }
     */
    public static final class CountStore {
        private final Map<String, Integer> counts = new HashMap<>();
        private final PrefsStore prefs;

        public CountStore(PrefsStore prefs, List<String> keys) {
            this.prefs = prefs;
            // A listed key with no stored int starts at zero.
            for (String key : keys) {
                // 初始化 counts 中的键值对
                counts.put(key, prefs.getInt(key, 0));
            }
        }

        public void increment(CallEvent event) {
            String key = event.getStorageKey();
            // Adds the event's count to the current one: a stored 3 plus an event carrying 2 gives
            // 5, written back under the same key. An unseen key starts from the event's own count.
            int count = counts.containsKey(key) ? counts.get(key) + event.getCount() : event.getCount();
            counts.put(key, count);
            prefs.putInt(key, count);
        }

        public void resetCounts() {
            // Putting a value for an existing key changes no map structure, so updating during
            // this iteration is allowed.
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                counts.put(entry.getKey(), 0);
                prefs.putInt(entry.getKey(), 0);
            }
        }

        /**
         * Returns the live map, which hasReachedThreshold and getEvents read directly.
         */
        public Map<String, Integer> getCounts() {
            return counts;
        }
    }
}
