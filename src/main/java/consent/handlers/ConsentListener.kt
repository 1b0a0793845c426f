/*
 * Single-method callback invoked with a ConsentState, usable as a lambda.
 */
package consent.handlers

import app.model.ConsentState

fun interface ConsentListener {
    fun onConsentChanged(data: ConsentState)
}
