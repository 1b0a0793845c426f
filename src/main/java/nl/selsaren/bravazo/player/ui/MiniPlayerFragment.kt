package nl.selsaren.bravazo.player.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import livedata.observeEvent
import nl.selsaren.bravazo.player.databinding.FragmentMiniPlayerBinding
import playerui.PlayerFragment
import viewbinding.BindingMode
import viewbinding.viewBinding

class MiniPlayerFragment : PlayerFragment(0) {

    private val binding: FragmentMiniPlayerBinding by viewBinding(BindingMode.BIND) {
        FragmentMiniPlayerBinding.bind(requireView())
    }
    private val viewModel by activityViewModels<PlayerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            root.setOnClickListener { action(BaseCommands.ShowPlayer) }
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

            mediaDuration.observe(viewLifecycleOwner) {
                binding.linearProgress.max = it
            }

            mediaPosition.observe(viewLifecycleOwner) {
                binding.linearProgress.progress = it
            }

            mediaProgressPercentage.observe(viewLifecycleOwner) {
                binding.circularProgress.progress = it
            }

            mediaArtUri.observe(viewLifecycleOwner) {
                binding.cover.setImageURI(it)
            }

            playbackErrors.observeEvent(viewLifecycleOwner) {
                binding.circularProgress.hide()
            }
        }
    }
}
