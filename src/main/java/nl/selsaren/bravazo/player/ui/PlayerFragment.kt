package nl.selsaren.bravazo.player.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.player.binding.PlayerArtistObserver
import app.player.binding.PlayerBackPressCallback
import app.player.binding.PlayerBaseFragment
import app.player.binding.PlayerDateCollector
import app.player.binding.PlayerLoadingObserver
import app.player.binding.PlayerPlayPauseObserver
import app.player.binding.PlayerProgressObserver
import app.player.binding.PlayerSliderListener
import app.player.binding.PlayerSliderTouchListener
import app.player.binding.PlayerTrackNameObserver
import app.state.ConsentState
import backpress.addBackPressedCallback
import factory.ViewModelFactory
import imageloading.loadImage
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.player.R
import nl.selsaren.bravazo.player.databinding.FragmentPlayerBinding
import viewbinding.ViewBindingMode
import viewbinding.viewBinding

class PlayerFragment : PlayerBaseFragment(R.layout.fragment_player) {
    
	var viewModelFactory: ViewModelFactory? = null
	
	val binding: FragmentPlayerBinding by viewBinding(this, ViewBindingMode.DEFAULT) {
		FragmentPlayerBinding.bind(requireView())
	}
	
	private val playerViewModelLazy = activityViewModels<PlayerViewModel>()
	
	private val mainViewModelLazy = activityViewModels<MainViewModel>()
	
	val viewModel: PlayerViewModel
		get() = playerViewModelLazy.value
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		mainViewModelLazy.value.updateState(ConsentState.NoBottomNavView)
		setupObservers()
		setupClickListeners()
		setupSeekBar()
		setupBackPress()
	}
	
	private fun setupObservers() {
		viewLifecycleOwner.lifecycleScope.launch(block = PlayerDateCollector(viewModel, this))
		viewModel.mediaTitle.observe(viewLifecycleOwner, PlayerTrackNameObserver(this))
		viewModel.mediaSubtitle.observe(viewLifecycleOwner, PlayerArtistObserver(this))
		viewModel.mediaDuration.observe(viewLifecycleOwner, PlayerPlayPauseObserver(this))
		viewModel.mediaPosition.observe(viewLifecycleOwner, PlayerLoadingObserver(this))
		viewModel.mediaProgressPercentage.observe(viewLifecycleOwner, PlayerProgressObserver(this))
		viewModel.mediaArtUri.observe(viewLifecycleOwner, binding.coverImage::loadImage)
		viewModel.playbackState.observe(viewLifecycleOwner, binding.mediaDuration::setText)
		viewModel.mediaProgress.observe(viewLifecycleOwner, binding.progressLabel::setText)
	}
	
	private fun setupClickListeners() {
		binding.playButton.setOnClickListener(ControlClickListener(this))
		binding.nextButton.setOnClickListener(SkipForwardClickListener(this))
		binding.previousButton.setOnClickListener(SkipBackClickListener(this))
	}
	
	private fun setupSeekBar() {
		binding.playbackProgress.addOnChangeListener(PlayerSliderListener(this))
		binding.playbackProgress.addOnSliderTouchListener(PlayerSliderTouchListener(this))
	}
	
	private fun setupBackPress() {
		binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
		requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner, PlayerBackPressCallback(this))
	}
	
}
