/*
 * Base type for teasers: subclasses supply the shared fields, and uiContainer is read from
 * teaserType on each access.
 */
package teaser

import db.ContainerStyle
import java.util.Date

abstract class Teaser {
    abstract val articleId: Int
    abstract val articleType: String
    abstract val teaserType: TeaserType
    abstract val publicationDate: Date?
    abstract val subtitle: String?
    abstract val imageUrl: String?

    val uiContainer: ContainerStyle
        get() = teaserType.uiContainer
}
