/*
 * Holds the grid screen's navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle. A missing key falls back to the same default as the constructor: News, an
 * empty path, no title and no screen tracking.
 */
package app.grid2

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import nl.selsaren.bravazo.core.enums.GridType

data class GridFragmentArgs(
	val gridType: GridType = GridType.News,
	val path: String = "",
	val title: String? = null,
	val shouldTrackScreen: Boolean = false,
) : NavArgs {

	companion object {

		/**
		 * A key that is absent or holds null is read as null here, so both cases fall back to the
		 * default.
		 */
		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GridFragmentArgs = GridFragmentArgs(
			gridType = savedStateHandle.get<GridType>("gridType") ?: GridType.News,
			path = savedStateHandle.get<String>("path") ?: "",
			title = savedStateHandle.get<String>("title"),
			shouldTrackScreen = savedStateHandle.get<Boolean>("shouldTrackScreen") ?: false,
		)

		@JvmStatic
		fun fromBundle(bundle: Bundle): GridFragmentArgs {
			// Setting the class loader lets the bundle unmarshal a GridType stored as Parcelable
			// or Serializable.
			bundle.classLoader = GridFragmentArgs::class.java.classLoader
			return GridFragmentArgs(
				gridType = if (bundle.containsKey("gridType")) {
					// Checked at runtime against the class; an enum passes because enums are
					// Serializable.
					if (!Parcelable::class.java.isAssignableFrom(GridType::class.java) &&
						!Serializable::class.java.isAssignableFrom(GridType::class.java)
					) {
						throw UnsupportedOperationException(
							GridType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
						)
					}
					// A key that is present but holds null is rejected for non-null arguments,
					// while an absent key takes the default.
					bundle.get("gridType") as GridType?
						?: throw IllegalArgumentException("Argument \"gridType\" is marked as non-null but was passed a null value.")
				} else {
					GridType.News
				},
				path = if (bundle.containsKey("path")) {
					bundle.getString("path")
						?: throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
				} else {
					""
				},
				title = if (bundle.containsKey("title")) {
					bundle.getString("title")
				} else {
					null
				},
				shouldTrackScreen = if (bundle.containsKey("shouldTrackScreen")) {
					bundle.getBoolean("shouldTrackScreen")
				} else {
					false
				},
			)
		}
	}

	fun toBundle(): Bundle {
		val bundle = Bundle()
		// When GridType is neither Parcelable nor Serializable, the gridType key is omitted, so
		// fromBundle would read back News.
		if (Parcelable::class.java.isAssignableFrom(GridType::class.java)) {
			bundle.putParcelable("gridType", this.gridType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(GridType::class.java)) {
			bundle.putSerializable("gridType", this.gridType as Serializable)
		}
		bundle.putString("path", this.path)
		// A null title is stored under its key as null, and fromBundle reads it back as null.
		bundle.putString("title", this.title)
		bundle.putBoolean("shouldTrackScreen", this.shouldTrackScreen)
		return bundle
	}
}
