package app.podcast

import android.graphics.Color
import app.grid.Podcast
import app.model.Dossier

/** A dossier of the podcast pages is a podcast (channel). */
fun Dossier.toPodcast(): Podcast = Podcast(
    id = id,
    imageUrl = imageUrl,
    name = name,
    description = description,
    baseColor = baseColor?.let { parseBaseColor(it) },
)

/** A colour written like "#rrggbb", or null when it is written otherwise. */
fun parseBaseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
