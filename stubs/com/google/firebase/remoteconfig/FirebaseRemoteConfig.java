// Stand-in for Firebase Remote Config, which no registry here serves (see README.md "Stand-ins"):
// the "server" values are read at fetch time from the class-path resource
// firebase-remote-config.properties (absent: no values). Tasks are the real play-services-tasks
// ones, completed from a main-looper post.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {
    private static final String SERVER_RESOURCE = "firebase-remote-config.properties";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Accepted; the stand-in does not throttle fetches, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(null));
        return source.getTask();
    }

    /**
     * Reads the server values now; on the main looper activates them and completes with true
     * when the active values changed.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        Map<String, String> fetched;
        IOException failure;
        try {
            fetched = readServerValues();
            failure = null;
        } catch (IOException e) {
            fetched = null;
            failure = e;
        }
        final Map<String, String> values = fetched;
        final IOException error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                source.setException(error);
                return;
            }
            boolean changed;
            synchronized (activeValues) {
                changed = !activeValues.equals(values);
                activeValues.clear();
                activeValues.putAll(values);
            }
            source.setResult(changed);
        });
        return source.getTask();
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value == null ? "" : value;
        }
    }

    private static Map<String, String> readServerValues() throws IOException {
        Map<String, String> values = new HashMap<>();
        InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_RESOURCE);
        if (in == null) {
            return values;
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            properties.load(reader);
        }
        for (String name : properties.stringPropertyNames()) {
            values.put(name, properties.getProperty(name));
        }
        return values;
    }
}
