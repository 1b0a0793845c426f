/*
 * Hosts the consent screen. On first creation it reads launch arguments from the intent extras and
 * adds BravazoConsentFragment with a "showCurrentConsent" argument. Each finish sends an
 * "action_bravazo_cmp_completed" broadcast limited to this app's package.
 */
package nl.selsaren.bravazo.consent.ui.bravazo

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import app.consent.ConsentActivity
import app.consent.BravazoConsentActivityArgs
import app.ui.ActivityTheme
import nl.selsaren.bravazo.consent.databinding.BravazoConsentActivityBinding

class BravazoConsentActivity: ConsentActivity() {
    override fun finish() {
        sendBroadcast(Intent("action_bravazo_cmp_completed").setPackage(packageName))
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies before any view is inflated.
        ActivityTheme.apply(this)

        super.onCreate(savedInstanceState)

        val binding = BravazoConsentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing intent or missing extras fail fast with an IllegalStateException from
            // error().
            val bravazoConsentActivityArgs: BravazoConsentActivityArgs = BravazoConsentActivityArgs.fromBundle(
                intent?.let { intent ->
                    intent.extras ?: error("Activity $this has null extras in $intent")
                }
                    ?: error("Activity $this has a null Intent"))

            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(binding.root.id, BravazoConsentFragment::class.java, Bundle().also {
                    it.apply {
                        putBoolean("showCurrentConsent", bravazoConsentActivityArgs.showCurrentConsent)
                    }
                })
            }
        }
    }

}
