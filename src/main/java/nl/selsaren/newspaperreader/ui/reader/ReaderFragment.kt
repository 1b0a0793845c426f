package nl.selsaren.newspaperreader.ui.reader

import android.content.Intent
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
import dates.formatDutchDate
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import di.ReaderKoinContext
import event.observeEvent
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.data.dto.PageFrame
import nl.selsaren.newspaperreader.databinding.FragmentNewspaperReaderBinding
import newspaper.page.ArticleTarget
import nl.selsaren.newspaperreader.model.internal.PageHalf
import newspaper.page.ReaderPage
import nl.selsaren.recyclablewebview.ReaderWebViewFactory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import viewbinding.viewBinding

internal class ReaderFragment : Fragment(R.layout.fragment_newspaper_reader), KoinComponent {

    private val binding by viewBinding { FragmentNewspaperReaderBinding.bind(requireView()) }

    private val issueId: String by lazy { checkNotNull(requireArguments().getString(KEY_ISSUE_ID)) }

    private val fragmentContainerId: Int by lazy { requireArguments().getInt(KEY_FRAGMENT_CONTAINER_ID) }

    private val enablePageToGridGesture: Boolean by lazy {
        requireArguments().getBoolean(KEY_ENABLE_PAGE_TO_GRID_GESTURE)
    }

    private val viewModel by viewModel<ReaderSharedViewModel> {
        parametersOf(issueId, enablePageToGridGesture)
    }

    private val readerAdapter: ReaderPagerAdapter by lazy {
        val webViewFactory: ReaderWebViewFactory by inject()
        ReaderPagerAdapter(
            pageListener,
            viewModel,
            viewModel::onPageFocusChanged,
            webViewFactory::getRecyclableWebView,
            viewModel::onPageScaled
        )
    }

    private val overviewAdapter: ReaderPagesAdapter by lazy { ReaderPagesAdapter(::onOverviewPageTapped) }

    override fun onStop() {
        super.onStop()
        viewModel.resetReaderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Insetter.builder()
            .padding(windowInsetTypesOf(navigationBars = true, statusBars = true))
            .applyToView(binding.root)

        binding.toolbar.setNavigationOnClickListener(::onNavigationIconClicked)
        binding.toolbarSection.setOnClickListener(::onToolbarSectionClicked)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClicked)

