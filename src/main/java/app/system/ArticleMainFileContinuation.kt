/*
 * Resolves the main article file at baseDir/issueId/htmlFileRelativePath to a file URI, or logs an
 * error and returns null when that file does not exist.
 */
package app.system

import android.net.Uri
import android.util.Log
import java.io.File

internal suspend fun getArticleDetailMainFile(
    baseDir: File,
    issueId: String,
    htmlFileRelativePath: String,
    repository: NewspaperRepositoryImpl
): Uri? {
    val articleFilePath = "$issueId/$htmlFileRelativePath"
    val articleFile = File(baseDir, articleFilePath)
    return if (!articleFile.exists()) {
        repository.logger.log(
            Log.ERROR, "Article file not found at path: $articleFilePath for issue: $issueId", null
        )
        null
    } else {
            Uri.fromFile(articleFile)
    }
}
