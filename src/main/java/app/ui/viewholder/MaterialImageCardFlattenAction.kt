/*
 * When invoked as a function, flattens the episode item's image card by setting its elevation and
 * corner radius to zero.
 */
package app.ui.viewholder

import uibinding.ItemEpisodeBinding

class MaterialImageCardFlattenAction(
    private val binding: ItemEpisodeBinding
) : () -> Unit {
    override fun invoke() {
        binding.imageCard.cardElevation = 0f
        binding.imageCard.radius = 0f
    }
}
