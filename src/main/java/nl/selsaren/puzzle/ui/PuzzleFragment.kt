/*
 * Shows the puzzle portal by loading inline HTML into a web view. Before loading, it sets the
 * activity-scoped view model's consent state to the default, and afterwards it asks its own view
 * model to log the screen view. The main view model is shared across the activity, while the
 * puzzle view model belongs to this fragment.
 */
package nl.selsaren.puzzle.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.state.ConsentState
import app.di.HiltFragment
import kotlinx.coroutines.launch
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.puzzle.puzzle.R
import nl.selsaren.puzzle.puzzle.databinding.FragmentPuzzleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The fragment that shows the puzzle portal in a web view.
 */
class PuzzleFragment : HiltFragment(R.layout.fragment_puzzle) {

    private val binding by viewBinding(FragmentPuzzleBinding::bind)

    private val mainViewModel by activityViewModels<MainViewModel>()

    private val viewModel by viewModels<PuzzleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so returning to this screen resets the shared consent state
        // to the default.
        mainViewModel.updateState(
            ConsentState.Default
        )

        binding.webView.let {
            // JavaScript must be on for the inline script tag to run the portal bundle, and DOM
            // storage and file access are enabled alongside it.
            with(it.settings) {
                setDomStorageEnabled(true)
                setJavaScriptEnabled(true)
                allowFileAccess = true
            }
            // The base URL gives the inline markup its origin. The null arguments leave the MIME
            // type and encoding to WebView defaults and set no history URL.
            it.loadDataWithBaseURL(
                "https://web.keesing.com", """<html>
 <link rel="stylesheet" href="https://web.keesing.com/pub/config/CUSTOMER_ID/css/custom_client.css">
 <div id="puzzle-portal" data-customerid="CUSTOMER_ID" data-publicpath="https://web.keesing.com/pub/portal/v2.23.2/dist/"></div>
 <script type="text/javascript" src="https://web.keesing.com/pub/portal/v2.23.2/dist/main-bundle.js"></script>
</html>""", null, null, null
            )
        }

        // Launched in the view model's scope rather than the view's, so each new view logs the
        // screen once more.
        viewModel.viewModelScope.launch {
            viewModel.loadPuzzle()
        }
    }
}
