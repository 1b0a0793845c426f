/*
 * Extends Koin's parameter holder so that a lookup by the owner's type returns the stored owner.
 * Any other lookup searches the passed values.
 */
package viewmodel

import androidx.lifecycle.o0_2
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

internal class ViewModelParameters(
    val viewModelStoreOwner: o0_2,
    values: List<Any?>,
) : ParametersHolder(values) {
    override fun <T : Any> getOrNull(clazz: KClass<T>): T? {
        // The match is on exact class equality, so other classes fall through to the parent
        // lookup.
        return if (clazz == o0_2::class) {
            viewModelStoreOwner as T
        } else {
            super.getOrNull(clazz)
        }

    }
}
