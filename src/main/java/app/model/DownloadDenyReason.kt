package app.model

/** Why an issue download was refused; [value] is the server's notAuthorizedReason. */
enum class DownloadDenyReason(val value: String) {
    GenericError("GenericError"),
    LocationNeeded("LocationNeeded"),
    MeteredDownloadAllowed("MeteredDownloadAllowed"),
    MeteredDownloadNotAllowed("MeteredDownloadNotAllowed"),
    Metering("Metering"),
    MinimalVersionNeeded("MinimalVersionNeeded"),
    PrivateWifiNotAllowed("PrivateWifiNotAllowed"),
    PublicWifiNotAllowed("PublicWifiNotAllowed"),
    SubscriptionNotPresent("SubscriptionNotPresent"),
    Unknown("Unknown"),
}
