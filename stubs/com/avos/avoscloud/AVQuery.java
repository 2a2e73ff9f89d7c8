/*
 * Stand-in for the AVOSCloud SDK's query. The table is the JSON file named by the system property
 * "avoscloud.data": an object whose keys are class names, each holding an array of rows. Without the
 * setting there are no rows; a file that can't be read fails with an AVException. The rows that match
 * every whereEqualTo are handed to the callback on the main thread.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AVQuery<T extends AVObject> {
    private final String className;
    private final Map<String, Object> conditions = new LinkedHashMap<>();

    public AVQuery(String className) {
        this.className = className;
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        conditions.put(key, value);
        return this;
    }

    public void findInBackground(final FindCallback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<T> rows = null;
                AVException error = null;
                try {
                    rows = find();
                } catch (Exception e) {
                    error = new AVException("read failed: " + e.getMessage());
                }
                final List<T> result = rows;
                final AVException e = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.done(result, e);
                    }
                });
            }
        }).start();
    }

    @SuppressWarnings("unchecked")
    private List<T> find() throws Exception {
        List<T> found = new ArrayList<>();
        String file = System.getProperty("avoscloud.data");
        if (file == null) {
            return found;
        }
        Map<String, List<Map<String, Object>>> tables;
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(file)), StandardCharsets.UTF_8)) {
            tables = new Gson().fromJson(reader, new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        }
        List<Map<String, Object>> rows = tables == null ? null : tables.get(className);
        if (rows == null) {
            return found;
        }
        for (Map<String, Object> row : rows) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                matches &= String.valueOf(condition.getValue()).equals(String.valueOf(row.get(condition.getKey())));
            }
            if (matches) {
                found.add((T) new AVObject(row));
            }
        }
        return found;
    }
}
