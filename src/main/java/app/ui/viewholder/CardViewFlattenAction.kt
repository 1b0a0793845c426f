/*
 * Callable action that flattens the episode card's image card, removing elevation and corners.
 */
package app.ui.viewholder

import itembinding.EpisodeCardBinding

class CardViewFlattenAction(
    private val binding: EpisodeCardBinding
) : () -> Unit {
    override fun invoke() {
        binding.imageCard.cardElevation = 0f
        binding.imageCard.radius = 0f
    }
}
