/*
 * One grid entry: its layout type, optional cell type and border, section and page identifiers,
 * and the teasers, shared ads, optional podcasts and ad data it shows.
 */
package app.grid

import app.ads.AdItem
import app.ads.SharedAd
import app.layout.BorderPosition
import app.layout.GridComponentType
import app.model.CellType as GridComponentCellType
import teaser.Teaser

data class GridComponent(
    val id: String,
    val name: String,
    val componentType: GridComponentType,
    val cellType: GridComponentCellType?,
    val sectionTitle: String,
    val pagePath: String,
    val borderPosition: BorderPosition?,
    val teasers: List<Teaser>,
    val ads: List<SharedAd>,
    val podcasts: List<Podcast>?,
    val adViewData: AdItem?
)
