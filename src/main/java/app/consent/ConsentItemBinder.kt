/*
 * Copies one consent option into its row's title, description and toggle.
 */
package app.consent

import consent3.ConsentOption
import nl.selsaren.bravazo.consent.databinding.ConsentItemBinding

object ConsentItemBinder {

    fun bind(
        binding: ConsentItemBinding,
        consent: ConsentOption
    ) {
        binding.title.text = consent.title
        binding.description.text = consent.text
        // A consent that is not optional gets a disabled toggle, so the user cannot change it.
        binding.toggle.isEnabled = consent.isOptional
        binding.toggle.isChecked = consent.isAccepted
    }
}
