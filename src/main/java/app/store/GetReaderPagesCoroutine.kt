/*
 * Builds the ordered list of reader pages from content metadata and the image files under a
 * folder. Each metadata page gets an image, a section taken from its first frame and a running
 * start page number, and becomes a section, spread or single page. Afterwards, all frames across
 * all pages are numbered consecutively.
 */
package app.store

import app.util.imageSize
import newspaper.page.ReaderPage
import newspaper.page.ReaderPage.ReaderSectionPage
import newspaper.page.ReaderPage.ReaderSinglePage
import newspaper.page.ReaderPage.ReaderSpreadPage
import nl.selsaren.newspaperreader.data.dto.ContentMetaData
import java.io.File

fun readReaderPages(
  path: String,
  metaData: ContentMetaData,
): List<ReaderPage> {
  val extensions = setOf("png", "webp")
  val ioRoot = File(path)
  val imageFiles = ioRoot.walkBottomUp().filter {
    it.extension in extensions
  }.toList().sorted()

  val frameToSectionLookup = buildMap {
    metaData.sections.forEach { section ->
      section.frameIds.forEach { frameId ->
        put(frameId, section)
      }
    }
  }
  val advertisementSection = metaData.sections.find {
    it.sectionName == "Advertentie"
  }
  // Sections whose ids share the part before "+" count once, keeping the first of each group.
  val mappedSections = metaData.sections
    .distinctBy { it.sectionId.substringBefore("+") }.filterNot { it == advertisementSection }
    .toMutableSet()

  val pageImageBuckets = buildMap {
    imageFiles.forEach {
      // Keyed by file name alone, so when two subfolders hold the same name, the later file in
      // sorted path order wins.
      this@buildMap[it.name] = it
    }
  }

  var startPageCounter = 0
  val pages = metaData.pages.map { metaPage ->
    val pageId = metaPage.pageId
    // Prefers the main image path relative to the root if that file exists, otherwise a file named
    // exactly like the page id.
    val image = (metaPage.mainImage?.let { imageMetaData ->
      File(ioRoot, imageMetaData.rel).takeIf { it.exists() }
    } ?: pageImageBuckets[pageId])
    val firstFrame = metaPage.frames.firstOrNull()
    val section = (if (firstFrame == null) {
      // A page without frames is assigned to the advertisement section
      advertisementSection
    } else (frameToSectionLookup[firstFrame.id] ?: frameToSectionLookup[firstFrame.articleId]))
    // remove succeeds only once per section, so only the first page of each mapped section becomes
    // a section page.
    val isMappedSectionStart = mappedSections.remove(section)
    val imageSize = image?.let(::imageSize)
    val isLandscape = imageSize != null && imageSize.x > imageSize.y
    // Landscape pages advance the counter by two. Portrait, landscape, portrait gives start pages
    // 1, 3, 4.
    val articleStartPage = startPageCounter + (if (isLandscape) 2 else 1)
    startPageCounter = articleStartPage
    if (isMappedSectionStart) ReaderSectionPage(
      section, metaPage, image, articleStartPage, isLandscape
    ) else if (isLandscape) ReaderSpreadPage(
      section,
      metaPage,
      image,
      articleStartPage,
    ) else ReaderSinglePage(
      section,
      metaPage,
      image,
      articleStartPage,
    )
  }
  var frameCountStartPosition = 0
  pages.forEach { readerPage ->
    readerPage.page.frames.forEach { frame ->
      frame.position = frameCountStartPosition
      frameCountStartPosition++
    }
  }
  return pages
}
