package app.dialogs

import android.os.Bundle
import android.view.View
import app.scaleview.SubsamplingDrawableTarget
import app.ui.Toaster
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.databinding.ItemImageGalleryDialogBinding

/**
 * Fragment that represents a single page in the image gallery.
 *
 * This fragment is responsible for displaying an image in a zoomable view.
 * It utilizes `SubsamplingScaleImageView` for displaying images at various scales,
 * supporting both image loading and placeholders.
 *
 * Usage:
 * ```kotlin
 * val fragment = ImageGalleryPageFragment().apply {
 *     arguments = bundleOf(ImageGalleryPageFragment.ARG_IMAGE_URL to url)
 * }
 * ```
 *
 * This fragment is typically created by `ImageGalleryPagerAdapter`.
 */
class ImageGalleryPageFragment : DatePickerDialogBase() {

    private val binding by viewBinding(ItemImageGalleryDialogBinding::bind)

    /**
     * Called when the view associated with this fragment has been created. Starts loading the
     * image into the zoomable view.
     *
     * @param view The view associated with this fragment.
     * @param savedInstanceState A `Bundle` containing the previously saved state of the fragment,
     * or `null` if there is no saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.imageView) {
            Coil.imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context).data(requireArguments().getString(ARG_IMAGE_URL))
                        .placeholder(
                            Toaster.defaultTintedDrawable(
                                context,
                                R.drawable.bravazo_fixed_image_placeholder, 0
                            )
                        )
                        .error(
                            Toaster.defaultTintedDrawable(
                                context,
                                R.drawable.ic_close_black_24dp, 0
                            )
                        )
                        .target(SubsamplingDrawableTarget(this))
                        .build()
                )
            maxScale = 5f
        }
    }

    companion object {
        const val ARG_IMAGE_URL: String = "imageUrl"
        const val ARG_CREDIT: String = "credit"
        const val ARG_INDEX: String = "index"
        const val ARG_CAPTION: String = "caption"
    }
}
