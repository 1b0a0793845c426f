/*
 * Drives the account settings screen. The fragment-scoped AccountViewModel holds the screen's
 * state, while MainViewModel and NavigationViewModel are shared with the activity. onViewCreated
 * first wires click handlers, which either call the view model or navigate. It then observes the
 * view model's LiveData with effect objects built around this fragment, each tied to
 * viewLifecycleOwner. The notifications switch branches by API level between a runtime permission
 * request, whose answer returns through resultLauncher, and a dialog. Newsletter toggles flow from
 * NewsletterAdapter rows to updateNewsletterSubscription, and the adapter is detached from the
 * list again in onDestroyView.
 */
package nl.selsaren.bravazo.account.ui

import account.effects.HandleShareAction
import account.effects.RequestNotificationPermission
import account.effects.SetAutoDeletionText
import account.effects.SetCheckedState
import account.effects.SetPrimaryLabelText
import account.effects.SetSecondaryLabelText
import account.effects.ShowAutoDeletionDialog
import account.effects.ShowConfirmationDialog
import account.effects.ShowErrorDialog
import account.effects.UpdateAccountUi
import account.effects.UpdateNewsletterVisibility
import account.effects.UpdateSwitchLabel
import account.effects.UpdateMeteringWarningEnabled
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.HiltFragment
import app.model.Destination2
import app.model.Newsletter
import app.model.SelectorType
import app.state.AlertDialogState
import app.state.ConsentState
import app.util5.Event
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.util5.observeEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import nl.selsaren.bravazo.account.R
import nl.selsaren.bravazo.account.databinding.AccountLoggedOutBinding
import nl.selsaren.bravazo.account.databinding.FragmentAccountBinding
import nl.selsaren.bravazo.account.databinding.ItemNewsletterBinding
import nl.selsaren.bravazo.core.viewmodels.MainViewModel
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel

/**
 * The account settings screen: the user's details (or the logged-out choices), newsletters, notifications, the
 * newspaper settings, region and publication, privacy, logout and the way to delete the account.
 */
class AccountFragment : HiltFragment(R.layout.fragment_account) {

    /**
     * Scoped to this fragment, so it lives and dies with it. The two below come from the activity
     * and are shared with its other fragments.
     */
    val accountViewModel: AccountViewModel by viewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Kept as the Lazy itself and exposed as a plain field, so every caller reads .value. That
     * resolves the activity's NavigationViewModel on first use.
     */
    @JvmField
    val navigationViewModel: Lazy<NavigationViewModel> = activityViewModels()
    /**
     * The delegate binds the fragment's current view, so it can only be used between onViewCreated
     * and onDestroyView.
     */
    val binding: FragmentAccountBinding by viewBinding(FragmentAccountBinding::bind)
    /**
     * Re-read through binding on each access rather than stored, so it always follows the current
     * view.
     */
    val loggedOutBinding: AccountLoggedOutBinding get() = binding.loggedOut
    /**
     * Built once with the fragment, so it outlives each view. Every row toggle is passed straight
     * to updateNewsletterSubscription with that row's newsletter and the new checked state.
     */
    val adapter = NewsletterAdapter { newsletter, subscribe ->
        accountViewModel.updateNewsletterSubscription(newsletter, subscribe)
    }
    /**
     * Both stay null until onViewCreated sets them to navigate to Register and Login.
     */
    var registerClickListener: (() -> Unit)? = null
    var loginClickListener: (() -> Unit)? = null

    /** Asks for the notification permission; granted turns notifications on. */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            accountViewModel.setNotificationsEnabled(granted)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back to this screen resets the consent state to
        // Default each time.
        mainViewModel.updateState(ConsentState.Default)
        registerClickListener = { navigationViewModel.value.navigate(Destination2.Register) }
        loginClickListener = { navigationViewModel.value.navigate(Destination2.Login) }

