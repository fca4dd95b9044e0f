// Stand-in for Firebase Realtime Database: the error passed to onCancelled when the local JSON
// file is unset, absent, unreadable or malformed; see stubs/README.md.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
