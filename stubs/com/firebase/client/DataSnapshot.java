// Stand-in for the legacy Firebase client (com.firebase.client) and its server: see Firebase.
package com.firebase.client;

import com.google.firebase.database.InMemoryDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** null where the node has no value. */
    public <T> T getValue(Class<T> valueType) {
        return InMemoryDatabase.convert(value, valueType);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
