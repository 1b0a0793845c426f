/*
 * Callable action that applies the shared card style to the episode card's image card.
 */
package app.ui.viewholder

import cardstyle.applyCardStyle
import itembinding.EpisodeCardBinding

class CardViewImageAction(
    private val binding: EpisodeCardBinding
) : () -> Unit {
    override fun invoke() {
        binding.imageCard.applyCardStyle()
    }
}
