/*
 * Shows a drama category screen: a looping banner of items, a row of five type buttons, a pager
 * with one child page per type, and a feed ad. The banner data is fetched on a worker thread and
 * handed back to the UI thread, and button taps switch the pager page. Picking an item, either
 * from the banner or from a child page through onModelSelected, stores it in selectedModel and
 * calls showAd. afterShow later opens the stored item in the detail screen and clears it.
 */
package drama.fans.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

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

import drama.fans.player.common.TypeSelectListener;
import drama.fans.player.common.TypeSource;
import drama.fans.player.activity.DetailSelfActivity;
import drama.fans.player.ad.AdFragment;
import drama.fans.player.adapter.ChoiceAdapter;
import drama.fans.player.adapter.ImageTitleAdapter;
import drama.fans.player.base.BaseFragment;
import drama.fans.player.entity.DataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tai.drama.fans.player.R;

public class TypeFragment extends AdFragment implements TypeSelectListener  {
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.indicator) DrawableIndicator indicator;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ChoiceAdapter choiceAdapter;
    /**
     * Button labels. Their positions 0–4 match the child page indices created in setupPager, so
     * tapping label p shows page p.
     */
    private String[] typeNames = new String[] { "爱情", "剧情", "言情", "偶像", "喜剧" };
    private ImageTitleAdapter imageAdapter;
    private ArrayList<BaseFragment> childFragments;
    /**
     * Item waiting to be opened. It is set on selection and read then cleared by openSelected, so
     * each selection opens at most once.
     */
    private DataModel selectedModel;


    /**
     * Serves the fixed list of child fragments by position, and the page count is the list size.
     */
    private class TypePagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TypePagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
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
    public void onModelSelected(DataModel model) {
        selectedModel = model;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    /**
     * Runs on a pool thread. The list is fetched there, and only the adapter update is posted to
     * the UI thread, because views must be changed on that thread.
     */
    private void loadTypes() {
        List<DataModel> list = TypeSource.getDataList();
        activity.runOnUiThread(() -> showBannerTypes(list));
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);

        List<DataModel> list = new ArrayList<>();
        imageAdapter = new ImageTitleAdapter(list);
        banner.setAdapter(imageAdapter);
        // 4 * 1000 = 4000 ms, so the banner advances every four seconds.
        banner.setLoopTime(1000 * 4);
        banner.setBannerGalleryEffect(20, 25);
        banner.setOnBannerListener((o, i) -> onBannerClick(o, i));


        setupPager();

        choiceAdapter = new ChoiceAdapter(Arrays.asList(typeNames));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((a, v, p) -> onChoiceClick(a, v, p));

        startLoading();
    }

    @Override
    protected void afterShow() {
        // Posting defers openSelected to a later pass of the UI message queue instead of running
        // it inside afterShow.
        btnList.post(() -> openSelected());
    }


    private void startLoading() {
        // The single task runs on one of three threads. shutdown accepts no new tasks but lets the
        // submitted one finish, and the pool's threads end after that.
        ExecutorService executors = Executors.newFixedThreadPool(3);
        executors.submit(() -> loadTypes());
        executors.shutdown();
    }

    private void setupPager() {
        childFragments = new ArrayList<>();
        childFragments.add(TypeChildFragment.newInstance(0, this));
        childFragments.add(TypeChildFragment.newInstance(1, this));
        childFragments.add(TypeChildFragment.newInstance(2, this));
        childFragments.add(TypeChildFragment.newInstance(3, this));
        childFragments.add(TypeChildFragment.newInstance(4, this));
        TypePagerAdapter pagerAdapter = new TypePagerAdapter(getChildFragmentManager(), childFragments);
        pager.setAdapter(pagerAdapter);
        // Swiping is off, so only the type buttons change the page.
        pager.setSwipeable(false);
    }

    private void openSelected() {
        if (selectedModel != null)
            DetailSelfActivity.start(context, selectedModel);
        selectedModel = null;
    }


    private void onBannerClick(Object o, int i) {
        // The banner hands back its data item. The cast holds because the adapter was built over a
        // list of DataModel.
        selectedModel = (DataModel) o;
        showAd();
    }


    private void onChoiceClick(BaseQuickAdapter a, View v, int position) {
        choiceAdapter.selectPosition(position);
        pager.setCurrentItem(position, false);
    }


    private void showBannerTypes(List<DataModel> list) {
        // Only the first five items are shown. The list must hold at least five, otherwise subList
        // throws IndexOutOfBoundsException.
        imageAdapter.replaceDatas(list.subList(0, 5));
    }

}
