/*
 * Hosts the app's two top-level screens in a pager that only the tab bar moves. initData installs
 * an adapter that gives VideoFragment at index 0 and TypeFragment at 1, turns off swiping, and
 * wires both tabs to showTab. showTab moves the pager without animation and keeps exactly one tab
 * selected.
 */
package drama.fans.player.activity;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import drama.fans.player.base.BaseActivity;
import drama.fans.player.fragment.TypeFragment;
import drama.fans.player.fragment.VideoFragment;

import tai.drama.fans.player.R;

/**
 * The launcher screen: VideoFragment and TypeFragment, one at a time, switched from the tab bar.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_pager) QMUIViewPager pager;
    @BindView(R.id.tab_video) TextView tabVideo;
    @BindView(R.id.tab_type) TextView tabType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                // FragmentPagerAdapter calls getItem only for a position whose fragment it has not
                // already added, so each page is built once while its fragment stays in the
                // manager.
                return i == 0 ? new VideoFragment() : new TypeFragment();
            }
        });
        pager.setSwipeable(false);
        tabVideo.setOnClickListener(v -> showTab(0));
        tabType.setOnClickListener(v -> showTab(1));
        // Runs once at start, so page 0 shows and the video tab is marked selected before any tap.
        showTab(0);
    }

    private void showTab(int index) {
        pager.setCurrentItem(index, false);
        tabVideo.setSelected(index == 0);
        tabType.setSelected(index == 1);
    }
}
