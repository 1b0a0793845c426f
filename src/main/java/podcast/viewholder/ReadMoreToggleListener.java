package podcast.viewholder;

import lang.Triple;

import android.view.View;
import android.widget.TextView;

import checks.KotlinIntrinsics;

import podcastviews.ReadMoreBinding;

public final class ReadMoreToggleListener implements View.OnClickListener {
    public final ReadMoreBinding binding;
    public final int collapsedMaxLines;
    public final String readLessText;
    public final String readMoreText;

    public ReadMoreToggleListener(ReadMoreBinding readMoreBinding, int collapsedMaxLines, String readLessText, String readMoreText) {
        this.binding = readMoreBinding;
        this.collapsedMaxLines = collapsedMaxLines;
        this.readLessText = readLessText;
        this.readMoreText = readMoreText;
    }

    @Override
    public final void onClick(View view) {
        ReadMoreBinding readMoreBinding = this.binding;
        KotlinIntrinsics.checkNotNullParameter("$this_with", readMoreBinding);
        String lessText = this.readLessText;
        KotlinIntrinsics.checkNotNullParameter("$readLessText", lessText);
        String moreText = this.readMoreText;
        KotlinIntrinsics.checkNotNullParameter("$readMoreText", moreText);
        TextView textView = readMoreBinding.bodyText;
        int maxLines = textView.getMaxLines();
        int collapsedLines = this.collapsedMaxLines;
        // Collapsed text expands fully and offers "read less"; expanded text collapses again and offers "read more".
        Triple triple = maxLines == collapsedLines ? new Triple(Integer.MAX_VALUE, lessText, Integer.valueOf(R.drawable.ic_chevron_up)) : new Triple(Integer.valueOf(collapsedLines), moreText, Integer.valueOf(R.drawable.ic_chevron_down));
        int intValue = ((Number) triple.first).intValue();
        String toggleText = (String) triple.second;
        int drawableRes = ((Number) triple.third).intValue();
        textView.setMaxLines(intValue);
        TextView toggleView = readMoreBinding.readMoreToggle;
        toggleView.setText(toggleText);
        toggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }
}
