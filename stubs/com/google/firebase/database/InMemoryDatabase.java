// Stand-in for the Firebase Realtime Database server, which can't be had here: one in-memory tree
// for the whole process, read and written by path through both stand-in clients
// (com.google.firebase.database and com.firebase.client). Listeners are called on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class InMemoryDatabase {
    private static final ObjectMapper MAPPER =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final Map<String, Object> root = new TreeMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Handler mainThread = new Handler(Looper.getMainLooper());
    private static long lastPushTime;
    private static int pushCount;

    private InMemoryDatabase() {
    }

    private static class Listener {
        final String path;
        final Object owner;
        final Consumer<Object> callback;

        Listener(String path, Object owner, Consumer<Object> callback) {
            this.path = path;
            this.owner = owner;
            this.callback = callback;
        }
    }

    /** "https://host//a/b/" and "/a//b" both give "a/b". */
    public static String pathOfUrl(String url) {
        return normalize(url.replaceFirst("^[a-zA-Z]+://[^/]*", ""));
    }

    public static String normalize(String path) {
        StringBuilder normal = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normal.append(normal.length() == 0 ? "" : "/").append(segment);
            }
        }
        return normal.toString();
    }

    /** Keys sort after the ones made before them: time in milliseconds, then a counter. */
    public static synchronized String pushKey() {
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        // Firebase's own push keys are 20 characters from its own 64-character alphabet: a
        // timestamp, then random characters. These keys are a dash, thirteen zero-padded decimal
        // digits of milliseconds and a four-digit counter.
        return String.format("-%013d%04d", now, pushCount);
    }

    public static synchronized Object get(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return tree(node);
    }

    /** Replaces the value at path; null removes it. */
    @SuppressWarnings("unchecked")
    public static synchronized void set(String path, Object value) {
        List<String> segments = segments(path);
        Object stored = tree(value);
        if (segments.isEmpty()) {
            root.clear();
            if (stored instanceof Map) {
                root.putAll((Map<String, Object>) stored);
            }
        } else {
            Map<String, Object> node = root;
            for (String segment : segments.subList(0, segments.size() - 1)) {
                if (!(node.get(segment) instanceof Map)) {
                    node.put(segment, new TreeMap<String, Object>());
                }
                node = (Map<String, Object>) node.get(segment);
            }
            String key = segments.get(segments.size() - 1);
            if (stored == null) {
                node.remove(key);
            } else {
                // Here an empty map is stored as an empty node, and a parent left empty by a
                // remove stays in the tree. Firebase treats a node without children as absent.
                node.put(key, stored);
            }
        }
        String changed = normalize(path);
        for (Listener listener : listeners) {
            if (isAtOrBelow(changed, listener.path) || isAtOrBelow(listener.path, changed)) {
                notify(listener);
            }
        }
    }

    /** Calls back with the current value now, and after each change at, above or below path unless once. */
    public static synchronized void listen(String path, Object owner, Consumer<Object> callback, boolean once) {
        Listener listener = new Listener(normalize(path), owner, callback);
        if (!once) {
            listeners.add(listener);
        }
        notify(listener);
    }

    /** Stops the calls that listen started for this owner at path. */
    public static synchronized void unlisten(String path, Object owner) {
        String normal = normalize(path);
        listeners.removeIf(listener -> listener.owner == owner && listener.path.equals(normal));
    }

    public static <T> T convert(Object value, Class<T> valueType) {
        return MAPPER.convertValue(value, valueType);
    }

    public static long childrenCount(Object value) {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    private static void notify(final Listener listener) {
        final Object value = get(listener.path);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.callback.accept(value);
            }
        });
    }

    private static boolean isAtOrBelow(String path, String ancestor) {
        return ancestor.isEmpty() || path.equals(ancestor) || path.startsWith(ancestor + "/");
    }

    private static List<String> segments(String path) {
        String normal = normalize(path);
        return normal.isEmpty() ? new ArrayList<String>() : Arrays.asList(normal.split("/"));
    }

    /** Turns a value into the stored form (maps sorted by key, lists, strings, numbers, booleans); of a stored value, a copy. */
    private static Object tree(Object value) {
        if (value instanceof Map) {
            Map<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    node.put(String.valueOf(entry.getKey()), tree(entry.getValue()));
                }
            }
            return node;
        }
        // Lists stay lists here. Firebase stores arrays as maps keyed by index, so childrenCount
        // counts their items there but gives 0 for a stored list here.
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(tree(item));
            }
            return list;
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        return tree(MAPPER.convertValue(value, Map.class));
    }
}
