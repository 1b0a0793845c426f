/*
 * Applies the shared card style to an episode item's image card each time this object is invoked
 * as a function.
 */
package app.ui.viewholder

import cardstyle.applyCardStyle
import uibinding.ItemEpisodeBinding

class MaterialImageCardAction(
    private val binding: ItemEpisodeBinding
) : () -> Unit {
    override fun invoke() {
        binding.imageCard.applyCardStyle()
    }
}
