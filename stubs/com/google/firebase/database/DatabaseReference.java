// Stand-in for the Firebase client (com.google.firebase.database) and its server: see InMemoryDatabase.
package com.google.firebase.database;

import java.util.Map;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(InMemoryDatabase.normalize(path + "/" + pathString));
    }

    public DatabaseReference push() {
        return child(InMemoryDatabase.pushKey());
    }

    /** The last path segment; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        InMemoryDatabase.set(path, value);
    }

    /** Each key may be a path below this one; other children stay. */
    public void updateChildren(Map<String, Object> update) {
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            InMemoryDatabase.set(path + "/" + entry.getKey(), entry.getValue());
        }
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listen(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listen(listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        InMemoryDatabase.unlisten(path, listener);
    }

    private void listen(final ValueEventListener listener, boolean once) {
        InMemoryDatabase.listen(path, listener, value -> listener.onDataChange(new DataSnapshot(value)), once);
    }
}
