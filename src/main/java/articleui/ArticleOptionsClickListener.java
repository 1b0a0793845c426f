/*
 * One click listener serves three screens: kind picks the branch and decides how target and owner
 * are cast. Kind 0 picks the small font size in the font-scale dialog. Kind 1 forwards a grid
 * item's link to a section header's listener. Every other kind sends a selector slide to a
 * selector destination. Objects that do not match the kind fail with a ClassCastException when the
 * view is clicked.
 */
package articleui;

import app.model.Destination2;
import navigation.SelectorType;

import android.view.View;

import app.feed.adapters.SectionHeaderViewHolder;
import app.grid.GridComponent;
import articlebinding.FontScaleDialogBinding;
import fontscale.FontScale;
import kotlin.text.StringsKt;
import nl.selsaren.bravazo.article.ui.FontScaleDialogFragment;
import nl.selsaren.bravazo.article.viewmodels.FontScaleDialogViewModel;
import nl.selsaren.bravazo.core.viewmodels.NavigationViewModel;
import onboarding.SelectorSlideFragment;

public final class ArticleOptionsClickListener implements View.OnClickListener {
    /**
     * Set at construction: 0 and 1 have their own branches, and any other value takes the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public ArticleOptionsClickListener ( Object target , int kind , Object owner ) {
        this.kind = kind ;
        this.target = target ;
        this.owner = owner ;
    }

    @Override
    public final void onClick ( View view ) {
        Object owner = this.owner ;
        Object target = this.target ;
        switch ( this.kind ) {
            case 0 : {
                FontScaleDialogBinding binding = ( FontScaleDialogBinding ) target ;
                FontScaleDialogFragment dialog = ( FontScaleDialogFragment ) owner ;
                View small = binding.smallOption ;
                // The small option is toggled rather than forced on, and the other two are
                // cleared, so afterwards only the small option can be selected.
                small.setSelected ( !small.isSelected ( ) ) ;
                View normal = binding.normalOption ;
                if ( normal.isSelected ( ) ) {
                    normal.setSelected ( false ) ;
                }
                View large = binding.largeOption ;
                if ( large.isSelected ( ) ) {
                    large.setSelected ( false ) ;
                }
                ( ( FontScaleDialogViewModel ) dialog.viewModel$delegate.getValue ( ) ).setFontScale ( FontScale.Small ) ;
                // Small has been saved to the dialog's view model even if the toggle just turned
                // the option off, and then the dialog closes.
                dialog.dismissInternal ( false , false ) ;
                return;
            }
            case 1 : {
                GridComponent grid = ( GridComponent ) target ;
                SectionHeaderViewHolder holder = ( SectionHeaderViewHolder ) owner ;
                String url = grid.url ;
                // A blank URL, empty or whitespace only, is dropped, so the listener is never
                // called for it.
                if ( !StringsKt.isBlank ( url ) ) {
                    holder.listener.onUrlClick ( url , grid.title ) ;
                }
                return;
            }
            default : {
                SelectorSlideFragment fragment = ( SelectorSlideFragment ) target ;
                SelectorType selectorType = ( SelectorType ) owner ;
                ( ( NavigationViewModel ) fragment.navigationViewModel$delegate.getValue ( ) ).navigate ( new Destination2.Selector ( selectorType ) ) ;
                return;
            }
        }
    }
}
