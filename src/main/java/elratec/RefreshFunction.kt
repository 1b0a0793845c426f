package elratec

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RefreshFunction(
    arity: Int, private val na: NewspaperAdapter, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, na, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        na.refresh()
    }
}
