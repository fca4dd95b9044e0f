// Stand-in for Firebase Analytics: logEvent writes the event to android.util.Log and keeps the
// last one in public fields for tests to read; see stubs/README.md.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    /** Name of the last logged event, or null. */
    public volatile String lastEventName;
    /** A copy of the last logged event's params, or null. */
    public volatile Bundle lastEventParams;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle copy = params == null ? null : new Bundle(params);
        lastEventName = name;
        lastEventParams = copy;
        Log.i(TAG, "logEvent " + name + " " + copy);
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
}
