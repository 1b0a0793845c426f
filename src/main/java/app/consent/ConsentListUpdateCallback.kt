/*
 * Turns DiffUtil updates into child-view changes in a LinearLayout, so the container's children
 * follow the consent list in the same order. Inserted rows are inflated, bound and wired to the
 * view model. Changed rows are rebound in place. Removals and moves shift the existing views. The
 * list, fragment and container are fixed for one dispatch, and a new callback is made for each
 * diff.
 */
package app.consent

import android.widget.LinearLayout
import androidx.core.view.get
import androidx.recyclerview.widget.ListUpdateCallback
import consent3.ConsentOption
import nl.selsaren.bravazo.consent.databinding.ConsentItemBinding
import nl.selsaren.bravazo.consent.ui.bravazo.BravazoConsentFragment

class ConsentListUpdateCallback(
    private val items: List<ConsentOption>,
    private val fragment: BravazoConsentFragment,
    private val container: LinearLayout
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        for (index in position until position + count) {

            // The positions index into the new items list, which supplies the option for each
            // inserted row.
            val item = items[index]
            val inflater = fragment.layoutInflater

            // attachToRoot is false because the view is added explicitly at its index further
            // down.
            val itemView = inflater.inflate(
                R.layout.consent_item,
                container,
                false
            )

            val binding = ConsentItemBinding.bind(itemView)
            ConsentItemBinder.bind(binding, item)

            // Each toggle change is sent to the view model's updateConsent together with the
            // option this row was created for.
            binding.toggle.setOnCheckedChangeListener(
                ConsentCheckedListener(
                    onResult = fragment.viewModel::updateConsent,
                    consentOption = item
                )
            )

            container.addView(itemView, index)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        // reverse delete prevents index shift
        for (index in (position until position + count).reversed()) {
            container.removeViewAt(index)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // The view is removed and then re-added at toPosition, which shifts the views between the
        // two positions by one.
        val view =
            container[fromPosition]

        container.removeViewAt(fromPosition)
        container.addView(view, toPosition)
    }

    /**
     * The payload is not used, and every changed row is fully rebound.
     */
    override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?
    ) {
        for (index in position until position + count) {
            // The existing view is reused. Setting isChecked during the rebind fires that row's
            // checked listener when the state actually differs.
            val view = container[index]
            val binding = ConsentItemBinding.bind(view)
            ConsentItemBinder.bind(binding, items[index])
        }
    }
}
