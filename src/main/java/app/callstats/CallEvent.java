/*
 * A counted call identified by a scene and an event. Its storage key is the scene, an underscore,
 * then the event. The count is one for a single call and can be given explicitly when restored
 * from storage.
 */
package app.callstats;

import com.huawei.wisesecurity.kfs.exception.KfsException;

public class CallEvent {
    private static final String KEY_SEPARATOR = "_";

    private final String scene;
    private final String event;

    private int count = 1;

    public CallEvent(String scene, String event) {
        this.scene = scene;
        this.event = event;
    }

    public CallEvent(String scene, String event, int count) {
        this.scene = scene;
        this.event = event;
        this.count = count;
    }

    /**
     * Rebuilds an event from a stored key such as "login_open". The key must split on underscores
     * into exactly two parts. A scene or event that itself contains an underscore fails this check
     * and raises KfsException 100002.
     */
    public CallEvent(String storageKey, int count) throws KfsException {
        String[] parts = storageKey.split(KEY_SEPARATOR);
        if (parts.length != 2) {
            throw new KfsException(
                100002,
                "CallEvent get invalid storageKey : " + storageKey
            );
        }
        this.scene = parts[0];
        this.event = parts[1];
        this.count = count;
    }

    public String getEvent() {
        return event;
    }

    public int getCount() {
        return count;
    }

    public String getScene() {
        return scene;
    }

    public String getStorageKey() {
        return scene + KEY_SEPARATOR + event;
    }
}
