package files

import java.io.File

/**
 * Where the reader's image loader keeps its disk cache.
 */
object CacheDirectories {
  fun resolve(cacheDir: File): File = cacheDir.resolve("image_cache")
}
