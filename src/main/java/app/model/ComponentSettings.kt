/*
 * Holds the layout and display settings of one component, including type, cell type and display
 * type; colors, article count, section title, page path, load-more token and ad fields are
 * nullable and may be absent.
 */
package app.model

data class ComponentSettings(
    val appStyle: AppStyle?,
    val backgroundColor: String?,
    val borderPosition: String?,
    val cellType: CellType,
    val foregroundColor: String?,
    val numberOfArticles: Int?,
    val type: ComponentType,
    val sectionTitle: String?,
    val pagePath: String?,
    val displayType: DisplayType,
    val loadMoreToken: String?,
    val adUnitId: String?,
    val adSize: String?
)
