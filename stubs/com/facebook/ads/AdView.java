/*
 * Stand-in for the ad network's banner view: the ad network is a service that is not rebuilt and
 * can't be reached here. It shows an empty grey banner of the asked height, and fetches nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    /**
     * placementId is ignored here; the library uses it to request ads.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.getHeight() * context.getResources().getDisplayMetrics().density)));
    }

    /** Fetches nothing: the banner stays empty. */
    public void loadAd() {
    }

    /** Nothing was fetched, so nothing is released. */
    public void destroy() {
    }
}
