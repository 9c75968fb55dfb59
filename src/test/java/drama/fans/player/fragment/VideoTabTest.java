/*
 * Checks the video tab, which is the launched app's start page. It covers the looping banner, the
 * three choice tabs switching pages without animation, each page's three-column grid and its
 * spacing, and taps that open VideoPlayer with the right title and url. click and clickBanner are
 * shared with TypeTabTest.
 */
package drama.fans.player.fragment;

import static drama.fans.player.AppStart.launch;
import static drama.fans.player.AppStart.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import drama.fans.player.activity.VideoPlayer;
import drama.fans.player.adapter.VideoAdapter;
import drama.fans.player.entity.VideoModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.drama.fans.player.R;

@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    private FragmentActivity main;
    private VideoFragment videos;

    @Before
    public void start() throws Exception {
        main = (FragmentActivity) launch();
        videos = (VideoFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_pager + ":0");
    }

    /**
     * The row must already be laid out, or findViewHolderForAdapterPosition returns null. settle
     * then lets posted work finish.
     */
    static void click(RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * ViewPager2's first child is its internal RecyclerView, so the page view at the banner's
     * current position can be found there and clicked, followed by a settle.
     */
    static void clickBanner(com.youth.banner.Banner<?, ?> banner) throws InterruptedException {
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        settle();
    }

    private VideoChildFragment page(int i) {
        return (VideoChildFragment) ((FragmentPagerAdapter) videos.pager.getAdapter()).getItem(i);
    }

    private void assertPlayerOpened(VideoModel video) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), intent.getComponent().getClassName());
        // These extra keys are the ones VideoPlayer.start writes.
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.url, intent.getStringExtra("url"));
    }

    @Test
    public void bannerShowsTheBannerVideosAndATapPlaysOne() throws Exception {
        List<VideoModel> expected = VideoModel.getBannerVideos();
        assertEquals(expected.size(), videos.banner.getRealCount());
        // getRealPosition maps the looping position to an index into the banner list.
        int shown = videos.banner.getAdapter().getRealPosition(videos.banner.getCurrentItem());
        clickBanner(videos.banner);
        assertPlayerOpened(expected.get(shown));
    }

    @Test
    public void tabsSwitchPagesWithoutAnimationAndMoveTheCheckMark() throws Exception {
        // Clicking the same tab a second time must leave the page and the check mark unchanged.
        for (int twice = 0; twice < 2; twice++) {
            click(videos.btnList, 2);
            assertEquals(2, videos.pager.getCurrentItem());
            assertEquals(2 * videos.pager.getWidth(), videos.pager.getScrollX());
            assertEquals(View.VISIBLE, checkMark(2));
            assertEquals(View.INVISIBLE, checkMark(0));
        }
    }

    private int checkMark(int position) {
        return videos.btnList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check).getVisibility();
    }

    @Test
    public void eachPageLoadsItsOwnListIntoAThreeColumnGrid() throws Exception {
        // Moving to page 2 gets that page created too, so all three adapters exist before they are
        // read.
        click(videos.btnList, 2);
        List<List<VideoModel>> lists = List.of(VideoModel.getHotVideos(), VideoModel.getPopularVideos(), VideoModel.getNewestVideos());
        for (int i = 0; i < 3; i++) {
            List<VideoModel> data = ((VideoAdapter) page(i).list1.getAdapter()).getData();
            assertEquals(3, ((GridLayoutManager) page(i).list1.getLayoutManager()).getSpanCount());
            assertEquals(lists.get(i).size(), data.size());
            for (int j = 0; j < data.size(); j++) {
                assertEquals(lists.get(i).get(j).url, data.get(j).url);
            }
        }
    }

    @Test
    public void gridSpacesColumnsEvenlyAndRowsApart() {
        RecyclerView grid = page(0).list1;
        // In pixels, as the decoration receives them: rows 20 dp apart and 10 dp between columns.
        int row = QMUIDisplayHelper.dp2px(main, 20), column = QMUIDisplayHelper.dp2px(main, 10);
        Rect[] offsets = new Rect[4];
        // The hot list has four videos, so child 3 starts the second row and is the only one with
        // a top offset.
        for (int i = 0; i < 4; i++) {
            offsets[i] = new Rect();
            grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(i), offsets[i]);
            assertEquals(i < 3 ? 0 : row, offsets[i].top);
        }
        for (int i = 0; i < 3; i++) {
            // Each cell gives up 2/3 of the column gap, and the tolerance of 1 covers integer
            // division. For example, with a 10 px gap the sums are 7, 7 and 6 against 6.67.
            assertEquals(column * 2 / 3f, offsets[i].left + offsets[i].right, 1);
        }
        assertEquals(0, offsets[0].left);
        // Neighbouring offsets add up to exactly one column gap, and the outer edges stay at 0.
        assertEquals(column, offsets[0].right + offsets[1].left);
        assertEquals(column, offsets[1].right + offsets[2].left);
        assertEquals(0, offsets[2].right);
    }

    @Test
    public void aGridTapOpensThePlayerWithThatVideo() throws Exception {
        click(page(0).list1, 1);
        // Taps the second hot video, 大象之梦.
        assertPlayerOpened(VideoModel.getHotVideos().get(1));
    }

    @Test
    public void playerShowsTheTitleAndPlaysTheUrl() {
        VideoPlayer.start(main, "大雄兔", "http://localhost/big.mp4");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("大雄兔", ((TextView) player.findViewById(R.id.title)).getText().toString());
        // ShadowVideoView records the path that was given to setVideoPath.
        assertEquals("http://localhost/big.mp4", shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }
}
