package app.image

import android.widget.ImageView

/** Loads [imageUrl] into this view, with the default placeholders of [ImageLoader]. */
fun ImageView.load(imageUrl: String?) = ImageLoader.load(this, imageUrl)
