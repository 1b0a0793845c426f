/*
 * Suspending load and save of content metadata keyed by id; a load may return null.
 */
package app.publication.data

import nl.selsaren.newspaperreader.data.dto.ContentMetaData

interface ContentRepository {
    suspend fun loadContent(id: String): ContentMetaData?
    suspend fun saveContent(id: String, content: ContentMetaData)
}
