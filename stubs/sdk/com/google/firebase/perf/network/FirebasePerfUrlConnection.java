// Stand-in for the Firebase Performance SDK (com.google.firebase:firebase-perf), which no registry serves here:
// connections are returned as they are, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
