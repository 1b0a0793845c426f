/*
 * Implements Listener and declares no members of its own.
 */
package app.ads.client;

import callbacks.Listener;

public final class NoOpCallback implements Listener {
}
