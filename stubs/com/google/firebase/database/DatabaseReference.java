// Stand-in for Firebase Realtime Database: a path into the tree of the local JSON file. Adding a
// listener reads the file anew and delivers one snapshot on the main looper (no live updates);
// see stubs/README.md.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final List<String> segments = new ArrayList<>();

    /** The value listeners added to this reference and not removed since. */
    private final List<ValueEventListener> listeners = new ArrayList<>();

    DatabaseReference(String path) {
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
    }

    /** Delivers the node once (this stand-in has no live updates) and returns the listener. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        deliver(listener);
        return listener;
    }

    /** A removed value listener gets no delivery that is still pending. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /** Reads the file now; calls the listener later on the main looper. */
    private void deliver(final ValueEventListener listener) {
        DataSnapshot snapshot = null;
        DatabaseError error = null;
        try {
            snapshot = read();
        } catch (IOException e) {
            error = new DatabaseError(e.getMessage());
        }
        final DataSnapshot result = snapshot;
        final DatabaseError failure = error;
        final boolean isValueListener = listeners.contains(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isValueListener && !listeners.contains(listener)) {
                return;
            }
            if (failure != null) {
                listener.onCancelled(failure);
            } else {
                listener.onDataChange(result);
            }
        });
    }

    /** The snapshot of this path in the file as it is now; a missing node gives an empty one. */
    DataSnapshot read() throws IOException {
        Object node = FirebaseDatabase.readTree();
        for (String segment : segments) {
            node = child(node, segment);
        }
        String key = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        return new DataSnapshot(key, node);
    }

    private static Object child(Object node, String key) {
        Object value = null;
        if (node instanceof JSONObject) {
            value = ((JSONObject) node).opt(key);
        } else if (node instanceof JSONArray) {
            try {
                value = ((JSONArray) node).opt(Integer.parseInt(key));
            } catch (NumberFormatException e) {
                value = null;
            }
        }
        return value == JSONObject.NULL ? null : value;
    }
}
