package selector.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the [SelectorDialogFragment].
 *
 * @param type The type of selection to load. Defaults to "none".
 */
data class SelectorDialogFragmentArgs(
	val type: String = "none",
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SelectorDialogFragmentArgs {
			bundle.setClassLoader(SelectorDialogFragmentArgs::class.java.classLoader)
			// Extract 'type', falling back to default if missing; a null value is rejected.
			val type = if (bundle.containsKey("type")) {
				bundle.getString("type")
					?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
			} else "none"

			return SelectorDialogFragmentArgs(type)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectorDialogFragmentArgs {
			val type = if (savedStateHandle.contains("type")) {
				savedStateHandle.get<String>("type")
					?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
			} else "none"

			return SelectorDialogFragmentArgs(type)
		}
	}
}
