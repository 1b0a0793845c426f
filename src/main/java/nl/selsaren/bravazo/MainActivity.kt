/*
 * Hosts the bottom-navigation shell. It builds the view binding by hand, connects menu selections
 * and view-model route events to a single NavController, and forwards both the launch intent and
 * later intents to NavigationViewModel.openResolvedUrl. Player and consent state from the view
 * models drive the visibility of the toolbar, the fragment and the navigation. Call order matters:
 * dependencies are injected and the splash screen installed before super.onCreate, and the
 * NavController is first read only after setContentView has attached the layout.
 */
package nl.selsaren.bravazo

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomnavigation.BottomNavigationView
import analytics.AnalyticsLogger
import app.consent3.ConsentPlatform
import app.di.FragmentVisibilityToggle
import app.di.InjectableActivity
import app.di.NavigationListener
import app.di.RouteHandler
import app.di.ToolbarVisibilityToggle
import app.di.NavVisibilityHandler
import app.di.ObserveLifecycleCoroutine
import app.di.TabAnalyticsCoroutine
import app.model.BottomMenuItem
import app.state.ConsentState
import app.util5.observeEvent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap
import extensions.toExtrasMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navbar.BottomNavBinding
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.news.ui.BottomMenuViewModel
import nl.selsaren.bravazo.player.ui.PlayerViewModel
import routing.navigate
import startup.injectDependencies
import vendor.VendorConsentManager

class MainActivity : InjectableActivity() {
    companion object {
        const val defaultFlags = 0
    }

    lateinit var binding: BottomNavBinding

    @Inject
    internal lateinit var consentProvider: ConsentPlatform<*>

    @Inject
    lateinit var vendorConsentManager: VendorConsentManager

    @Inject
    lateinit var analytics: AnalyticsLogger

    /** The items of the bottom menu and their menu item ids (filled when the menu is built). */
    val adornerIdMap: BiMap<BottomMenuItem, Int> = HashBiMap.create()

    val mainViewModel: MainViewModel by viewModels()
    internal val bottomMenuViewModel: BottomMenuViewModel by viewModels()
    val navigationViewModel: NavigationViewModel by viewModels()
    val playerViewModel: PlayerViewModel by viewModels()

    /**
     * Read by the splash screen's keep-on-screen condition, so the splash stays visible for as
     * long as this is true.
     */
    @JvmField
    var initialIntentPending = true
    /**
     * Lazy, because findNavController needs the nav host to be in the content view, and that is
     * only true after setContentView has run in onCreate.
     */
    private val navControllerLazy: Lazy<NavController> = lazy {
        findNavController(R.id.nav_host_fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the @Inject fields are set before anything below uses
        // them.
        injectDependencies(this)
        // Create the splash screen.
        val builder = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Inflated without a parent because the root is handed to setContentView further down.
        val root = layoutInflater.inflate(R.layout.main_activity, null, false) as ConstraintLayout
        // Every view the binding requires must be present; the first missing one is reported.
        var missingId = R.id.barrier
        var bottomNavigation: BottomNavigationView? = null
        // Each check runs only if the one before it passed. For example, if the barrier is found
        // but fragment_container is not, missingId stays fragment_container, bottomNavigation
        // stays null, and the exception names fragment_container.
        if (ViewBindings.findChildViewById<Barrier>(root, R.id.barrier) != null) {
            missingId = R.id.fragment_container
            if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragment_container) != null) {
                missingId = R.id.bottom_navigation
                bottomNavigation = ViewBindings.findChildViewById(root, R.id.bottom_navigation)
            }
        }
        if (bottomNavigation == null) {
            throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(missingId)}",
            )
        }

        binding = BottomNavBinding(root, bottomNavigation)
        setContentView(root)

        // The first call resolves the lazy NavController, which is why this comes after
        // setContentView.
        val navController = getNavController()
        val navView = binding.navView
        val destinationListener = NavigationListener(this)

        // View listeners
        navView.setOnItemReselectedListener { /* Ignore item re-selection */ }
        navView.setOnItemSelectedListener {
            // The menu item id is mapped back to its BottomMenuItem through the inverse of
            // adornerIdMap. An id with no entry is ignored: it is neither logged nor navigated.
            adornerIdMap.inverse()[it.itemId]?.let {
                lifecycleScope.launch { TabAnalyticsCoroutine(this@MainActivity, it.path, it.name).run() }
                navigationViewModel.openRoute(it)
            }
            // Returns true even for ids that are not mapped, so the tapped item is still shown as
            // selected.
            true
        }
        navController.addOnDestinationChangedListener(destinationListener)

        // Set the start destination as news
        if (navController.graph.startDestinationId !=
            R.id.bottom_nav_news
        ) {
            // Only overwrites the graph's start destination when it is not already the news tab.
            navController.graph.setStartDestination(R.id.bottom_nav_news)
        }
        mainViewModel.state.observe(this, ::updateScreenUI)
        // Each route event is passed to the NavController extension navigate from the routing
        // package.
        navigationViewModel.routeState.observeEvent(this, navController::navigate)

        lifecycleScope.launch { ObserveLifecycleCoroutine(this@MainActivity).run() }

        navigationViewModel.routeEvents.observeEvent(this, RouteHandler(this))
        val fragmentToggle = FragmentVisibilityToggle(this)
        playerViewModel.showMiniPlayer.observe(
            this,
        ) {
            fragmentToggle.invoke(it)
        }
        playerViewModel.miniPlayerRequestedState.observeEvent(
            this,
            ToolbarVisibilityToggle(this),
        )

        // Only on a fresh start. After recreation the splash conditions are not set again and the
        // launch intent is not opened a second time.
        if (savedInstanceState == null) {
            builder.setOnExitAnimationListener { it.remove() }
            builder.setKeepOnScreenCondition { initialIntentPending }
            // The last argument is true for the launch intent here and false for intents delivered
            // later through onNewIntent.
            navigationViewModel.openResolvedUrl(
                intent?.data?.toString(),
                intent.extras?.let(::toExtrasMap),
                true,
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles intents that arrive while the activity already exists, with the last argument
        // false to set them apart from the launch in onCreate.
        navigationViewModel.openResolvedUrl(
            intent?.data?.toString(),
            intent?.extras?.let(::toExtrasMap),
            false,
        )
    }

    /**
     * Gets the NavController for the current screen.
     * @return The screen's NavController.
     */
    fun getNavController(): NavController = navControllerLazy.value

    /**
     * Builds a new NavVisibilityHandler for each consent state emitted by MainViewModel.
     */
    private fun updateScreenUI(state: ConsentState) = NavVisibilityHandler(this).invoke(state)
}
