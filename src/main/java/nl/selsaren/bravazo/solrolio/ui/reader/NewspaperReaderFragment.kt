/*
 * Hosts ReaderFragment as a child for the issue id taken from navigation args. On phones it first
 * adjusts the activity orientation, then hides the bottom navigation. It adds the child and logs
 * the reader event only on a fresh creation.
 */
package nl.selsaren.bravazo.solrolio.ui.reader

import analytics.AnalyticsLogger
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.analytics.ConsentType
import app.di.HiltFragment
import app.state.ConsentState
import dagger.hilt.android.AndroidEntryPoint
import grid.components.Orientations
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import reader.NewspaperReaderFragmentArgs

@AndroidEntryPoint
class NewspaperReaderFragment : HiltFragment(R.layout.fragment_newspaper_reader_host) {

    @Inject
    lateinit var analytics: AnalyticsLogger

    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: NewspaperReaderFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // On phones, switch to full-user orientation unless the current one is already allowed
        with(requireActivity()) {
            // The isTablet resource decides the device class, so tablets keep their current
            // orientation.
            if (!resources.getBoolean(R.bool.isTablet) && requestedOrientation !in Orientations.portrait) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }
        }

        mainViewModel.updateState(ConsentState.NoBottomNavView)

        // After recreation the FragmentManager restores the child itself, so adding it again here
        // would create a duplicate reader.
        if (savedInstanceState == null && childFragmentManager.fragments.isEmpty()) {
            val issueId = args.issueId
            val readerFragment = ReaderFragment().apply {
                // The container id passed here is the same one the child is added to below.
                arguments = bundleOf(
                    "bundle_key_issue_id" to issueId,
                    "bundle_key_fragment_container_id" to R.id.fragmentItemContainer,
                    "bundle_key_enable_page_to_grid_gesture" to true,
                )
            }
            childFragmentManager.commit {
                // Lets the FragmentManager reorder and merge the operations in this transaction.
                setReorderingAllowed(true)
                // The tag lets the child be found later with findFragmentByTag.
                add(R.id.fragmentItemContainer, readerFragment, "ReaderFragment")
            }

            // The event sits inside the fresh-creation guard, so it is logged once and not again
            // on rotation.
            lifecycleScope.launch {
                analytics.logUserEvent(ConsentType.NewspaperReader)
            }
        }
    }
}
