package app.reader

import app.webview.ViewProvider
import com.google.android.gms.internal.ads.hb_2
import nl.selsaren.newspaperreader.ui.reader.ReaderFragment

class DependencyLookup(private val owner: ReaderFragment) : () -> ViewProvider {
    override fun invoke(): ViewProvider {
        return hb_2.o(owner).a.a().a(null, ViewProvider::class, null)
    }

}
