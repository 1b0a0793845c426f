/*
 * Declares a single no-argument completion callback, onCompleted.
 */
package app.ads.client;

public interface Callback {
    void onCompleted();
}
