package app.dialogs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.JsBridgeImageNode

class ImageGalleryPagerAdapter(
    fragment: Fragment,
    private val data: List<JsBridgeImageNode>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Returns the number of items in the adapter.
     * @return The total count of items available in this adapter.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Creates a new Fragment for the specified position.
     * @param position The position of the item within the adapter's data set.
     * @return A new Fragment instance representing the item at the specified position.
     */
    override fun createFragment(position: Int): Fragment {
        val node = data[position]

        return ImageGalleryPageFragment().apply {
            arguments = bundleOf(
                ImageGalleryPageFragment.ARG_IMAGE_URL to node.imageUrl,
                ImageGalleryPageFragment.ARG_CAPTION to node.caption,
                ImageGalleryPageFragment.ARG_CREDIT to node.credit,
                ImageGalleryPageFragment.ARG_INDEX to node.index
            )
        }
    }
}
