package com.ZalneTia.LogUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The headers of a log upload (LogUploadTask adds them, HttpManager.uploadFile sends them), in the
 * order added; adding a key again replaces its value.
 */
public class HttpParameters {
    private final List<String> keys = new ArrayList<>();
    private final Map<String, String> values = new HashMap<>();

    public void add(String key, String value) {
        if (!values.containsKey(key)) {
            keys.add(key);
        }
        values.put(key, value);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    public int size() {
        return keys.size();
    }

    public String getKey(int index) {
        return keys.get(index);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
