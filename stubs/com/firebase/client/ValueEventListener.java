// Stand-in for the legacy Firebase client (com.firebase.client) and its server: see Firebase.
package com.firebase.client;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(FirebaseError firebaseError);
}
