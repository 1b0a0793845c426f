package grid.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o4_2
import com.google.android.gms.internal.measurement.p5_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.r4_2
import data.DataSource
import data.Registry
import share.IntentHelper

open class ShareHandler(var kind: Int = 6) : DataSource {

    override fun get(): Any {
        when (kind) {
            7 -> {
                val flags = Registry.items
                return (o4_2.b.get() as r4_2).b()
            }
            8 -> {
                val flags = Registry.items
                return (n4_2.b.get() as l4_2).K()
            }
            9 -> {
                val flags = Registry.items
                return (n4_2.b.get() as l4_2).c().toInt()
            }
            10 -> {
                val flags = Registry.items
                return (q5_2.b.get() as p5_2).a()
            }
            11 -> {
                val flags = Registry.items
                return (n4_2.b.get() as l4_2).K0().toInt()
            }
            else -> {
                val flags = Registry.items
                return (n4_2.b.get() as l4_2).y0().toInt()
            }
        }
    }

    companion object {

        fun shareArticle(fragment: Fragment, shareArticleUrl: String) {
            val context = fragment.requireContext()
            val shareIntent = Intent().setAction(Intent.ACTION_SEND).apply {
                putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.packageName)
                putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.findActivity()?.let { activity ->
                    val name = activity.componentName
                    putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", name)
                    putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", name)
                }
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareArticleUrl as CharSequence)

                action = Intent.ACTION_SEND
                removeExtra(Intent.EXTRA_STREAM)

                IntentHelper.removeClipData(this)
            }
            fragment.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}

// Walks the ContextWrapper chain up to the hosting activity, if there is one
private fun Context.findActivity(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}
