/*
 * Reads the current auto-deletion strategy once from the repository flow and, when it has a day
 * count, passes that count to clearOldNewspapers. A strategy without days ends the work at once;
 * both paths report success. Dependencies come from the reader's own Koin instance.
 */
package nl.selsaren.newspaperreader.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.system.ArticleRepository
import injection.ReaderKoinContext
import kotlinx.coroutines.flow.first
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Run daily: deletes the downloaded issues older than the chosen strategy allows.
 */
internal class AutoDeletionWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    private val service: ArticleRepository by inject()

    override suspend fun doWork(): Result {
        val maxAge = service.observeAutoDeletionStrategy().first().days ?: return Result.success()
        service.clearOldNewspapers(maxAge)
        return Result.success()
    }

    override fun getKoin(): Koin = ReaderKoinContext.koin
}
