/*
 * Keeps the fragment's title and description text matched to the page the pager shows.
 */
package onboarding

import androidx.viewpager2.widget.ViewPager2

class JournalismPageChangeListener(
    val fragment: SupportJournalismFragment,
    private val titles: List<String>,
    private val descriptions: List<String>
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Both lists are indexed by page position, so each needs an entry for every page or this
     * throws.
     */
    override fun onPageSelected(position: Int) {
        fragment.binding.apply {
            supportJournalismTitle.text = titles[position]
            supportJournalismDescription.text = descriptions[position]
        }
    }
}
