package nl.selsaren.bravazo

import android.content.Context
import android.webkit.WebView
import app.model.Destination2
import com.google.firebase.perf.FirebasePerformance
import net.consentmanager.sdk.ConsentLayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The consent platform of this build (the consentmanager CMP, a stand-in here): once the first screens are done the
 * app opens its layer, the user's choice is stored under the IAB TCF keys, and VendorConsentManager hands it on.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ConsentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val cmpPreferences = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)

    private fun analyticsConsents() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("consent") }

    @Test
    fun acceptingTheLayerLetsAnArticleLoadWithTheConsentAndReachesAnalytics() {
        val activity = FeedUi.openNews().get() // accepts all in the layer
        assertEquals("11111111111", cmpPreferences.getString("IABTCF_PurposeConsents", null))
        assertEquals(listOf("consent {AD_STORAGE=GRANTED, ANALYTICS_STORAGE=GRANTED}"), analyticsConsents())
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "user property user_cookie_consent=1" })

        activity.tapText("Treinverkeer hersteld na storing bij het station")
        val url = shadowOf(activity.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
        assertTrue(url, url.endsWith("#cmpimport=" + cmpPreferences.getString("IABTCF_TCString", null)))
    }

    @Test
    fun rejectingStoresAChoiceWithoutAdPurposesAndTheLayerOpensAgainOnlyOnRequest() {
        val activity = launchMainActivity().get()
        settle()
        passOnboarding(activity)
        activity.findViewById<android.view.View>(R.id.home)!!.performClick()
        settle()
        assertNull(cmpPreferences.getString("IABTCF_TCString", null)) // nothing stored before the choice
        answerConsentLayer(acceptAll = false)

        assertEquals("00000000000", cmpPreferences.getString("IABTCF_PurposeConsents", null))
        assertEquals(listOf("consent {AD_STORAGE=DENIED, ANALYTICS_STORAGE=DENIED}"), analyticsConsents())
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)

        // A later start checks again and finds the choice: no layer.
        launchMainActivity().get()
        settle()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == ConsentLayerActivity::class.java.name })

        // The article's bridge asks for the consent layer: it shows again.
        activity.navigationViewModel.navigate(Destination2.Consent)
        settle()
        answerConsentLayer(acceptAll = true)
        assertEquals("11111111111", cmpPreferences.getString("IABTCF_PurposeConsents", null))
        assertEquals("consent {AD_STORAGE=GRANTED, ANALYTICS_STORAGE=GRANTED}", analyticsConsents().last())
    }
}
