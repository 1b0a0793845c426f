/*
 * Finds index.json among the folder's direct children and parses it into ContentMetaData with a
 * Moshi adapter, throwing IssueContentException when it can't.
 */
package app.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import nl.selsaren.newspaperreader.data.dto.ContentMetaData
import nl.selsaren.newspaperreader.exceptions.IssueContentException
import okio.buffer
import okio.source
import java.io.File

fun readMetaData(path: String, moshi: Moshi): ContentMetaData {
  // listFiles returns null when the path is not a readable directory, so that case also ends in
  // the "missing" exception.
  return File(path).listFiles()
    ?.firstOrNull { it.name == "index.json" }
    ?.let { localIndexFile ->
      val metaDataAdapter: JsonAdapter<ContentMetaData> =
        moshi.adapter(ContentMetaData::class.java)
      val contentMetaData = localIndexFile.source().buffer()
        .use { metaDataAdapter.fromJson(it) }
      contentMetaData
        ?: throw IssueContentException("Problem extracting metadata from root file")
    } ?: throw IssueContentException("Content meta data missing")}
