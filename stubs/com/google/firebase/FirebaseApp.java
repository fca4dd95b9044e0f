// Stand-in for FirebaseApp: a plain object with nothing to set up; see stubs/README.md.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
