package elratec

import app.model.Destination
import kotlin.jvm.internal.FunctionReferenceImpl
import nl.selsaren.bravazo.solrolio.ui.SolroLioFragment

internal class NavigateDownloadsFunction(
    arity: Int, private val nsf: SolroLioFragment, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, nsf, owner, name, signature, flags), Function0<Unit> {

    override fun invoke() {
        nsf.navigationViewModel.postRoute(Destination.DownloadOverview)
    }
}
