/*
 * Stand-in for the Firebase Realtime Database, a server that can't be had here (firebase-database is
 * not served). It keeps the data tree in this process and saves it as JSON to the file named by the
 * system property "firebase.database.file" (by default firebase-database.json in the temp folder),
 * from which it is read back at the next start.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final File file;
    private final JSONObject root;

    private FirebaseDatabase(File file) throws IOException, JSONException {
        this.file = file;
        root = file.exists()
                ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject();
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String path = System.getProperty("firebase.database.file",
                    new File(System.getProperty("java.io.tmpdir"), "firebase-database.json").getPath());
            try {
                instance = new FirebaseDatabase(new File(path));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read " + path, e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Stores the value at the slash-separated path, making the nodes on the way, and saves the tree. */
    synchronized void set(String path, Object value) throws IOException, JSONException {
        // A leading or doubled slash gives an empty key here, whereas Firebase skips empty path
        // segments.
        String[] keys = path.split("/");
        JSONObject node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            JSONObject next = node.optJSONObject(keys[i]);
            if (next == null) {
                next = new JSONObject();
                node.put(keys[i], next);
            }
            node = next;
        }
        node.put(keys[keys.length - 1], value);
        // The whole tree is written to the file at once on every set; Firebase sends writes to its
        // server in the background.
        Files.write(file.toPath(), root.toString(2).getBytes(StandardCharsets.UTF_8));
    }
}
