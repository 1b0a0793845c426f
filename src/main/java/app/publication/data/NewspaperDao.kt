/*
 * Declares storage operations on issue entities: insert, lookup by id, a paged source and a flow
 * of downloaded issues, deletion by an id set, a query for expired ids by day count, and lookup of
 * downloaded issues by id.
 */
package app.publication.data

import androidx.paging.DataSource
import issue.IssueEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room access to newspaper_table; implemented by NewspaperDaoImpl.
 */
interface NewspaperDao {

    suspend fun insertNewspaper(entity: IssueEntity)

    suspend fun findNewspaper(id: String): IssueEntity?

    fun downloadedNewspapersSource(): DataSource<Int, IssueEntity>

    fun observeDownloadedNewspapers(): Flow<List<IssueEntity>>

    suspend fun deleteNewspapers(ids: Set<String>)

    suspend fun findExpiredNewspaperIds(days: Int): List<String>

    suspend fun findDownloadedNewspapers(ids: Set<String>): List<IssueEntity>
}
