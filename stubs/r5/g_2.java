/*
 * Stand-in for the Firebase Realtime Database: an in-memory JSON tree per application, seeded from
 * database.json beside this file, that posts value events to the main looper on add and on set.
 */
package r5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class g_2 {
    static final Map<Context, g_2> instances = new WeakHashMap<>();
    final JSONObject root;
    final List<Object[]> listeners = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());

    g_2(JSONObject root) {
        this.root = root;
    }

    public static synchronized g_2 a(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), c -> {
            try (InputStream in = g_2.class.getResourceAsStream("database.json")) {
                return new g_2(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Keys holding '.', '#', '$', '[' or ']' are accepted here, unlike Firebase Realtime Database,
     * which throws DatabaseException for such a path.
     */
    public e_2 b(String path) {
        return new e_2(this, normalize(path));
    }

    static String normalize(String path) {
        return String.join("/", java.util.Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new));
    }

    synchronized Object get(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node;
    }

    synchronized void set(String path, Object value) throws JSONException {
        String[] keys = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject child = node.optJSONObject(keys[i]);
            if (child == null) {
                child = new JSONObject();
                node.put(keys[i], child);
            }
            node = child;
        }
        node.put(keys[keys.length - 1], value);
        for (Object[] entry : new ArrayList<>(listeners)) {
            String other = (String) entry[0];
            if (other.equals(path) || other.startsWith(path + "/") || path.startsWith(other + "/")) {
                fire(other, (o) entry[1]);
            }
        }
    }

    synchronized void add(String path, o listener) {
        listeners.add(new Object[]{path, listener});
        fire(path, listener);
    }

    synchronized void remove(String path, o listener) {
        listeners.removeIf(entry -> entry[0].equals(path) && entry[1] == listener);
    }

    void fire(String path, o listener) {
        handler.post(() -> {
            synchronized (this) {
                if (!listeners.stream().anyMatch(entry -> entry[0].equals(path) && entry[1] == listener)) {
                    return;
                }
            }
            listener.b(new a_2(get(path)));
        });
    }
}
