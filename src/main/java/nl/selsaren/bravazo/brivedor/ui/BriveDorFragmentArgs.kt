package nl.selsaren.bravazo.brivedor.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** Arguments of the web advertisements screen: the API's advertisement type to list, in the shape of Safe Args. */
data class BriveDorFragmentArgs(
    val advertisementType: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("advertisementType", this.advertisementType)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BriveDorFragmentArgs {
            bundle.classLoader = BriveDorFragmentArgs::class.java.classLoader
            return BriveDorFragmentArgs(bundle.getString("advertisementType"))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BriveDorFragmentArgs =
            BriveDorFragmentArgs(savedStateHandle.get<String>("advertisementType"))
    }
}
