/*
 * Shows a full-screen, edge-to-edge dialog that pages through gallery images with a ViewPager2,
 * plus a caption line and an "n / total" counter for the current page. Page swipes go into the
 * view model's uiState as UpdateGalleryPosition events, while observers started from onViewCreated
 * react to that state. showPage renders the caption, credit and counter for one index. After a
 * recreate from saved state, the adapter and page are rebuilt straight from the view model's
 * current data.
 */
package nl.selsaren.bravazo.dialogs.ui

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dialogs.ImageGalleryDialogBase
import app.dialogs.ImageGalleryPagerAdapter
import app.dialogs.InitObserversCoroutine
import app.dialogs.WindowInsetsApplier
import app.model.AppAction
import gallery.GalleryEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.dialogs.R
import nl.selsaren.bravazo.dialogs.databinding.FragmentDialogImageGalleryBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ImageGalleryDialogFragment : ImageGalleryDialogBase(R.layout.fragment_dialog_image_gallery) {
  /**
   * Bound lazily through requireView(), so it can only be read once the view exists, from
   * onViewCreated on.
   */
  val binding by viewBinding { FragmentDialogImageGalleryBinding.bind(requireView()) }
  val viewModel: ImageGalleryDialogViewModel by viewModels()

  /**
   * When no gallery data is loaded, the return leaves onPageSelected without changing state.
   * Otherwise the state becomes an UpdateGalleryPosition event for the selected page.
   */
  val pageChangeCallback : ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      viewModel.uiState.update {
        val model = it.data ?: return
        GalleryEvent.UpdateGalleryPosition(model, position)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    viewLifecycleOwner.lifecycleScope.launch {
      InitObserversCoroutine(this@ImageGalleryDialogFragment)()
    }
    val restored = savedInstanceState != null

    // The window draws behind the system bars and then hides them, which gives a full-screen
    // gallery. The insets listener decides how the decor view reacts to bar insets.
    dialog?.window?.let { window ->
      WindowCompat.setDecorFitsSystemWindows(window, false)

      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

      ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
        WindowInsetsApplier(this)(v, insets)
      }

      WindowInsetsControllerCompat(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars can come back briefly on a swipe from the screen edge without leaving this
        // mode.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      }
    }

    // Each page selection, whether from a swipe or from setCurrentItem in showPage, reaches the
    // view model through this callback.
    binding.pager.registerOnPageChangeCallback(pageChangeCallback)

    // Only re-init adapter and page when recreated from saved state.
    if (restored) {
      viewModel.state.value.data?.also { model ->
        binding.pager.adapter = ImageGalleryPagerAdapter(this, model.images)
        showPage(model.startAtIndex, model)
      }
    }

    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style must be set before super.onCreateDialog builds the dialog, because that call reads
    // the theme.
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    return super.onCreateDialog(savedInstanceState)
  }

  fun showPage(index: Int, model : AppAction.OpenGallery) {
    // An index outside the image list shows nothing and leaves the caption and counter as they
    // were.
    val image = model.images.getOrNull(index) ?: return
    // The call is skipped when the pager is already on this index, and the jump is made without
    // animation.
    if (binding.pager.currentItem != index) {
      binding.pager.setCurrentItem(index, false)
    }

    // Caption and credit are joined by a space, each with its own text appearance.
    val spannable = SpannableStringBuilder()
    val caption = image.caption
    val credit = image.credit
    // Null, empty or whitespace-only text counts as absent, so no stray space or empty span is
    // added.
    val hasCaption = caption.isNullOrBlank().not()
    val hasCredit = credit.isNullOrBlank().not()
    when {
      hasCaption && hasCredit -> {
        spannable.append(caption,
          TextAppearanceSpan(context, titleTextAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(" ")
        spannable.append(credit,
          TextAppearanceSpan(context, subtitleTextAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }

      hasCaption -> {
        spannable.append(caption,
          TextAppearanceSpan(context, titleTextAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }

      hasCredit -> {
        spannable.append(credit,
          TextAppearanceSpan(context, subtitleTextAppearance), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    binding.caption.text = spannable
    // With neither a caption nor a credit the builder stays empty, and the caption view is removed
    // from the layout.
    binding.caption.visibility = if (spannable.isBlank()) View.GONE else View.VISIBLE

    val size = model.images.size
    // The counter is one-based: index 2 of 5 images reads "3 / 5". A single image hides it.
    binding.pageIndex.text = "${index + 1} / $size"
    binding.pageIndex.visibility = if (size > 1) View.VISIBLE else View.GONE
  }

  /**
   * Text appearance styles for the caption (title) and the credit (subtitle), exposed as static
   * fields.
   */
  companion object {
    @JvmField val titleTextAppearance = R.style.TextAppearance_Bravazo_TitleSmall
    @JvmField val subtitleTextAppearance = R.style.TextAppearance_Bravazo_BodySmall
  }
}
