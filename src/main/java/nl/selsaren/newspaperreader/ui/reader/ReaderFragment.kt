/*
 * Runs the newspaper reader screen: a ViewPager2 of pages sized to a scaling cover view, a grid
 * overview of pages, and a toolbar. The arguments give the issue id, the container for article
 * fragments and a gesture flag; the first and last are passed to the Koin-resolved
 * ReaderViewModel. onViewCreated sends view events (page changes, taps, toolbar and button clicks)
 * to view-model calls, and observes the view model's LiveData to update the views, partly through
 * handler objects that receive this fragment. Tapping a frame on a page adds an
 * ArticlePagerFragment to the given container on the back stack.
 */
package nl.selsaren.newspaperreader.ui.reader

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.article.ArticlePagerFragment
import app.reader.FullscreenButtonVisibility
import app.reader.FullscreenToggleHandler
import app.reader.NavigationState
import app.reader.PageSpanSizeLookup
import app.reader.SectionSelectHandler
import app.reader.PageTargetResultListener
import app.reader.ReaderDataHandler
import app.reader.ReaderEventHandler
import app.reader.ReaderFlagUpdateHandler
import app.reader.ReaderPagesAdapter
import app.reader.SpacingItemDecoration as SpacingDecoration
import app.util.formatDutchDate
import app.webview.SimpleWebView
import app.webview.ViewProvider
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import injection.ReaderKoinContext
import app.util5.observeEvent
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.data.dto.PageFrame
import nl.selsaren.newspaperreader.databinding.FragmentNewspaperReaderBinding
import newspaper.page.ArticleTarget
import newspaper.page.PageSide as PageHalf
import newspaper.page.ReaderPage
import newspaper.page.SelectableItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import by.kirich1409.viewbindingdelegate.viewBinding

class ReaderFragment : Fragment(R.layout.fragment_newspaper_reader), KoinComponent {

    internal val binding by viewBinding { FragmentNewspaperReaderBinding.bind(requireView()) }

    /**
     * Read lazily from the arguments; checkNotNull throws IllegalStateException on first access if
     * the id was not supplied.
     */
    private val issueId: String by lazy { checkNotNull(requireArguments().getString(KEY_ISSUE_ID)) }

    /**
     * getInt returns 0 when the key is absent, and article fragments are then added to container
     * id 0.
     */
    private val fragmentContainerId: Int by lazy { requireArguments().getInt(KEY_FRAGMENT_CONTAINER_ID) }

    private val enablePageToGridGesture: Boolean by lazy {
        requireArguments().getBoolean(KEY_ENABLE_PAGE_TO_GRID_GESTURE)
    }

    /**
     * Reading issueId and enablePageToGridGesture here means the arguments must be set before the
     * view model is first touched.
     */
    internal val viewModel by viewModel<ReaderViewModel> {
        parametersOf(issueId, enablePageToGridGesture)
    }

    /**
     * Kept Lazy so it is built on first access in onViewCreated, after pageListener (declared
     * below) has been initialized by the constructor; building it eagerly here would pass a null
     * listener.
     */
    internal val readerAdapter: Lazy<ReaderPagerAdapter> = lazy {
        // Resolved through getKoin(), which is overridden below to use ReaderKoinContext.
        val webViewFactory: ViewProvider<SimpleWebView> by inject()
        ReaderPagerAdapter(
            pageListener,
            viewModel,
            viewModel::onPageFocusChanged,
            webViewFactory::getView,
            viewModel::onPageScaled
        )
    }

    internal val overviewAdapter: Lazy<ReaderPagesAdapter> = lazy { ReaderPagesAdapter(::onOverviewPageTapped) }

    override fun onStop() {
        super.onStop()
        // Reader state is reset each time the fragment leaves the started state, not only when it
        // is destroyed.
        viewModel.resetReaderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the root by the status and navigation bar insets so content sits between the system
        // bars.
        Insetter.builder()
            .padding(windowInsetTypesOf(navigationBars = true, statusBars = true))
            .applyToView(binding.root)

        binding.toolbar.setNavigationOnClickListener(::onNavigationIconClicked)
        binding.toolbarSection.setOnClickListener(::onToolbarSectionClicked)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClicked)

