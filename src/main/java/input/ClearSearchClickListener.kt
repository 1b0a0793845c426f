package input

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/** The end icon of a search field: clears the field and the search. */
class ClearSearchClickListener(
    private val layout: TextInputLayout,
    private val onSearch: (String?) -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        layout.editText?.text = null
        onSearch(null)
    }
}
