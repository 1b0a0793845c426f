package nl.selsaren.bravazo

import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The consent platform of this build (the consentmanager CMP): MainViewModel asks for consent once the first screens
 * are done, and VendorConsentManager.acceptAll hands the TCF consent that the CMP keeps to the vendor SDKs.
 */
@RunWith(AppTestRunner::class)
class ConsentTest {

    @Test
    fun afterTheFirstScreensTheStoredTcfConsentReachesAnalytics() {
        // The CMP keeps the user's choice under the IAB TCF keys: storage (1), not all ad purposes (3 is off),
        // measurement (7) and performance (8).
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("IABTCF_TCString", "CQ-stand-in-tc-string")
            .putString("IABTCF_PurposeConsents", "1101001100")
            .commit()

        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        activity.findViewById<View>(R.id.authentication_login_button)!!.performClick()
        settle()
        activity.findViewById<EditText>(R.id.login_email_input)!!.setText("abonnee@news.example")
        activity.findViewById<EditText>(R.id.login_password_input)!!.setText("Krant2024!")
        activity.findViewById<View>(R.id.login_button)!!.performClick()
        settle()

        assertEquals(R.id.homeFragment, activity.getNavController().currentDestination?.id)
        assertEquals(
            listOf("consent {AD_STORAGE=DENIED, ANALYTICS_STORAGE=GRANTED}"),
            ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("consent") },
        )
        assertTrue(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
    }
}
