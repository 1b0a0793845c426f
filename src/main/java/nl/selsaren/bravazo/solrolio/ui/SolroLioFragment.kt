/*
 * Builds a screen that shows a banner list, a paged newspaper list and a load-state footer in one
 * grid RecyclerView. It then binds the view model's streams to handler objects that each receive
 * this fragment. All three adapters are created lazily on first access and live as long as the
 * fragment instance, not its view. Building newspapersAdapter also builds footerAdapter, because
 * one of its load-state listeners is handed the footer. Every observer is tied to
 * viewLifecycleOwner, and screen-view logging is started last, in the view model's own scope.
 */
package nl.selsaren.bravazo.solrolio.ui

import app.analytics.ConsentType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import banner.BannerAdapter
import app.di.HiltFragment
import dagger.hilt.android.AndroidEntryPoint
import elratec.DialogReasonLambda
import elratec.GridItemDecoration
import elratec.IssueSpanSizeLookup
import elratec.LoadStateLambda
import elratec.NewspaperAdapter
import elratec.NewspaperClickLambda
import elratec.ShowMessageLambda
import elratec.StateSubmitLambda
import elratec.initObserverCoroutine
import elratec.logScreenViewEvent
import app.feed.adapters.LoadStateAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util5.observeEvent
import loadstate.FooterLoadStateListener
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import app.model.NotificationBanner
import nl.selsaren.bravazo.solrolio.R
import nl.selsaren.bravazo.solrolio.databinding.FragmentSolroLioBinding
import app.state.ConsentState
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class SolroLioFragment : HiltFragment(R.layout.fragment_newspapers_stand) {

    internal val solroLioViewModel: SolroLioViewModel by viewModels()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    internal val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * Must be injected before newspapersAdapter is first read, since the bound reference
     * dateFormatter::formatDateAs reads this lateinit field when the adapter is built.
     */
    @Inject
    lateinit var dateFormatter: DisplayDateFormatter

    internal val binding: FragmentSolroLioBinding by viewBinding {
        // requireView() throws outside the view's lifetime, so the binding is only usable between
        // onViewCreated and view destruction.
        FragmentSolroLioBinding.bind(requireView())
    }

    internal val newspapersAdapter: NewspaperAdapter by lazy {
        NewspaperAdapter(
            onNewspaperClick = solroLioViewModel::onNewspaperActionTriggered,
            formatDate = dateFormatter::formatDateAs
        ).apply {
            // The adapter gets two load-state listeners. The second forwards state to
            // footerAdapter, which forces that lazy adapter to be created here.
            addLoadStateListener(StateUpdateHandler(this@SolroLioFragment, this))
            addLoadStateListener(FooterLoadStateListener(this@SolroLioFragment.footerAdapter))
        }
    }

    private val footerAdapter: LoadStateAdapter by lazy {
        LoadStateAdapter(FooterActionLambda(this@SolroLioFragment)::invoke)
    }

    internal val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter(this::onNotificationBannerButtonClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.updateState(ConsentState.Default)

        with(binding.recyclerView) {
            // Banner, newspapers and load-state footer share one list without isolated view types
            val concatAdapterConfig = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()
            // The adapter order sets the row order: banners first, newspapers next, the footer
            // last.
            adapter = ConcatAdapter(
                concatAdapterConfig,
                bannerAdapter,
                newspapersAdapter,
                footerAdapter
            )
            // Read from resources, so the column count can differ by device configuration.
            val columnCount = resources.getInteger(R.integer.card_span_count)

            val gridLayoutManager = GridLayoutManager(requireContext(), columnCount)
            // The cast always holds, because the adapter was set to a ConcatAdapter just above.
            val currentAdapter = this@with.adapter as ConcatAdapter
            // The lookup receives the combined adapter, so span sizes can depend on which child
            // adapter owns a position.
            gridLayoutManager.spanSizeLookup = IssueSpanSizeLookup(requireContext(), currentAdapter)
            layoutManager = gridLayoutManager

            addItemDecoration(GridItemDecoration(requireContext()))
            setHasFixedSize(true)
        }

        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(this@SolroLioFragment))

        // Inside this block, this@SolroLioFragment is needed to pass the fragment, because plain
        // this refers to the view model.
        with(solroLioViewModel) {
            liveCategories.observe(
                viewLifecycleOwner,
                StateSubmitLambda(this@SolroLioFragment)::invoke
            )
            uiState.observe(
                viewLifecycleOwner,
                LoadStateLambda(this@SolroLioFragment)::invoke
            )
            navigation.observeEvent(
                viewLifecycleOwner,
                NewspaperClickLambda(this@SolroLioFragment)::invoke
            )
            deleteConfirmation.observe(
                viewLifecycleOwner,
                ConfirmDeleteHandler(this@SolroLioFragment)::invoke
            )
            newspaperDialog.observeEvent(
                viewLifecycleOwner,
                DialogReasonLambda(this@SolroLioFragment)::invoke
            )
            downloadResult.observeEvent(
                viewLifecycleOwner,
                ShowMessageLambda(this@SolroLioFragment)::invoke
            )

            // Launched in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed. initObserverCoroutine is called with the view model as receiver.
            viewLifecycleOwner.lifecycleScope.launch { initObserverCoroutine() }
        }

        viewModelScopeLaunch()
    }

    private fun onNotificationBannerButtonClicked(notificationBanner: NotificationBanner) {
        // A new handler object is built for every click.
        OpenLinkLambda(this)(notificationBanner)
    }

    private fun viewModelScopeLaunch() {
        // Runs in the view model's scope, so it is not cancelled with the view. Because it is
        // called from onViewCreated, it runs again each time the view is recreated.
        solroLioViewModel.viewModelScope.launch {
            solroLioViewModel.logScreenViewEvent(ConsentType.SolroLio)
        }
    }
}
