// Stand-in for the Firebase client (com.google.firebase.database) and its server: see InMemoryDatabase.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
