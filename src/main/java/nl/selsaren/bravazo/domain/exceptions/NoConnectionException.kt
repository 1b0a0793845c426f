/*
 * Subclasses IOException, so catch blocks for IOException also catch this one.
 */
package nl.selsaren.bravazo.domain.exceptions

import java.io.IOException

class NoConnectionException(message: String): IOException(message)
