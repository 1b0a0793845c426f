/*
 * Keeps one comma-separated string, starting with the core name, that grows by one entry per new
 * module.
 */
package app.dispatch;

import java.util.HashSet;

public final class LibraryInfoRegistry {
    public static String libraryInfo = "goog.exo.core";
    public static final HashSet<String> registeredModules = new HashSet<>();

    public static synchronized void registerModule(String module) {
        // HashSet.add returns false for a module already present, so each name is appended once.
        // Registering "x" twice leaves "goog.exo.core, x".
        if (registeredModules.add(module)) {
            String current = libraryInfo;
            StringBuilder sb = new StringBuilder(module.length() + 2 + String.valueOf(current).length());
            sb.append(current);
            sb.append(", ");
            sb.append(module);
            libraryInfo = sb.toString();
        }
    }
}