        // The pager takes the height of the cover view once it has been laid out.
        binding.scalingCoverView.doOnLayout { scalingCoverView ->
            binding.pager.layoutParams.height = scalingCoverView.height
            binding.pager.requestLayout()
        }
        // The first read of readerAdapter.value creates the adapter; later reads, such as for
        // ReaderFlagUpdateHandler, reuse the same instance.
        binding.pager.adapter = readerAdapter.value
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    viewModel.updatePageScrollState(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position goes first, then the half the cover view reports for that same
                    // position, so the view model gets both for each selection.
                    viewModel.updatePageSelected(position)
                    viewModel.updatePageHalf(binding.scalingCoverView.getPageHalf(position))
                }
            }
        )
        binding.overview.adapter = overviewAdapter.value

        val columnsInt = resources.getInteger(R.integer.grid_span_count)
        val glm = GridLayoutManager(
            requireContext(),
            columnsInt
        )
        // Span sizes are chosen by PageSpanSizeLookup from this fragment, within the column count
        // read from resources.
        glm.spanSizeLookup = PageSpanSizeLookup(this)
        binding.overview.layoutManager = glm
        val spacing = resources.getDimensionPixelSize(grid.components.R.dimen.grid_ui_margin_indented)
        val halfSpacing = resources.getDimensionPixelSize(grid.components.R.dimen.grid_ui_margin_collapsed_micro)
        binding.overview.addItemDecoration(SpacingDecoration(spacing, halfSpacing))

        // ViewPager2 clamps the new index to the adapter's range, so "previous" on page 0 stays on
        // page 0.
        binding.btnPrevious.setOnClickListener { binding.pager.currentItem -= 1 }
        binding.btnNext.setOnClickListener { binding.pager.currentItem += 1 }

        // Bound to this fragment's lifecycle, so the listener stops receiving results once the
        // fragment is destroyed.
        parentFragmentManager.setFragmentResultListener(
            KEY_ARTICLE_REQUEST,
            this,
            PageTargetResultListener(this)
        )
        viewModel.pages.observe(viewLifecycleOwner, ReaderDataHandler(this)::invoke)
        // Null actions are ignored; each non-null one goes to a fresh ReaderEventHandler.
        viewModel.readerActions.observe(viewLifecycleOwner) { action -> action?.let(ReaderEventHandler(this)) }
        viewModel.pagePosition.observe(viewLifecycleOwner, ::onPageChanged)
        viewModel.sectionTitle.observe(viewLifecycleOwner, ::onSectionChanged)
        viewModel.pageHalf.observe(viewLifecycleOwner, ::onPageHalfChanged)
        // isFullScreen has two observers: this one sets button and toolbar visibility, and
        // FullscreenToggleHandler below gets the same value.
        viewModel.isFullScreen.observe(viewLifecycleOwner, ::onFullscreenChanged)
        viewModel.toolbarArrowState.observe(viewLifecycleOwner, ::onToolbarArrowChanged)
        viewModel.sectionIconResource.observe(viewLifecycleOwner, ::onSectionIconChanged)
        viewModel.menuItemsVisible.observe(viewLifecycleOwner, ::onMenuItemsChanged)
        viewModel.toolbarTitle.observe(
            viewLifecycleOwner,
            binding.toolbarSectionTitle::setText
        )
        viewModel.publicationDateTitle.observe(viewLifecycleOwner, ::onIssueChanged)
        viewModel.coverUrl.observe(viewLifecycleOwner, ::onCoverChanged)
        // Handled once per event: true leaves the reader screen through navigateUp, false returns
        // the cover view to the page.
        viewModel.backNavigation.observeEvent(viewLifecycleOwner) { isFrameVisible ->
            if (isFrameVisible) {
                findNavController().navigateUp()
            } else {
                binding.scalingCoverView.showPage()
            }
        }
        viewModel.contourVisibility.observe(viewLifecycleOwner, ReaderFlagUpdateHandler(readerAdapter.value)::invoke)
        viewModel.isFullscreenOptionEnabled.observe(viewLifecycleOwner, FullscreenButtonVisibility(this)::invoke)
        viewModel.isFullScreen.observe(viewLifecycleOwner, FullscreenToggleHandler(this)::invoke)
        viewModel.pageItems.observe(viewLifecycleOwner, SectionSelectHandler(this)::invoke)
        viewModel.navigationState.observe(viewLifecycleOwner) { navigationState ->
            binding.apply {
                // Posted, so it runs after the current main-thread message; it can then override a
                // visibility set in the same message, such as by onFullscreenChanged. Example:
                // BOTH shows both buttons, NEXT shows only btnNext.
                root.post {
                    btnPrevious.isVisible = navigationState == NavigationState.PREVIOUS || navigationState == NavigationState.BOTH
                    btnNext.isVisible = navigationState == NavigationState.NEXT || navigationState == NavigationState.BOTH
                }
            }
        }
        binding.fullscreenButton.setOnClickListener { viewModel.toggleFullscreen() }

        binding.gridButton.setOnClickListener { binding.scalingCoverView.showOverview() }
        // Set last, after the pager and observers are wired.
        binding.scalingCoverView.listener = coverListener
    }

    /** Opens the section sheet at the current page's section. */
    private fun onToolbarSectionClicked(view: View) {
        // Returns early when pages are not loaded or the page has no section; with no current page
        // yet, index 0 is used.
        val section = viewModel.pages.value?.pages?.get(viewModel.currentPage.value ?: 0)?.section ?: return
        viewModel.actions.value = ReaderAction.ShowSectionSelection(SelectableItem(section.sectionId, section.sectionName))
    }

    private fun onNavigationIconClicked(view: View) = viewModel.interceptBackButton()

    /**
     * Adapter callback for taps on frames drawn over a page.
     */
    private val pageListener = object : PageReaderView.OnArticleClickListener {
        override fun onFrameHighlighted(page: ReaderPage, frame: PageFrame) {}

        override fun onFrameTapped(page: ReaderPage, frame: PageFrame) {
            // Tapping before the issue is loaded throws.
            val issue = viewModel.issue.value ?: throw IllegalStateException()
            val target = ArticleTarget.Builder.create(
                issue,
                page,
                frame,
                (viewModel.currentPageIndex.value ?: 0) + 1
            )
            parentFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    fragmentContainerId,
                    ArticlePagerFragment::class.java,
                    bundleOf(KEY_EXTRA_ARTICLE_TARGET to target),
                    ARTICLE_PAGER_FRAGMENT_TAG
                )
                // Added to the back stack, so Back removes the article pager and returns to the
                // reader.
                addToBackStack(null)
            }
            viewModel.trackArticleSelected(
                target.pageNumber ?: 0,
                target.publicationDate.formatDutchDate(),
                target.sectionName,
                target.articleId
            )
        }
    }

    /**
     * Forwards the cover view's display changes to the view model: the page view maps to
     * showReaderPage and the overview to showCover.
     */
    private val coverListener = object : ScalingCoverView.Listener {
        override fun onPageShown() {
            viewModel.showReaderPage()
        }

        override fun onOverviewShown() {
            viewModel.showCover()
        }

    }

    /**
     * Called by the overview adapter; the tapped page is found in the cover view's data by
     * matching page ids. If readerData is null, the pager does not move.
     */
    internal fun onOverviewPageTapped(position: Int, page: ReaderPage, side: PageHalf) {
        requireActivity().invalidateOptionsMenu()
        viewModel.articlePageSelected(side)
        binding.scalingCoverView.readerData?.pages?.indexOfFirst { it.page.id == page.page.id }?.let {
            // smoothScroll false jumps straight to the page instead of animating through those in
            // between.
            binding.pager.setCurrentItem(it, false)
            binding.scalingCoverView.showPageHalf(it, page, side)
        }
    }

    private fun onPageChanged(page: Int) {
        // The position value is not used; the menu is rebuilt so it matches the new page.
        activity?.invalidateOptionsMenu()
    }

    private fun onPageHalfChanged(pageHalf: PageHalf?) {
        activity?.invalidateOptionsMenu()
        binding.scalingCoverView.updateCoverPosition(pageHalf)
    }

    private fun onSectionChanged(sectionTitle: SectionTitle?) {
        // The section control shows only while a section title exists.
        binding.toolbarSection.isVisible = sectionTitle != null
    }

    private fun onFullscreenChanged(isFullscreen: Boolean) {
        if (isFullscreen) {
            binding.btnPrevious.isGone = true
            binding.btnNext.isGone = true
            binding.toolbar.isGone = true
        } else {
            binding.btnPrevious.isGone = false
            binding.btnNext.isGone = false
            // On leaving fullscreen, the toolbar comes back only when the overview grid is gone;
            // otherwise its visibility is left as it is.
            if (binding.overview.isGone) binding.toolbar.isVisible = true
        }
    }

    private fun onToolbarArrowChanged(iconRes: Int) {
        binding.toolbar.setNavigationIcon(iconRes)
    }

    private fun onSectionIconChanged(iconRes: Int) {
        binding.toolbarSectionIcon.setImageResource(iconRes)
    }

    private fun onMenuItemsChanged(visible: Boolean) {
        binding.toolbar.menu.forEach { it.isVisible = visible }
    }

    private fun onIssueChanged(titleOfDay: TitleOfDay) {
        binding.toolbarSectionSubtitle.text = titleOfDay.title
    }

    /**
     * The cover URL is not used; a new cover re-syncs the cover view to the pager's current item
     * and scrolls the grid back to the top.
     */
    private fun onCoverChanged(cover: String) {
        binding.scalingCoverView.setPagePosition(binding.pager.currentItem)
        binding.overview.scrollToPosition(0)
    }

    private fun openSelectedArticle(resultKey: String, bundle: Bundle) {
        val target = requireNotNull(bundle.getParcelable<ArticleTarget>(KEY_EXTRA_ARTICLE_TARGET))
        parentFragmentManager.commit {
            setReorderingAllowed(true)
            add(
                fragmentContainerId,
                ArticlePagerFragment::class.java,
                bundleOf(KEY_EXTRA_ARTICLE_TARGET to target),
                ARTICLE_PAGER_FRAGMENT_TAG
            )
            addToBackStack(null)
        }
        viewModel.trackArticleSelected(
            target.pageNumber ?: 0,
            target.publicationDate.formatDutchDate(),
            target.sectionName,
            target.articleId
        )
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        // Returns true only for the frames-contour toggle; false lets other handlers process the
        // remaining items.
        return when (item.itemId) {
            R.id.menu_reader_show_frames -> {
                viewModel.toggleFramesContourVisibility()
                true
            }

            else -> false
        }
    }

    /**
     * Points KoinComponent lookups such as inject() at the reader's own Koin instance instead of
     * the global one.
     */
    override fun getKoin(): Koin = ReaderKoinContext.koin

    companion object {
        /**
         * Argument and fragment-result keys; KEY_EXTRA_ARTICLE_TARGET is also the bundle key under
         * which ArticlePagerFragment receives its target.
         */
        const val KEY_ISSUE_ID = "bundle_key_issue_id"
        const val KEY_FRAGMENT_CONTAINER_ID = "bundle_key_fragment_container_id"
        const val KEY_ENABLE_PAGE_TO_GRID_GESTURE = "bundle_key_enable_page_to_grid_gesture"
        const val KEY_ARTICLE_REQUEST = "articleRequestKey"
        const val KEY_EXTRA_ARTICLE_TARGET = "extraTarget"
        const val ARTICLE_PAGER_FRAGMENT_TAG = "ArticlePagerFragment"
    }
}
