/*
 * Mini player bar. Clicks on the bar and its buttons go through action. LiveData and an error
 * event flow from the activity-scoped PlayerViewModel drive the title, subtitle, progress, cover
 * and play/pause state. Every observer is tied to viewLifecycleOwner, so it stops when the view is
 * destroyed. Some updates go through shared observer classes that receive this fragment.
 */
package nl.selsaren.bravazo.player.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.player.binding.MiniPlayerClickListener
import app.player.binding.MiniPlayerCoverObserver
import app.player.binding.MiniPlayerEventObserver
import app.player.binding.MiniPlayerFragmentBase
import app.player.binding.MiniPlayerPlayPauseObserver
import app.player.binding.MiniPlayerProgressObserver
import app.util5.observeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.selsaren.bravazo.player.databinding.FragmentMiniPlayerBinding
import app.util5.Event as RouteEvent

class MiniPlayerFragment : MiniPlayerFragmentBase(0) {

    internal val binding: FragmentMiniPlayerBinding by viewBinding {
        FragmentMiniPlayerBinding.bind(requireView())
    }
    /**
     * The view model is shared with the activity, so its state outlives this fragment's view.
     */
    val viewModel by activityViewModels<PlayerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            root.setOnClickListener(MiniPlayerClickListener(0, this@MiniPlayerFragment))
            btnVideo.setOnClickListener { action(BaseCommands.ToggleVideo) }
            btnPlayPause.setOnClickListener { action(BaseCommands.MiniTogglePlay) }
        }

        with(viewModel) {
            mediaTitle.observe(viewLifecycleOwner) {
                binding.textTitle.text = it
            }

            mediaSubtitle.observe(viewLifecycleOwner) {
                binding.textSubtitle.text = it
            }

            mediaProgressPercentage.observe(viewLifecycleOwner, MiniPlayerProgressObserver(this@MiniPlayerFragment))

            // Progress has a second observer, which updates the circular indicator directly
            // alongside the shared observer.
            mediaProgressPercentage.observe(viewLifecycleOwner) {
                binding.circularProgress.progress = it
            }

            mediaArtUri.observe(viewLifecycleOwner, MiniPlayerCoverObserver(this@MiniPlayerFragment))

            playbackState.observe(viewLifecycleOwner, MiniPlayerPlayPauseObserver(this@MiniPlayerFragment))

            // On a playback error, the circular indicator is hidden before the event is passed on.
            playbackErrorFlow.observeEvent(viewLifecycleOwner) {
                binding.circularProgress.hide()
                MiniPlayerEventObserver(this@MiniPlayerFragment)(it)
            }
        }
    }

    private fun action(command: BaseCommands) {
        when (command) {
            // Both commands only post a one-shot event asking for the full player.
            BaseCommands.ShowPlayer, BaseCommands.ToggleVideo -> viewModel.miniPlayerRequested.value = RouteEvent(true)
            // The choice follows the player's state at the moment of the click.
            BaseCommands.MiniTogglePlay -> with(viewModel.player) { if (isPlaying()) pause() else play() }
        }
    }
}
