/*
 * Implements PackageDao by running the blocking metadata and page readers on the injected
 * dispatcher through withContext. The page reader needs the ContentMetaData that getMetaData
 * returns.
 */
package app.store

import app.publication.data.PackageDao
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.data.dto.ContentMetaData

class PackageDaoImpl(
  private val moshi: Moshi,
  private val ioDispatcher: CoroutineDispatcher,
) : PackageDao {
  override suspend fun getMetaData(path: String): ContentMetaData = withContext(
    context = ioDispatcher
  ) {
    readMetaData(path, moshi)
  }

  override suspend fun getReaderPageFromMetaData(
    path: String,
    metaData: ContentMetaData,
  ): List<ReaderPage> = withContext(
    context = ioDispatcher
  ) {
    readReaderPages(path, metaData)
  }
}
