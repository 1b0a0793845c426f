/*
 * A bottom sheet lists the issue's sections, and picking one moves the shared reader to the first
 * page of that section. It shares the reader view model with its parent fragment and resolves it
 * through the reader Koin context. Each emission of reader pages is turned into section items, and
 * the section passed in the arguments is marked and scrolled to. selectorVisible stays true while
 * the view exists. On the first layout, if the sheet fills the whole screen, the list is capped at
 * 40% of the screen height.
 */
package app.sections

import by.kirich1409.viewbindingdelegate.viewBinding
import injection.ReaderKoinContext
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.ReaderDataToSections
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import newspaper.page.PageSide
import newspaper.page.SelectableItem
import nl.selsaren.newspaperreader.R
import nl.selsaren.newspaperreader.databinding.FragmentNewspaperSectionSelectionBinding
import nl.selsaren.newspaperreader.ui.reader.ReaderAction
import nl.selsaren.newspaperreader.ui.reader.ReaderViewModel as ReaderSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlin.math.roundToInt

class SectionSelectionFragment : BottomSheetDialogFragment(), KoinComponent {

    /**
     * This is read on first use in selectableSectionsChanged. It throws if the argument is missing
     * or is not a SelectableItem.
     */
    private val initialSection: SelectableItem by lazy {
        requireArguments().getParcelable<Parcelable>(BUNDLE_KEY_INITIAL_SECTION)!! as SelectableItem
    }

    companion object {
        const val BUNDLE_KEY_INITIAL_SECTION = "bundle_key_initial_section"
        private const val PERCENT_OF_DEVICE_HEIGHT_WHEN_LOADING = 0.4
    }

    /**
     * The owner is the parent fragment, so this is the same instance the reader screen uses.
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel: ReaderSharedViewModel by viewModel(
        owner = { requireParentFragment() }
    )

    internal val binding by viewBinding { FragmentNewspaperSectionSelectionBinding.bind(requireView()) }

    private val adapter: SectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SectionAdapter { selectedSection ->
            viewModel.readerPages.value?.let { it ->
                val pageSections = it.pages.map { it.section }

                // This finds the first page whose section name matches case-insensitively. If none
                // match, position is -1 and is still sent.
                val position = pageSections.indexOfFirst {
                    it?.sectionName?.equals(
                        selectedSection.name,
                        ignoreCase = true
                    ) == true
                }

                viewModel.toIssuePagePosition.value = ReaderAction.ToIssuePagePosition(position)
                viewModel.pageSide.value = PageSide.LEFT
            }
            // The sheet closes even when readerPages has no value yet. In that case no page jump
            // is sent.
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_newspaper_section_selection, container, false)

    override fun onDestroyView() {
        // This is reset before super so the shared model sees the selector as closed whenever the
        // view goes away.
        viewModel.selectorVisible.value = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.issueDateText.observe(viewLifecycleOwner, ::updateIssueDateTextView)

        // Every new pages value rebuilds the section list through ReaderDataToSections, which also
        // resets the selected position.
        viewModel.readerPages
            .map(ReaderDataToSections)
            .observe(viewLifecycleOwner, ::selectableSectionsChanged)
        viewModel.selectorVisible.value = true

        with(binding.sectionsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SectionSelectionFragment.adapter
            setHasFixedSize(true)
        }

        val root = binding.root
        // If layout has already happened, the height is adjusted now. Otherwise the listener waits
        // for the first layout.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            val recyclerViewLayoutParams =
                binding.sectionsRecyclerView.layoutParams as LinearLayout.LayoutParams
            // For example, with a root view height of 2000 px and a sheet at least that tall, the
            // list becomes 800 px (2000 × 0.4). Shorter sheets keep their height.
            if (root.height >= root.rootView.height) {
                recyclerViewLayoutParams.height =
                    (root.rootView.height * PERCENT_OF_DEVICE_HEIGHT_WHEN_LOADING).roundToInt()
            }
            binding.sectionsRecyclerView.layoutParams = recyclerViewLayoutParams
        } else {
            root.addOnLayoutChangeListener(SectionLayoutChangeListener(this, PERCENT_OF_DEVICE_HEIGHT_WHEN_LOADING))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                // The sheet opens fully expanded with no collapsed state, so dragging it down
                // hides it.
                bottomSheetDialog.behavior.apply {
                    skipCollapsed = true
                    isHideable = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }

    private fun updateIssueDateTextView(issueDateText: CharSequence?) {
        binding.issueDate.text = issueDateText
    }

    private fun selectableSectionsChanged(sectionList: List<SelectableItem>) {
        // indexOf relies on equals. With a list of A, B and C and an initial section of B, this
        // gives 1. If the section is absent, it gives -1, every row is dimmed and no scroll
        // happens.
        adapter.selectedPosition = sectionList.indexOf(element = initialSection)
        adapter.submitList(sectionList)
        // The check runs when the frame fires, so if another emission arrived first, its
        // selectedPosition is the one used.
        binding.sectionsRecyclerView.postOnAnimation {
            if (adapter.selectedPosition != RecyclerView.NO_POSITION)
                binding.sectionsRecyclerView.scrollToPosition(adapter.selectedPosition)
        }
    }

    /**
     * Koin resolves from the reader's Koin context instead of the global context.
     */
    override fun getKoin(): Koin = ReaderKoinContext.koin
}
