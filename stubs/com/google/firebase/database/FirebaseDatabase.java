// Stand-in for Firebase Realtime Database: reads the whole tree from a local JSON file named by
// the system property "firebase.database.file"; see stubs/README.md.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {

    /** System property holding the path of the JSON file with the whole database tree. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** A reference to the node at a '/'-separated path; nothing is read until a listener is added. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /**
     * Reads and parses the file named by {@link #FILE_PROPERTY}. The root may be any JSON value.
     * Throws IOException with a readable message when the property is unset or the file is
     * absent, unreadable or malformed.
     */
    static Object readTree() throws IOException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            throw new IOException("System property " + FILE_PROPERTY + " is not set");
        }
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            throw new IOException("Cannot read database file " + file + ": " + e, e);
        }
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            throw new IOException("Malformed JSON in database file " + file + ": " + e.getMessage(), e);
        }
    }
}
