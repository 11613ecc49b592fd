// Stand-in for the Firebase client (com.google.firebase.database) and its server: see InMemoryDatabase.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The whole database lives in memory, so there is nothing to persist. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(InMemoryDatabase.normalize(path));
    }
}
