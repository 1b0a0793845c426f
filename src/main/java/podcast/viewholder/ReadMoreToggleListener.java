/*
 * Click handler that toggles a podcast description between a collapsed line count and full length,
 * updating the toggle text and its chevron to match.
 */
package podcast.viewholder;

import kotlin.Triple;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import podcast.databinding.PodcastDetailsBinding;

public final class ReadMoreToggleListener implements View.OnClickListener {
    public final PodcastDetailsBinding binding;
    public final int collapsedMaxLines;
    public final String readLessText;
    public final String readMoreText;

    public ReadMoreToggleListener(PodcastDetailsBinding readMoreBinding, int collapsedMaxLines, String readLessText, String readMoreText) {
        this.binding = readMoreBinding;
        this.collapsedMaxLines = collapsedMaxLines;
        this.readLessText = readLessText;
        this.readMoreText = readMoreText;
    }

    @Override
    public final void onClick(View view) {
        PodcastDetailsBinding readMoreBinding = this.binding;
        Intrinsics.checkNotNullParameter(readMoreBinding, "$this_with");
        String lessText = this.readLessText;
        Intrinsics.checkNotNullParameter(lessText, "$readLessText");
        String moreText = this.readMoreText;
        Intrinsics.checkNotNullParameter(moreText, "$readMoreText");
        TextView textView = readMoreBinding.description;
        // The state comes from the TextView's current maxLines rather than a stored flag, so any
        // value other than collapsedMaxLines counts as expanded and the next click collapses.
        int maxLines = textView.getMaxLines();
        int collapsedLines = this.collapsedMaxLines;
        // Collapsed text expands fully and offers "read less"; expanded text collapses again and offers "read more".
        Triple triple = maxLines == collapsedLines ? new Triple(Integer.MAX_VALUE, lessText, Integer.valueOf(R.drawable.ic_chevron_up)) : new Triple(Integer.valueOf(collapsedLines), moreText, Integer.valueOf(R.drawable.ic_chevron_down));
        // E.g. with collapsedMaxLines 3 and maxLines 3, the description gets Integer.MAX_VALUE
        // lines, the read-less text and the up chevron; a second click restores 3.
        int intValue = ((Number) triple.getFirst()).intValue();
        String toggleText = (String) triple.getSecond();
        int drawableRes = ((Number) triple.getThird()).intValue();
        textView.setMaxLines(intValue);
        TextView toggleView = readMoreBinding.readMore;
        toggleView.setText(toggleText);
        // The arguments are left, top, right and bottom resource ids, and 0 means no drawable, so
        // only the right-hand chevron shows.
        toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }
}
