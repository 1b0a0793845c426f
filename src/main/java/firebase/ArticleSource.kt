package firebase

/** The source of an article as reported with a screen view. */
enum class ArticleSource(val value: String) {
    ArticleSourceNd("nd"),
    ArticleSourceVk("vk"),
}
