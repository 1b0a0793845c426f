// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here. It does the
// consent platform's part plainly: its layer (ConsentLayerActivity) offers "accept all" or "reject", and the choice is
// stored where a CMP keeps it, in the default preferences under the IAB TCF v2 keys (the TC string and the purpose
// consents) and as the export string that web pages import. Checking opens the layer only while no choice is stored;
// nothing is stored until the user chooses.
package net.consentmanager.sdk

import android.content.Context
import android.content.Intent
import android.util.Base64
import net.consentmanager.sdk.common.callbacks.OnCMPNotOpenedCallback
import net.consentmanager.sdk.common.callbacks.OnCloseCallback
import net.consentmanager.sdk.common.callbacks.OnErrorCallback
import net.consentmanager.sdk.consentlayer.model.CMPConfig

class CMPConsentTool private constructor(
    private val closeCallback: OnCloseCallback?,
    private val notOpenedCallback: OnCMPNotOpenedCallback?,
    private val errorCallback: OnErrorCallback?,
) {
    fun checkAndOpenConsentLayer(context: Context, appInterface: Any?) {
        if (preferences(context).contains(TC_STRING)) notOpenedCallback?.onCMPNotOpened() else openCmpConsentToolView(context)
    }

    fun openCmpConsentToolView(context: Context) {
        ConsentLayerActivity.tool = this
        context.startActivity(Intent(context, ConsentLayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Stores the user's choice: every purpose when [acceptAll], none otherwise; then the layer is closed. */
    internal fun store(context: Context, acceptAll: Boolean) {
        val purposes = BooleanArray(PURPOSES) { acceptAll }
        val tcString = tcString(purposes, System.currentTimeMillis() / 100)
        preferences(context).edit()
            .putString(TC_STRING, tcString)
            .putString("IABTCF_PurposeConsents", purposes.joinToString("") { if (it) "1" else "0" })
            .putInt("IABTCF_gdprApplies", 1)
            .putString("cmp_export_string", tcString)
            .apply()
        closeCallback?.onWebViewClosed()
    }

    /** The core segment of a TCF v2 TC string for this choice: no vendors, no publisher restrictions. */
    private fun tcString(purposes: BooleanArray, deciseconds: Long): String {
        val bits = StringBuilder()
        fun put(value: Long, width: Int) = bits.append(java.lang.Long.toBinaryString(value).padStart(width, '0'))
        fun letters(code: String) = code.uppercase().padEnd(2, 'A').take(2).forEach { put((it - 'A').toLong(), 6) }
        put(2, 6) // version
        put(deciseconds, 36) // created
        put(deciseconds, 36) // last updated
        put(0, 12) // CMP id
        put(1, 12) // CMP version
        put(1, 6) // consent screen
        letters(CMPConfig.language.ifEmpty { "NL" })
        put(1, 12) // vendor list version
        put(4, 6) // TCF policy version
        put(1, 1) // service specific
        put(0, 1) // non-standard texts
        put(0, 12) // special feature opt-ins
        for (i in 0 until 24) put(if (i < purposes.size && purposes[i]) 1 else 0, 1)
        put(0, 24) // purposes' legitimate interests
        put(0, 1) // purpose one treatment
        letters("NL") // publisher country
        put(0, 17) // vendor consents: max vendor id 0, bit field
        put(0, 17) // vendor legitimate interests: max vendor id 0, bit field
        put(0, 12) // publisher restrictions
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    companion object {
        private const val TC_STRING = "IABTCF_TCString"
        private const val PURPOSES = 11

        private fun preferences(context: Context) =
            context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

        @JvmStatic
        fun createInstance(
            context: Context,
            cmpConfig: CMPConfig,
            closeCallback: OnCloseCallback? = null,
            notOpenedCallback: OnCMPNotOpenedCallback? = null,
            errorCallback: OnErrorCallback? = null,
        ): CMPConsentTool = CMPConsentTool(closeCallback, notOpenedCallback, errorCallback)
    }
}
