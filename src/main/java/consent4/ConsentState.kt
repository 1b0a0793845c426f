/*
 * Mutable consent flags and TCF string, plus a reference to HttpUtil.
 */
package consent4

import ads.prebid.HttpUtil

class ConsentState {

    var consentGiven = false
    var consentRequired = false
    var consentEnabled = true
    var tcfString: String = ""

    val settings = HttpUtil

}
