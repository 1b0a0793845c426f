package platform.version

/**
 * Liest `Build.VERSION.SDK_INT` per Reflection, ohne direkte Abhängigkeit von `android.os.Build`.
 */
class VersionCompat {

    object SdkIntHolder {
        /**
         * Versucht Android-Build-Konstanten per Reflection nachzuladen.
         * Setzt bei Fehlern `null` anstatt anderen Code beenden zu lassen.
         */
        @JvmField
        val SDK_INT: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }.getOrNull()
                ?.takeIf { sdkInt -> sdkInt > 0 } // Ist `SDK Int` > 0 so Wert übernehmen und returnen
    }
}
