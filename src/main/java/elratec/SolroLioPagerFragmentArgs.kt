/*
 * Rebuilds navigation arguments from a Bundle: category is the stored string when the key is
 * present, otherwise null; setting the class loader first lets the bundle unparcel its contents.
 */
package elratec

import android.os.Bundle
import androidx.navigation.NavArgs

data class SolroLioPagerFragmentArgs(
    val category: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolroLioPagerFragmentArgs {
            bundle.classLoader = SolroLioPagerFragmentArgs::class.java.classLoader
            return SolroLioPagerFragmentArgs(
                if (bundle.containsKey("category"))
                    bundle.getString("category")
                else null
            )
        }
    }
}
