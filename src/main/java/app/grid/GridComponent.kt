package app.grid

import ads.Ad
import ads.AdItem
import layout.BorderPosition
import layout.GridComponentCellType
import layout.GridComponentType
import teaser.Teaser

data class GridComponent(
    val id: String,
    val name: String,
    val gridComponentType: GridComponentType,
    val gridComponentCellType: GridComponentCellType?,
    val gridComponentSectionHeader: String,
    val gridComponentPagePath: String,
    val borderPosition: BorderPosition?,
    val teasers: List<Teaser>,
    val ads: List<Ad>,
    val podcasts: List<Podcast>?,
    val adViewData: AdItem?
)
