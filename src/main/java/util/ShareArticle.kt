package util

import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens the system share sheet for an article's share text (its URL). */
fun Fragment.shareArticle(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}
