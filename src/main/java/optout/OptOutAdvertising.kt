package optout

import consent4.ConsentState

/** The opt-out advertising SDK's process-wide settings: the publisher, its option and the consent it sends. */
class OptOutAdvertising {
    companion object {
        @JvmStatic
        var publisherId: String? = null

        @JvmStatic
        var publisherOption: Int = 0

        @JvmStatic
        val consentState = ConsentState()
    }
}
