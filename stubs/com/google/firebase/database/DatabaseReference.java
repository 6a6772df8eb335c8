/*
 * Stand-in for Firebase's DatabaseReference (firebase-database is not served here): a path in the
 * data tree that FirebaseDatabase keeps.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.UUID;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** A child under a new unique key. */
    public DatabaseReference push() {
        // Keys here are random UUIDs that do not sort by creation time, unlike Firebase push keys,
        // which are time-ordered.
        return child(UUID.randomUUID().toString());
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path + "/" + key);
    }

    /** Stores the object's public fields under their names. */
    public void setValue(Object value) {
        try {
            JSONObject record = new JSONObject();
            // Only public fields are read here; Firebase also maps public getters.
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    record.put(field.getName(), field.get(value));
                }
            }
            database.set(path, record);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot store at " + path, e);
        }
    }
}
