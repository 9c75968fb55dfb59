/*
 * Shows the video screen: a looping banner of featured videos, three tab buttons, and a pager with
 * one grid page per tab. Banner taps and child page taps, through onVideoSelected, both store the
 * chosen video and call showAd. afterShow then starts the player with that video's title and url
 * and clears the choice. Unlike the type screen, this screen reads its banner data directly on the
 * UI thread.
 */
package drama.fans.player.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import drama.fans.player.common.VideoSelectListener;
import drama.fans.player.activity.VideoPlayer;
import drama.fans.player.ad.AdFragment;
import drama.fans.player.adapter.BannerImageAdapter;
import drama.fans.player.adapter.CheckAdapter;
import drama.fans.player.base.BaseFragment;
import drama.fans.player.entity.VideoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.drama.fans.player.R;

public class VideoFragment extends AdFragment implements VideoSelectListener {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.indicator) DrawableIndicator indicator;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.banner) Banner banner;

    private CheckAdapter checkAdapter;
    /**
     * Tab positions 0–2 match the child types, which pick the hot, popular and newest lists.
     */
    private String[] tabNames = new String[] { "热门", "人气", "最新" };
    private ArrayList<BaseFragment> childFragments;
    /**
     * Pending video. openSelected consumes it once and resets it to null.
     */
    private VideoModel selectedVideo;

    private class VideoPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public VideoPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Override
    public void onVideoSelected(VideoModel model) {
        selectedVideo = model;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    private void setupPager() {
        childFragments = new ArrayList<>();
        childFragments.add(VideoChildFragment.newInstance(0, this));
        childFragments.add(VideoChildFragment.newInstance(1, this));
        childFragments.add(VideoChildFragment.newInstance(2, this));
        VideoPagerAdapter pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(), childFragments);
        pager.setAdapter(pagerAdapter);
        // Swiping is off, so the tabs are the only way to change the page.
        pager.setSwipeable(false);
    }

    private void openSelected() {
        if (selectedVideo != null)
            VideoPlayer.start(context, selectedVideo.title, selectedVideo.url);
        // Reset even when nothing was pending, so a later afterShow without a new selection opens
        // nothing.
        selectedVideo = null;
    }

    @Override
    protected void initView() {
        List<VideoModel> list = VideoModel.getBannerVideos();
        banner.setAdapter(new BannerImageAdapter(list));
        // 4000 ms between banner slides.
        banner.setLoopTime(1000 * 4);
        // The layout's own indicator is used. Passing false keeps it where the layout places it
        // instead of adding it onto the banner.
        banner.setIndicator(indicator, false);
        banner.setOnBannerListener((o, i) -> onBannerClick(o, i));

        setupPager();

        checkAdapter = new CheckAdapter(Arrays.asList(tabNames));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(checkAdapter);
        checkAdapter.setOnItemClickListener((a, v, p) -> onTabClick(a, v, p));
    }

    @Override
    protected void afterShow() {
        // Deferred by a post, so the player starts from a later turn of the UI message queue.
        btnList.post(() -> openSelected());
    }

    private void onBannerClick(Object o, int i) {
        // The banner returns its data item. The cast holds because BannerImageAdapter was given
        // VideoModel items.
        selectedVideo = (VideoModel) o;
        showAd();
    }


    private void onTabClick(BaseQuickAdapter a, View v, int position) {
        // Marks the tab first, then jumps straight to the matching page without animation.
        checkAdapter.selectPosition(position);
        pager.setCurrentItem(position, false);
    }


}
