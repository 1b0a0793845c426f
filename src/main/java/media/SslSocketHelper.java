/*
 * Turns on TLS session-ticket use for the given SSLSocket through the platform SSLSockets helper.
 */
package media;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public final class SslSocketHelper {

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

}