        // The pager takes the height of the cover view once it has been laid out.
        binding.scalingCoverView.doOnLayout { scalingCoverView ->
            binding.pager.layoutParams.height = scalingCoverView.height
        }
        binding.pager.adapter = readerAdapter
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    viewModel.updatePageScrollState(state)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.updatePageSelected(position)
                    viewModel.updatePageHalf(binding.scalingCoverView.getPageHalf(position))
                    viewModel.updateVisibleCoordinates()
                }
            }
        )
        binding.overview.adapter = overviewAdapter

        val columnsInt = resources.getInteger(R.integer.grid_span_count)
        val glm = GridLayoutManager(
            requireContext(),
            columnsInt
        )
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (overviewAdapter.getItem(position)) {
                    is PageFrameWithUrl -> 1
                    is ReaderPage -> columnsInt
                }
            }
        }
        binding.overview.layoutManager = glm
        val spacing = resources.getDimensionPixelSize(grid.components.R.dimen.grid_ui_margin_indented)
        val halfSpacing = resources.getDimensionPixelSize(grid.components.R.dimen.grid_ui_margin_collapsed_micro)
        binding.overview.addItemDecoration(SpacingDecoration(spacing, halfSpacing))

        binding.btnPrevious.setOnClickListener { binding.pager.currentItem -= 1 }
        binding.btnNext.setOnClickListener { binding.pager.currentItem += 1 }

        parentFragmentManager.setFragmentResultListener(
            KEY_ARTICLE_REQUEST,
            this,
            ::openSelectedArticle
        )
        viewModel.selectedArticle.observe(viewLifecycleOwner, ::onArticleSelected)
        viewModel.pagePosition.observe(viewLifecycleOwner, ::onPageChanged)
        viewModel.sectionTitle.observe(viewLifecycleOwner, ::onSectionChanged)
        viewModel.pageHalf.observe(viewLifecycleOwner, ::onPageHalfChanged)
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
        viewModel.readerActions.observeEvent(viewLifecycleOwner) { isFrameVisible ->
            if (isFrameVisible) {
                findNavController().navigateUp()
            } else {
                binding.scalingCoverView.allowedToDisplayPage = true
            }
        }
        viewModel.contourVisibility.observe(viewLifecycleOwner, readerAdapter::toggleFramesContourVisibility)
        viewModel.readingProgressAndTime.observe(viewLifecycleOwner, ::onScrollChanged)

        binding.gridButton.setOnClickListener { binding.scalingCoverView.showOverview() }
        binding.scalingCoverView.listener = coverListener
    }

    private fun onToolbarSectionClicked(view: View) = viewModel.interceptBackButton()

    private fun onNavigationIconClicked(view: View) = viewModel.interceptBackButton()

    private val pageListener = object : PageReaderView.OnArticleClickListener {
        override fun onFrameHighlighted(page: ReaderPage, frame: PageFrame) {}

        override fun onFrameTapped(page: ReaderPage, frame: PageFrame) {
            val issue = viewModel.issue.value ?: throw IllegalStateException()
            val target = ArticleTarget.create(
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

    private fun getTargetPosition(article: ReaderPage): Int? {
        return binding.scalingCoverView.getPagePosition(article)
    }

    private fun onArticleSelected(article: ReaderPage) {
        viewModel.articleSelected(article).let { validArticle ->
            if (validArticle) {
                val validArticleFrame = getTargetPosition(article)

                if (validArticleFrame == binding.pager.currentItem) {
                    binding.pager.adapter?.notifyItemChanged(validArticleFrame!!)
                } else {
                    binding.pager.setCurrentItem(validArticleFrame!!, false)
                }
            }
        }
    }

    private val coverListener = object : ScalingCoverView.Listener {
        override fun onPageShown() {
            viewModel.showReaderPage()
        }

        override fun onOverviewShown() {
            viewModel.showCover()
        }

    }

    private fun onOverviewPageTapped(position: Int, page: ReaderPage, side: PageHalf) {
        requireActivity().invalidateOptionsMenu()
        viewModel.articlePageSelected(side)
        binding.scalingCoverView.readerData?.pages?.indexOfFirst { it.page.id == page.page.id }?.let {
            binding.pager.setCurrentItem(it, false)
            binding.scalingCoverView.showPageHalf(it, page, side)
        }
    }

    private fun onPageChanged(page: Int) {
        activity?.invalidateOptionsMenu()
    }

    private fun onPageHalfChanged(pageHalf: PageHalf?) {
        activity?.invalidateOptionsMenu()
        binding.scalingCoverView.showPageHalf(pageHalf, binding.pager.currentItem)
    }

    private fun onSectionChanged(sectionTitle: SectionTitle?) {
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

    private fun onCoverChanged(cover: String) {
        binding.scalingCoverView.showPage(cover, binding.pager.currentItem)
        binding.overview.scrollToPosition(0)
    }

    private fun onScrollChanged(value: ReaderScrollChange) {
        binding.scalingCoverView.updateReadingProgress(value.progress)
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
        return when (item.itemId) {
            R.id.menu_reader_show_frames -> {
                viewModel.toggleFramesContourVisibility()
                true
            }

            R.id.menu_reader_send -> {
                viewModel.newIntentSendDtcClicked()
                true
            }

            R.id.menu_reader_settings -> {
                startActivity(Intent(requireContext(), AppSettingsActivity::class.java))
                true
            }

            else -> false
        }
    }

    override fun getKoin(): Koin = ReaderKoinContext.koin

    companion object {
        const val KEY_ISSUE_ID = "bundle_key_issue_id"
        const val KEY_FRAGMENT_CONTAINER_ID = "bundle_key_fragment_container_id"
        const val KEY_ENABLE_PAGE_TO_GRID_GESTURE = "bundle_key_enable_page_to_grid_gesture"
        const val KEY_ARTICLE_REQUEST = "articleRequestKey"
        const val KEY_EXTRA_ARTICLE_TARGET = "extraTarget"
        const val ARTICLE_PAGER_FRAGMENT_TAG = "ArticlePagerFragment"
    }
}
