package archive

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry

/**
 * The file inside dir that this entry unpacks to; an entry whose name leads outside dir is refused.
 */
fun ZipEntry.toOutputFile(dir: File): File {
    val file = File(dir, name)
    if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
        throw IOException("Zip entry $name is outside of ${dir.path}")
    }
    return file
}
