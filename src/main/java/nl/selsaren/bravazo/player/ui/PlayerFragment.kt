/*
 * Binds the player screen's views to a PlayerViewModel shared across the host activity.
 * onViewCreated first sets the activity-scoped MainViewModel to ConsentState.NoBottomNavView, then
 * wires LiveData observers, button listeners, slider listeners and back handling. The observers,
 * the date-collecting coroutine and the back callback are all tied to the view lifecycle, so they
 * stop when the view is destroyed and are registered again on the next onViewCreated.
 */
package nl.selsaren.bravazo.player.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.player.binding.PlayerArtistObserver
import app.player.binding.PlayerBackPressCallback
import app.player.binding.PlayerFragmentBase
import app.player.binding.PlayerDateCollector
import app.player.binding.PlayerLoadingObserver
import app.player.binding.PlayerPlayPauseObserver
import app.player.binding.PlayerProgressObserver
import app.player.binding.PlayerSeekListener
import app.player.binding.PlayerSliderListener
import app.player.binding.PlayerTrackNameObserver
import app.state.ConsentState
import app.image.load
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import nl.selsaren.bravazo.domain.dateformatter.DisplayDateFormatter
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.player.R
import nl.selsaren.bravazo.player.databinding.FragmentPlayerBinding

class PlayerFragment : PlayerFragmentBase(R.layout.fragment_player) {
    
	/**
	 * Field injection: reading this before it is set throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var dateFormatter: DisplayDateFormatter
	
	/**
	 * Bound through requireView(), so it can only be read while the view exists; reading it
	 * earlier throws IllegalStateException.
	 */
	val binding: FragmentPlayerBinding by viewBinding {
		FragmentPlayerBinding.bind(requireView())
	}
	
	/**
	 * Both lazies resolve to ViewModels scoped to the host activity, so other fragments of that
	 * activity get the same instances.
	 */
	private val playerViewModelLazy = activityViewModels<PlayerViewModel>()
	
	private val mainViewModelLazy = activityViewModels<MainViewModel>()
	
	/**
	 * Each read goes through the lazy, which creates the ViewModel on first access.
	 */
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
		// Runs in the view's lifecycleScope, so the collection is cancelled when the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch { PlayerDateCollector(viewModel, this@PlayerFragment).collectDates() }
		viewModel.mediaTitle.observe(viewLifecycleOwner, PlayerTrackNameObserver(this)::invoke)
		viewModel.mediaSubtitle.observe(viewLifecycleOwner, PlayerArtistObserver(this)::invoke)
		viewModel.playbackState.observe(viewLifecycleOwner, PlayerPlayPauseObserver(this))
		viewModel.isLoading.observe(viewLifecycleOwner, PlayerLoadingObserver(this))
		viewModel.mediaProgressPercentage.observe(viewLifecycleOwner, PlayerProgressObserver(this))
		// These method references pass each emitted value unchanged to the view method.
		viewModel.mediaArtUri.observe(viewLifecycleOwner, binding.coverImage::load)
		viewModel.mediaDuration.observe(viewLifecycleOwner, binding.mediaDuration::setText)
		viewModel.mediaProgress.observe(viewLifecycleOwner, binding.progressLabel::setText)
	}
	
	private fun setupClickListeners() {
		binding.playButton.setOnClickListener(ControlClickListener(this))
		binding.nextButton.setOnClickListener(SkipForwardClickListener(this))
		binding.previousButton.setOnClickListener(SkipBackClickListener(this))
	}
	
	private fun setupSeekBar() {
		// The change listener and the touch listener are registered separately on the same slider.
		binding.playbackProgress.addOnChangeListener(PlayerSeekListener(this))
		binding.playbackProgress.addOnSliderTouchListener(PlayerSliderListener(this))
	}
	
	private fun setupBackPress() {
		binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
		// Bound to viewLifecycleOwner, so the dispatcher drops this callback when the view is
		// destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = PlayerBackPressCallback(this))
	}
	
}
