// Stand-in for the consentmanager CMP SDK (net.consentmanager.sdk), which no registry serves here: its consent layer,
// a plain screen with "accept all" and "reject"; the choice goes to the CMPConsentTool that opened it.
package net.consentmanager.sdk

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class ConsentLayerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layer = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        layer.addView(TextView(this).apply {
            text = "Wij en onze partners gebruiken cookies en gegevens voor advertenties, metingen en de werking van de app."
        })
        for ((label, acceptAll) in listOf("Alles accepteren" to true, "Weigeren" to false)) {
            layer.addView(Button(this).apply {
                text = label
                setOnClickListener {
                    tool?.store(applicationContext, acceptAll)
                    tool = null
                    finish()
                }
            })
        }
        setContentView(layer)
    }

    companion object {
        /** The tool whose layer shows. */
        internal var tool: CMPConsentTool? = null
    }
}
