// Stand-in for Firebase Remote Config: in-app defaults plus "server" values read by
// fetchAndActivate() from the JSON object file named by the system property
// "firebase.remoteconfig.file"; see stubs/README.md.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    /** System property holding the path of the JSON object file with the "server" values. */
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Settings have no effect here: every fetchAndActivate() reads the file. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; each value is kept as its string form. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> newDefaults) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : newDefaults.entrySet()) {
            if (entry.getValue() != null) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Reads the file named by {@link #FILE_PROPERTY} and makes its values the active ones. Fails
     * (and changes nothing) when the property is unset or the file is absent, unreadable or not a
     * JSON object. The result is true when the active values changed.
     */
    public synchronized Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = readServerValues();
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** The active value, else the default, else "". */
    public synchronized String getString(String key) {
        String value = activated.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    /** getString(key) read as a boolean: true only for "true" (any case). */
    public synchronized boolean getBoolean(String key) {
        return getString(key).trim().equalsIgnoreCase("true");
    }

    private static Map<String, String> readServerValues() throws IOException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            throw new IOException("System property " + FILE_PROPERTY + " is not set");
        }
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            throw new IOException("Cannot read remote config file " + file + ": " + e, e);
        }
        JSONObject object;
        try {
            object = new JSONObject(text);
        } catch (JSONException e) {
            throw new IOException("Remote config file " + file + " is not a JSON object: " + e.getMessage(), e);
        }
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = object.opt(key);
            if (value != null && value != JSONObject.NULL) {
                values.put(key, String.valueOf(value));
            }
        }
        return values;
    }
}
