/*
 * Handles keyboard actions on the search field. A search action sends the field's text to the
 * search view model. Every action, search or not, then hides the keyboard and clears focus from
 * the stored input.
 */
package app.search.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import nl.selsaren.bravazo.search.ui.SearchFragment;
import ui.KeyboardUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment searchFragment;
    public final TextInputEditText searchInput;

    public SearchEditorActionListener(SearchFragment searchFragment, TextInputEditText textInputEditText) {
        this.searchFragment = searchFragment;
        this.searchInput = textInputEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchFragment searchFragment = this.searchFragment;
        TextInputEditText textInputEditText = this.searchInput;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // Reads the text from the view that fired the event, not from the stored input field.
            String string = textView.getText().toString();
            searchFragment.getSearchViewModel().search(string);
        }
        // Runs for every action id, so any action key closes the keyboard and drops focus, even
        // when no search starts.
        KeyboardUtils.hideKeyboard(searchFragment.requireContext(), textInputEditText);
        textInputEditText.clearFocus();
        // Returning true marks the action as consumed, so no default IME handling follows.
        return true;
    }
}
