package app.newspaper.di

import android.content.Context
import androidx.work.WorkManager

/**
 * Backs NewspaperReaderImpl.workManager; the context comes from the reader's Koin.
 */
internal class WorkManagerProvider(private val reader: NewspaperReaderImpl) : () -> WorkManager {
    override fun invoke(): WorkManager = WorkManager.getInstance(reader.getKoin().get<Context>())
}
