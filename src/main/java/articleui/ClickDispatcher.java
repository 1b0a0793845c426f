/*
 * Click listener whose kind decides how target is cast and used. Kind 0 sends a back press for an
 * ArticleFragment, and kind 1 runs a stored no-argument function. Kind 2 moves an onboarding pager
 * one page forward, and any other kind collapses a PlayerFragment's player container. A target of
 * the wrong type for its kind throws a ClassCastException on click.
 */
package articleui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;
import nl.selsaren.bravazo.article.ui.ArticleFragment;
import nl.selsaren.bravazo.player.ui.PlayerFragment;
import onboardingbinding.OnboardingBinding;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher ( int kind , Object target ) {
        this.kind = kind ;
        this.target = target ;
    }

    @Override
    public final void onClick ( View view ) {
        int kind = this.kind ;
        Object target = this.target ;
        switch ( kind ) {
            case 0 : {
                ArticleFragment fragment = ( ArticleFragment ) target ;
                // Going through the activity's back-press dispatcher lets registered callbacks
                // handle the press before the default back behaviour.
                fragment.requireActivity ( ).getOnBackPressedDispatcher ( ).onBackPressed ( ) ;
                return;
            }
            case 1 : {
                Function0 action = ( Function0 ) target ;
                action.invoke ( ) ;
                return;
            }
            case 2 : {
                OnboardingBinding binding = ( OnboardingBinding ) target ;
                ViewPager2 pager = binding.pager ;
                int currentItem = pager.getCurrentItem ( ) ;
                RecyclerView.Adapter adapter = pager.getAdapter ( ) ;
                // Advance to the next page unless already on the last one.
                if ( currentItem < adapter.getItemCount ( ) - 1 ) {
                    // With four pages the last index is 3: from item 2 the pager moves to 3, and
                    // from item 3 the click does nothing.
                    pager.setCurrentItem ( pager.getCurrentItem ( ) + 1 ) ;
                }
                return;
            }
            default : {
                PlayerFragment fragment = ( PlayerFragment ) target ;
                fragment.getBinding ( ).playerContainer.collapse ( ) ;
                return;
            }
        }
    }
}
