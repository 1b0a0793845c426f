/*
 * Routes reader actions. A section request opens a SectionSelectionFragment dialog. A position
 * request moves the pager, the overview and the cover view to that page. A half-page request goes
 * to onOverviewPageTapped. Any other action is ignored.
 */
package app.reader

import androidx.core.os.bundleOf
import app.sections.SectionSelectionFragment
import nl.selsaren.newspaperreader.ui.reader.ReaderAction
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class ReaderEventHandler(private val readerFragment: ReaderFragment) : (ReaderAction) -> Unit {

    override fun invoke(action: ReaderAction) {
        with(readerFragment) {
            if (action is ReaderAction.ShowSectionSelection) {
                // The chosen section is passed in the arguments under bundle_key_initial_section,
                // and the dialog is shown on the child fragment manager.
                SectionSelectionFragment()
                    .apply { arguments = bundleOf("bundle_key_initial_section" to action.selectableSection) }
                    .show(readerFragment.childFragmentManager, "SectionSelectionFragment")

            } else if (action is ReaderAction.ToIssuePagePosition) {
                // Without reader data the position cannot be mapped, so nothing moves.
                val readerData = binding.scalingCoverView.readerData ?: return

                binding.pager.setCurrentItem(action.position, true)
                // findPageIndex converts the pager position into the overview's own index.
                val position = readerData.findPageIndex(action.position)
                binding.overview.scrollToPosition(position)
                binding.scalingCoverView.setPagePosition(action.position)

            } else if (action is ReaderAction.ToIssuePagePositionHalf) {
                readerFragment.onOverviewPageTapped(
                    action.position,
                    action.page,
                    action.half
                )
            }
        }
    }
}
