package app.publication.data

import newspaper.page.ReaderPage
import nl.selsaren.newspaperreader.data.dto.ContentMetaData

/**
 * Reads an unpacked issue: its index.json and its pages.
 */
interface PackageDao {
    suspend fun getMetaData(path: String): ContentMetaData
    suspend fun getReaderPageFromMetaData(path: String, metaData: ContentMetaData): List<ReaderPage>
}
