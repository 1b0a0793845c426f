// Stand-in for the comScore analytics SDK (com.comscore:android-analytics), which no registry serves here:
// labels are kept in memory and events are only written to the Android log.
package com.comscore;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are shown, so the one configuration and its publishers serve the whole
 * process.
 */
public class Analytics {
    private static final String TAG = "comScore";
    private static final Configuration CONFIGURATION = new Configuration();

    public static Configuration getConfiguration() {
        return CONFIGURATION;
    }

    public static void notifyHiddenEvent() {
        Log.d(TAG, "hidden event");
    }

    public static void notifyViewEvent(Map<String, String> labels) {
        Log.d(TAG, "view event " + labels);
    }

    public static class Configuration {
        private final Map<String, PublisherConfiguration> publishers = new HashMap<>();

        public synchronized PublisherConfiguration getPublisherConfiguration(String publisherId) {
            PublisherConfiguration configuration = publishers.get(publisherId);
            if (configuration == null) {
                configuration = new PublisherConfiguration();
                publishers.put(publisherId, configuration);
            }
            return configuration;
        }
    }

    public static class PublisherConfiguration {
        private final Map<String, String> persistentLabels = new HashMap<>();

        public synchronized void setPersistentLabel(String name, String value) {
            // Labels stored here never reach notifyViewEvent's log line, unlike comScore's SDK,
            // which sends persistent labels with each event.
            persistentLabels.put(name, value);
        }
    }
}
