/*
 * Decides whether a mapped GridComponent has enough content to show, by checking the teasers, ads
 * or ad data that its layout type depends on.
 */
package grid.components

import app.grid.GridComponent
import app.model.CellType as GridComponentCellType
import app.layout.GridComponentType

class GridContentCheck(
    private val input: GridComponent,
) {
    fun check(): Boolean {
        return when (input.componentType) {
            GridComponentType.Hero -> input.teasers.isNotEmpty()
            GridComponentType.Slider,
            GridComponentType.Column -> if (input.cellType == GridComponentCellType.PodcastChannelTypeA ||
                input.cellType == GridComponentCellType.PodcastTeaserSliderA
            ) {
                // Podcast cells pass if either podcasts or teasers are non-empty, and a null
                // podcast list counts as empty.
                input.podcasts?.isNotEmpty() == true || input.teasers.isNotEmpty()
            } else {
                input.teasers.isNotEmpty()
            }
            GridComponentType.ImageBanner -> input.ads.isNotEmpty()
            GridComponentType.CollectionImageBanner -> input.ads.isNotEmpty()
            // Ad banners need ad view data, which the mapper sets only for these three types.
            GridComponentType.AdMobBanner -> input.adViewData != null
            GridComponentType.AdManagerBanner -> input.adViewData != null
            GridComponentType.OptOutBanner -> input.adViewData != null
            // Section headers always pass, since they carry no teasers or ads.
            GridComponentType.SectionHeader -> true
        }
    }
}
