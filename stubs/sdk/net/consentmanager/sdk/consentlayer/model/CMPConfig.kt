// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here: the configuration holder.
package net.consentmanager.sdk.consentlayer.model

object CMPConfig {
    var id: String = ""
    var appName: String = ""
    var serverDomain: String = ""
    var language: String = ""
}
