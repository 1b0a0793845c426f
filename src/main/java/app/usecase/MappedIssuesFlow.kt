/*
 * Relabels each paged set of newspapers as hero and preview items, with date headers between them.
 * MappedIssuesFlow only forwards collection to MappedIssuesCollector, which maps every emitted
 * PagingData and passes it downstream. The separator step runs on the use case's dispatcher.
 */
package app.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.model.Newspaper as NewspaperItem
import app.model.ElraTecItem
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MappedIssuesFlow(
    private val flow: Flow<PagingData<NewspaperItem>>,
    private val useCase: GetNewspaperIssues,
) : Flow<PagingData<ElraTecItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ElraTecItem>>) {
        flow.collect(MappedIssuesCollector(collector, useCase))
    }
}

private class MappedIssuesCollector(
    private val collector: FlowCollector<PagingData<ElraTecItem>>,
    private val useCase: GetNewspaperIssues,
) : FlowCollector<PagingData<NewspaperItem>> {
    override suspend fun emit(value: PagingData<NewspaperItem>) {
        // The counter is created for each emitted PagingData, so every new generation starts again
        // at zero and its first mapped item becomes the hero. For issues A, B, C the result is
        // Hero(A), Preview(B), Preview(C).
        var firstItem = 0

        // The first issue becomes the hero item, every later one a preview.
        val pagingItems =
            value.map { paperItem ->
                if (++firstItem == 1) {
                    ElraTecItem.Hero(paperItem, null)
                } else {
                    ElraTecItem.Preview(paperItem)
                }
            }

        val result =
            withContext(useCase.scope) {
                // A header goes in front of each issue that starts another year or month.
                pagingItems.insertSeparators { previous, current ->
                    val previousPaperItem = previous?.newspaper
                    val currentPaperItem = current?.newspaper

                    // Both neighbours need a date, so no header goes before the first item, after
                    // the last, or next to an undated issue. For example, a previous issue in
                    // March and a current one in April of the same year differ in MONTH, so a
                    // header with the current date goes between them.
                    previousPaperItem?.publicationDate?.let { previousPublicationDate ->
                        val previousDate = toCalendar(previousPublicationDate)
                        currentPaperItem?.publicationDate?.let { currentPublicationDate ->
                            val currentDate = toCalendar(currentPublicationDate)
                            if (intArrayOf(Calendar.YEAR, Calendar.MONTH).any {
                                    previousDate[it] != currentDate[it]
                                }
                            ) {
                                ElraTecItem.Header(currentDate.time)
                            } else {
                                null
                            }
                        }
                    }
                }
            }

        collector.emit(result)
    }
}

/**
 * A new Calendar in the default time zone, so year and month comparisons follow the device
 * setting.
 */
private fun toCalendar(date: java.util.Date): Calendar = Calendar.getInstance().apply { time = date }
