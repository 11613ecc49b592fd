// Stand-in for the Firebase client (com.google.firebase.database) and its server: see InMemoryDatabase.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public long getChildrenCount() {
        return InMemoryDatabase.childrenCount(value);
    }

    /** null where the node has no value. */
    public <T> T getValue(Class<T> valueType) {
        return InMemoryDatabase.convert(value, valueType);
    }
}
