/*
 * Routes a view click to one of two adapter callbacks, chosen by the kind fixed at construction.
 * Kind 0 treats the holder as an ImageAdAdapter and the payload as an Ad, and hands the ad to
 * onImageAdClick. Any other kind treats them as a WebAdAdapter and a WebAdvertisement, and hands
 * the ad to onItemClick.
 */
package imagead;

import ads.Ad;

import app.model.WebAdvertisement;

import brivedor.search.WebAdAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import k7.k_2;

public final class AdClickListener implements View.OnClickListener {

    public final Object payload;

    public final RecyclerView.e_2 adapterHolder;

    /**
     * Only 0 is special; every other value takes the web-ad path, so holder and payload must match
     * the kind or the casts in onClick throw.
     */
    public final int kind;

    public AdClickListener(RecyclerView.e_2 adapterHolder, Object payload, int kind) {
        this.kind = kind;
        this.adapterHolder = adapterHolder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final RecyclerView.e_2 adapterHolder = this.adapterHolder;
        switch (kind) {
            case 0:
                final ImageAdAdapter this$0 = (ImageAdAdapter) adapterHolder;
                final Ad ad = (Ad) payload;
                k_2.f("this$0", this$0);
                k_2.c(ad);
                this$0.onImageAdClick.c(ad);
                break;
            default:
                final WebAdAdapter webAdAdapter = (WebAdAdapter) adapterHolder;
                final WebAdvertisement webAdvertisement = (WebAdvertisement) payload;
                k_2.f("this$0", webAdAdapter);
                k_2.f("$data", webAdvertisement);
                webAdAdapter.onItemClick.c(webAdvertisement);
                break;
        }
    }

}
