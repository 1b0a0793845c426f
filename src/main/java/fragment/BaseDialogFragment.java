package fragment;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;

/** A DialogFragment whose content is the given layout (the base of the full-screen image dialogs). */
public abstract class BaseDialogFragment extends DialogFragment {
    public BaseDialogFragment() {
        super();
    }

    public BaseDialogFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
