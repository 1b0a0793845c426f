package app.publication.data

import E8.f0_2
import issue.IssueEntity

/**
 * Every fetch suspends and returns Unit, so a caller learns nothing from the return value.
 */
interface NewspaperDao {

    val database: f0_2
    val metadataStore: PublicationCursorQuery

    suspend fun fetchAll(workerSet: Set<Any>)

    suspend fun fetchForItem(item: IssueEntity)

    suspend fun fetchSet(workerSet: Set<*>)

    suspend fun fetchByName(name: String)

    suspend fun fetchByIndex(index: Int)
}
