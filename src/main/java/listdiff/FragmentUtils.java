/*
 * Collects small unrelated helpers. Static methods append RecyclerView.C()'s result and return the
 * builder's whole text, fetch an H0_2 via fragment.R().v() and pass it to k_2.e with a
 * caller-given label, and chain five strings. As an l_2.a_2 it calls n() on each b_2 given to c,
 * and its constructor ignores both arguments.
 */
package listdiff;

import Z2.l_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.H0_2;
import androidx.recyclerview.widget.RecyclerView;

import i2.b_2;

import k7.k_2;

public final class FragmentUtils implements l_2.a_2 {
    public FragmentUtils(b_2.a_2 event, boolean flag) {
    }

    public static String appendRecyclerText(RecyclerView recycler, StringBuilder sb) {
        sb.append(recycler.C());
        return sb.toString();
    }

    public static H0_2 getViewModelStore(Fragment fragment, String expression) {
        H0_2 store = fragment.R().v();
        k_2.e(expression, store);
        return store;
    }

    @Override
    public void c(Object result) {
        b_2 listener = (b_2) result;
        listener.n();
    }

    public static StringBuilder concat(String prefix, String tag, String message, String separator, String suffix) {
        return new StringBuilder(prefix).append(tag).append(message).append(separator).append(suffix);
    }
}
