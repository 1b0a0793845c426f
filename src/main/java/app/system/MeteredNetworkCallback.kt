/*
 * Tracks whether the device counts as metered in a StateFlow. The state starts from the active
 * network's current flag. The callback then registers itself for Wi-Fi networks and sets the state
 * to unmetered when one becomes available and to metered when one is lost.
 */
package app.system

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow

class MeteredNetworkCallback(
    connectivityManager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback(), MeteredStateProvider {
    /**
     * Declared above init, so the flow already exists before registration can deliver any
     * callback.
     */
    private val meteredState = MutableStateFlow(connectivityManager.isActiveNetworkMetered)
    private val metered = meteredState
    override fun getMetered() = metered

    init {
        // Wi-Fi becoming available means unmetered, losing it means metered
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(request, this)
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        meteredState.value = false
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        meteredState.value = true
    }
}
