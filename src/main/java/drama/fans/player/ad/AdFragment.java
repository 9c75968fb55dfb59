/*
 * Pages extend this class to get ad hooks. A subclass puts its follow-up work in afterShow, which
 * showAd calls at once, so nothing waits on an ad.
 */
package drama.fans.player.ad;

import android.widget.FrameLayout;

import drama.fans.player.base.BaseFragment;

/**
 * Ad stand-in: ad services are not rebuilt here. showAd shows no ad and goes straight on to
 * afterShow, and showFeedAd leaves the frame empty.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        afterShow();
    }

    protected void afterShow() {
    }

    protected void showFeedAd(FrameLayout frameLayout) {
    }
}
