/*
 * Wraps the failure that stopped a package download, keeping it as cause.
 */
package nl.selsaren.newspaperreader.exceptions

class DownloadPackageException(cause: Throwable) : Exception(cause)
