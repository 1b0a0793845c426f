// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here: its error kinds.
package net.consentmanager.sdk.common

enum class CmpError { NetworkError, TimeoutError, ConsentReadWriteError, ConsentLayerError }
