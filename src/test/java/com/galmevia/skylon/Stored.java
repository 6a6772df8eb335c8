/*
 * Finds which records an action added under one top-level node by reading the saved database file
 * before and after running it. Only keys present afterwards but not before are returned; rewritten
 * or removed records are not reported.
 */
package com.galmevia.skylon;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Reads back the records that the Firebase stand-in saved to the file the build names. */
final class Stored {

    private Stored() {
    }

    /** The records that the action added under the node. */
    static List<JSONObject> addedBy(String node, Runnable action) throws Exception {
        JSONObject before = under(node);
        // FirebaseDatabase rewrites the file on every stored value, so reading it right after run
        // sees the new records.
        action.run();
        JSONObject after = under(node);
        List<JSONObject> added = new ArrayList<>();
        for (Iterator<String> keys = after.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!before.has(key)) {
                added.add(after.getJSONObject(key));
            }
        }
        return added;
    }

    private static JSONObject under(String node) throws Exception {
        // Unlike FirebaseDatabase, there is no default path here: without the property,
        // getProperty returns null and new File(null) throws.
        File file = new File(System.getProperty("firebase.database.file"));
        // A missing file or node reads as empty, so the first write of a run still counts as
        // added.
        JSONObject root = file.exists()
                ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : new JSONObject();
        return root.has(node) ? root.getJSONObject(node) : new JSONObject();
    }
}
