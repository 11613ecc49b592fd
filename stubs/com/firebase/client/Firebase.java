// Stand-in for the legacy Firebase client (com.firebase.client) and its server: it reads and writes
// the same in-memory tree as com.google.firebase.database (see InMemoryDatabase), by the URL's path.
package com.firebase.client;

import android.content.Context;

import com.google.firebase.database.InMemoryDatabase;

public class Firebase {
    private final String path;

    /** The in-memory database needs no context. */
    public static void setAndroidContext(Context context) {
    }

    public Firebase(String url) {
        path = InMemoryDatabase.pathOfUrl(url);
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        InMemoryDatabase.listen(path, listener, value -> listener.onDataChange(new DataSnapshot(value)), false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        InMemoryDatabase.unlisten(path, listener);
    }
}