        // Returning true marks the item as handled; any other item returns false so it can be
        // handled elsewhere.
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.logout_item -> {
                    accountViewModel.logout()
                    true
                }
                R.id.settings_item -> {
                    // Builds the effect with this fragment and invokes it at once.
                    account.effects.OpenNotificationSettings(this)()
                    true
                }
                else -> false
            }
        }
        binding.newsletters.adapter = adapter
        binding.notificationsSwitch.setOnClickListener {
            val model = accountViewModel
            // Read inside the click listener, after the switch has already flipped, so checked is
            // the state the user just chose. Example: on API 34 without the permission, switching
            // on fires requestPermissionEvent, and setNotificationsEnabled is not called until
            // resultLauncher reports the answer.
            val checked = binding.notificationsSwitch.isChecked
            // From API 33, notifications need a runtime permission, so turning them on first requests it if needed.
            // Turning them off is always saved directly, on every API level.
            if (Build.VERSION.SDK_INT >= 33) {
                if (checked && model.notificationPermission.needsRequest()) {
                    model.requestPermissionEvent.value = Event(Unit)
                } else {
                    model.setNotificationsEnabled(checked)
                }
            } else if (checked && !model.notificationSettings.areEnabled()) {
                // Below API 33, turning notifications on while they are off in system settings opens a dialog instead.
                model.notificationsDisabledDialog.value = AlertDialogState(null, true)
            } else {
                model.setNotificationsEnabled(checked)
            }
        }
        binding.meteringWarningSwitch.setOnClickListener {
            val model = accountViewModel
            val checked = binding.meteringWarningSwitch.isChecked
            // Launched in viewModelScope, so the update is not cancelled when the view goes away.
            model.viewModelScope.launch { UpdateMeteringWarningEnabled(model, checked) }
        }
        binding.publicationSelectorGroup.setOnClickListener {
            navigationViewModel.value.navigate(Destination2.Selector(SelectorType.Publications))
        }
        binding.regionSelectorGroup.setOnClickListener {
            navigationViewModel.value.navigate(Destination2.Selector(SelectorType.Regions))
        }
        binding.autoDeletionValue.setOnClickListener { ShowAutoDeletionDialog(this)(true) }
        binding.deleteAccountLabel.setOnClickListener {
            // Navigates by destination id through the NavController, unlike the selector rows
            // above, which go through navigationViewModel.
            androidx.navigation.fragment.NavHostFragment.findNavController(this)
                .navigate(R.id.deleteAccountFragment)
        }

        with(accountViewModel) {
            // Every observer here uses viewLifecycleOwner, so each stops with the view and is
            // registered once more, not twice, when the view is recreated.
            accountData.observe(viewLifecycleOwner, UpdateAccountUi(this@AccountFragment))
            newslettersState.observe(viewLifecycleOwner, UpdateNewsletterVisibility(this@AccountFragment)::invoke)
            autoDeletionStrategy.observe(viewLifecycleOwner, SetAutoDeletionText(this@AccountFragment))
            userSettings.observe(viewLifecycleOwner, SetCheckedState(this@AccountFragment))
            notificationsChanged.observe(viewLifecycleOwner, UpdateSwitchLabel(this@AccountFragment))
            regionPreferenceFlow.observe(viewLifecycleOwner, SetPrimaryLabelText(this@AccountFragment))
            subscriptionStatus.observe(viewLifecycleOwner, SetSecondaryLabelText(this@AccountFragment))
            updateProfileResult.observe(viewLifecycleOwner, ShowConfirmationDialog(this@AccountFragment)::invoke)
            deleteAccountResult.observe(viewLifecycleOwner, ShowErrorDialog(this@AccountFragment))
            // observeEvent receives requestPermissionEvent, which the notifications switch fills
            // with a fresh Event(Unit) whenever a permission request is needed.
            requestPermissionEvent.observeEvent(viewLifecycleOwner, RequestNotificationPermission(this@AccountFragment))
            regionResult.observeEvent(viewLifecycleOwner, HandleShareAction(this@AccountFragment))
        }
    }

    override fun onDestroyView() {
        // The adapter lives on the fragment, so the RecyclerView is detached from it before
        // super.onDestroyView, while binding can still reach the old view. This keeps the adapter
        // from holding on to the destroyed list.
        binding.newsletters.adapter = null
        super.onDestroyView()
    }

    /** The newsletters, each with a switch that subscribes or unsubscribes. */
    class NewsletterAdapter(
        private val onToggle: (Newsletter, Boolean) -> Unit,
    ) : ListAdapter<Newsletter, NewsletterAdapter.ViewHolder>(NewsletterDiff) {

        /**
         * Holds the row binding, so onBindViewHolder reaches name and toggle without looking them
         * up again.
         */
        class ViewHolder(val binding: ItemNewsletterBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The parent only supplies layout params; attachToParent is false because the RecyclerView
         * adds the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemNewsletterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val newsletter = getItem(position)
            holder.binding.name.text = newsletter.name
            /**
             * Clearing the listener first stops the next line from reporting a change for a
             * recycled row. Example: a holder last showing subscribed newsletter A is rebound to
             * unsubscribed B; with A's listener still set, isChecked = false would call
             * onToggle(A, false).
             */
            holder.binding.toggle.setOnCheckedChangeListener(null)
            holder.binding.toggle.isChecked = newsletter.isSubscribed
            /**
             * The new listener captures the newsletter from this bind, so a toggle always reports
             * the row currently shown.
             */
            holder.binding.toggle.setOnCheckedChangeListener { _, isChecked -> onToggle(newsletter, isChecked) }
        }

        private object NewsletterDiff : DiffUtil.ItemCallback<Newsletter>() {
            /**
             * Rows match by id; equals then decides whether a matched row is rebound with new
             * content.
             */
            override fun areItemsTheSame(oldItem: Newsletter, newItem: Newsletter) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Newsletter, newItem: Newsletter) = oldItem == newItem
        }
    }
}
