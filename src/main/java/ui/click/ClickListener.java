/*
 * Single click listener whose kind, fixed at construction, picks which of four actions onClick
 * performs on its two stored objects. Kind 0 passes a CMPConsentTool, a Context and the view to
 * CMPConsentTool.a. Kind 1 calls d on a j7.a_2 and then dismisses the second object. Kind 2
 * reports a NotificationBanner to its fragment's onBannerClick. Any other kind passes a podcast's
 * id to a callback. first and second must have the types the chosen kind casts to.
 */
package ui.click;

import podcast.viewholder.PodcastPlaceholderViewHolder;

import app.model.NotificationBanner;

import app.grid.Podcast;

import notifications.NotificationFragment;

import android.content.Context;
import android.view.View;

import j.t_2;

import j7.l_2;

import k7.k_2;

import net.consentmanager.sdk.CMPConsentTool;

public final class ClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int kind;

    public ClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0:
                CMPConsentTool.a((CMPConsentTool) first, (Context) second, v);
                break;
            case 2:
                final NotificationFragment fragment = (NotificationFragment) first;
                final NotificationBanner banner = (NotificationBanner) second;
                int n = NotificationFragment.REQUEST_CODE;
                k_2.f("this$0", fragment);
                k_2.f("$notificationBanner", banner);
                fragment.onBannerClick.c(banner);
                break;
            case 1:
                final j7.a_2 onAction = (j7.a_2) first;
                final t_2 this_apply = (androidx.appcompat.app.b_2) second;
                k_2.f("$onAction", onAction);
                k_2.f("$this_apply", (Object) this_apply);
                // The action runs before dismiss, so the dialog is still showing while it
                // executes.
                onAction.d();
                this_apply.dismiss();
                break;
            default:
                final l_2 onPodcastClick = (l_2) first;
                final Podcast podcast = (Podcast) second;
                int n2 = PodcastPlaceholderViewHolder.VIEW_TYPE;
                k_2.f("$onPodcastClick", onPodcastClick);
                k_2.f("$podcast", podcast);
                // Only the podcast's id reaches the callback, not the Podcast object.
                onPodcastClick.c(podcast.id);
                break;
        }
    }

}
