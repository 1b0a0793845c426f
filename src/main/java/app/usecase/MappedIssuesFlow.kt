package app.usecase

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.model.NewspaperItem
import app.model.ElraTecItem
import com.google.android.gms.internal.cast.m0_2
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
        var firstItem = 0

        // The first issue becomes the hero item, every later one a preview.
        val pagingItems =
            value.map { paperItem ->
                if (++firstItem == 1) {
                    ElraTecItem.HeroItem(paperItem)
                } else {
                    ElraTecItem.PreviewItem(paperItem)
                }
            }

        val result =
            withContext(useCase.scope) {
                // A header goes in front of each issue that starts another year or month.
                pagingItems.insertSeparators { previous, current ->
                    val previousPaperItem = previous?.getNewspaper()
                    val currentPaperItem = current?.getNewspaper()

                    previousPaperItem?.publicationDate?.let { previousPublicationDate ->
                        val previousDate = m0_2.k(previousPublicationDate)
                        currentPaperItem?.publicationDate?.let { currentPublicationDate ->
                            val currentDate = m0_2.k(currentPublicationDate)
                            if (intArrayOf(Calendar.YEAR, Calendar.MONTH).any {
                                    previousDate[it] != currentDate[it]
                                }
                            ) {
                                ElraTecItem.HeaderItem(currentDate.time)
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
