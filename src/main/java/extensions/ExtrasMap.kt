package extensions

import android.os.Bundle

/** The extras of an intent as a map (e.g. the data of a tapped push notification). */
@Suppress("DEPRECATION")
fun toExtrasMap(extras: Bundle): Map<String, Any?> = extras.keySet().associateWith { extras.get(it) }
