/*
 * Click listener with two uses picked by kind. Kind 0 chooses the normal size in the font-scale
 * dialog, with target as its binding and owner as the dialog. Any other kind hands owner, a
 * Teaser, to the onTeaserClick callback of target, a SearchAdapter.
 */
package articleui;

import android.view.View;

import app.feed.adapters.SearchAdapter;
import articlebinding.FontScaleDialogBinding;
import fontscale.FontScale;
import nl.selsaren.bravazo.article.ui.FontScaleDialogFragment;
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel;
import teaser.Teaser;

public final class NormalFontOrTeaserClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public NormalFontOrTeaserClickListener ( Object target , int kind , Object owner ) {
        this.kind = kind ;
        this.target = target ;
        this.owner = owner ;
    }

    @Override
    public final void onClick ( View view ) {
        int kind = this.kind ;
        Object owner = this.owner ;
        Object target = this.target ;
        switch ( kind ) {
            case 0 : {
                FontScaleDialogBinding binding = ( FontScaleDialogBinding ) target ;
                FontScaleDialogFragment dialog = ( FontScaleDialogFragment ) owner ;
                View normal = binding.normalOption ;
                // Normal is toggled rather than set, and small and large are cleared, so no option
                // other than normal can remain selected.
                normal.setSelected ( !normal.isSelected ( ) ) ;
                View small = binding.smallOption ;
                if ( small.isSelected ( ) ) {
                    small.setSelected ( false ) ;
                }
                View large = binding.largeOption ;
                if ( large.isSelected ( ) ) {
                    large.setSelected ( false ) ;
                }
                ( ( FontScaleDialogViewModel ) dialog.viewModel$delegate.getValue ( ) ).setFontScale ( FontScale.Normal ) ;
                // Normal has already been stored in the view model whether or not the toggle left
                // it selected, and then the dialog closes.
                dialog.dismissInternal ( false , false ) ;
                return;
            }
            default : {
                SearchAdapter adapter = ( SearchAdapter ) target ;
                Teaser teaser = ( Teaser ) owner ;
                adapter.onTeaserClick.invoke ( teaser ) ;
                return;
            }
        }
    }
}
