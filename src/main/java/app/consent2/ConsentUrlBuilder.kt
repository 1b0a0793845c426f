/*
 * Builds the consent-layer request URL from mutable fields that callers fill directly or through
 * applyConfig, setPurposes and setVendors. The last two also raise the auto-accept or auto-reject
 * flag. setImportKey reads autoReject at call time, so call order matters. build throws unless
 * cdid and serverDomain are set.
 */
package app.consent2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import net.consentmanager.sdk.consentlayer.model.CMPConfig

class ConsentUrlBuilder {

    var language: String? = null
    var appName: String? = null
    var cdid: String? = null
    var idfa: String? = null
    var serverDomain: String? = null
    var autoReject: Boolean = false
    var autoAccept: Boolean = false
    var importKey: String = ""
    var designId: Int? = null
    var skipToCustomizePage: Boolean = false
    var debug: Boolean = false

    /**
     * Underscore-joined purpose ids, possibly followed by "&cmpdontfixpurposes"; empty means build
     * adds no cmpsetpurposes parameter.
     */
    var purposes: String = ""

    var vendors: String = ""

    var showScreen: Boolean = true


    /**
     * ["a","b"] becomes "a_b"; with setNecessary false the extra parameter rides inside the same
     * value. Flags are only ever raised, so mixed accept values leave both set.
     */
    fun setPurposes(purposes: List<String>, accept: Boolean, setNecessary: Boolean) {
        var joinedPurposes: String = purposes.joinToString(separator = "_")
        if (!setNecessary) {
            this.purposes = "$joinedPurposes&cmpdontfixpurposes"
        } else {
            this.purposes = joinedPurposes
        }
        if(accept) {
            autoAccept = true;
        } else {
            autoReject = true;
        }
    }

    fun setVendors(vendors: List<Int>, accept: Boolean) {
        this.vendors = vendors.joinToString(separator = "_")
        if(accept) {
            autoAccept = true;
        } else {
            autoReject = true;
        }
    }

    /**
     * A null string, or any call made once autoReject is true, leaves importKey unchanged.
     */
    fun setImportKey(cmpString: String?) {
        if(cmpString == null) return
        if(autoReject) return
        importKey = cmpString
    }

    /**
     * Appends parameters in a fixed order; nullable fields count only when non-null and string
     * fields only when non-empty.
     */
    fun build(): String {
        val url = if (cdid != null && serverDomain != null) {
            StringBuilder(String.format("https://%s/delivery/appcmp_v5.php?cdid=%s", serverDomain, cdid))
        } else {
            throw IllegalArgumentException("You need to provide at least the app id and the specific consentmanager serverdomain")
        }

        if(debug){
            url.append("&cmpdebug")
        }

        idfa?.let {
            url.append(String.format("&idfa=%s", idfa))
        }

        designId?.let {
            url.append(String.format("&usedesign=%s", designId))
        }

        language?.let {
            url.append(String.format("&cmplang=%s", language))
        }

        appName?.let {
            url.append(String.format("&appname=%s", appName))
        }
        // zt is the day, month and year as eight digits followed by an unpadded random number from
        // 0 to 9999, so it differs between calls; the import key follows a "#".
        if(importKey != "" && !autoReject) {
            val rand = Random()
            val randNumber = rand.nextInt(10000)
            val d = Calendar.getInstance().time
            val dfDate = SimpleDateFormat("ddMMyyyy", Locale.ENGLISH)
            val formattedDate = dfDate.format(d)
            val ztValue = String.format(Locale.ENGLISH, "%s%d", formattedDate, randNumber)
            url.append(String.format("&zt=%s#cmpimport=%s", ztValue, importKey))

        }
        if(skipToCustomizePage) url.append("&cmpscreencustom")
        if(showScreen) url.append("&cmpscreen")
        // The auto flags also append cmpscreen, so it can appear twice.
        if(autoAccept) url.append("&cmpautoaccept=1&cmpscreen")
        if(autoReject) url.append("&cmpautoreject=1&cmpscreen")
        if(vendors != "") url.append("&cmpsetvendors=" + vendors)
        if(purposes != "") url.append("&cmpsetpurposes=" + purposes)

        return url.toString()
    }

    /**
     * A null debug becomes false; purposes, vendors, import key and the auto flags keep their
     * values.
     */
    fun applyConfig(cmpConfig: CMPConfig) {
        language = cmpConfig.language
        appName = cmpConfig.appName
        cdid = cmpConfig.id
        idfa = cmpConfig.idfa
        serverDomain = cmpConfig.serverDomain
        skipToCustomizePage = cmpConfig.skipToCustomizePage
        designId = cmpConfig.designId
        debug = cmpConfig.debug ?: false
    }
}
