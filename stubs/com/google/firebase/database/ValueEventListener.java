// Stand-in for Firebase Realtime Database: the listener a reference reports its snapshot to;
// see stubs/README.md.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
