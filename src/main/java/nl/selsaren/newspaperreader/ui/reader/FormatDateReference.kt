/*
 * Provides a callable that formats the view model's current issue publication date, or yields null
 * before an issue exists.
 */
package nl.selsaren.newspaperreader.ui.reader

class FormatDateReference(private val viewModel: ReaderViewModel) : () -> String? {

    override fun invoke(): String? {
        return viewModel.issueData.value?.publicationDate?.let { date ->
            viewModel.displayDateFormatter.format(date)
        }
    }
}
