package drama.fans.player.fragment;

import static drama.fans.player.AppStart.launch;
import static drama.fans.player.AppStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.RuntimeEnvironment;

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

    static void click(RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static void assertOpened(FragmentActivity activity, Class<?> screen, String key, Object value) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(key));
    }

    private VideoChildFragment page(int i) {
        return (VideoChildFragment) ((FragmentPagerAdapter) videos.pager.getAdapter()).getItem(i);
    }

    @Test
    public void bannerShowsTheBannerVideosAndATapPlaysOne() throws Exception {
        List<VideoModel> expected = VideoModel.getVideos3();
        assertEquals(expected.size(), videos.banner.getRealCount());
        RecyclerView pages = (RecyclerView) videos.banner.getViewPager2().getChildAt(0);
        int shown = videos.banner.getCurrentItem();
        pages.getLayoutManager().findViewByPosition(shown).performClick();
        settle();
        assertOpened(main, VideoPlayer.class, "url", expected.get(videos.banner.getAdapter().getRealPosition(shown)).url);
    }

    @Test
    public void tabsSwitchPagesWithoutAnimationAndMoveTheCheckMark() throws Exception {
        click(videos.btnList, 2);
        assertEquals(2, videos.pager.getCurrentItem());
        assertEquals(2 * videos.pager.getWidth(), videos.pager.getScrollX());
        assertEquals(View.VISIBLE, checkMark(2));
        assertEquals(View.INVISIBLE, checkMark(0));

        click(videos.btnList, 2);
        assertEquals(2, videos.pager.getCurrentItem());
        assertEquals(View.VISIBLE, checkMark(2));
    }

    private int checkMark(int position) {
        return videos.btnList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check).getVisibility();
    }

    @Test
    public void eachPageLoadsItsOwnListIntoAThreeColumnGrid() throws Exception {
        click(videos.btnList, 2);
        List<List<VideoModel>> lists = List.of(VideoModel.getVideos(), VideoModel.getVideos1(), VideoModel.getVideos2());
        for (int i = 0; i < 3; i++) {
            VideoAdapter adapter = (VideoAdapter) page(i).list1.getAdapter();
            assertEquals(3, ((GridLayoutManager) page(i).list1.getLayoutManager()).getSpanCount());
            assertEquals(lists.get(i).size(), adapter.getData().size());
            for (int j = 0; j < lists.get(i).size(); j++) {
                assertEquals(lists.get(i).get(j).title, adapter.getData().get(j).title);
            }
        }
    }

    @Test
    public void gridSpacesColumnsEvenlyAndRowsApart() {
        RecyclerView grid = page(0).list1;
        int row = QMUIDisplayHelper.dp2px(main, 20), column = QMUIDisplayHelper.dp2px(main, 10);
        Rect[] offsets = new Rect[4];
        for (int i = 0; i < 4; i++) {
            offsets[i] = new Rect();
            grid.getLayoutManager().calculateItemDecorationsForChild(grid.getChildAt(i), offsets[i]);
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(column * 2 / 3f, offsets[i].left + offsets[i].right, 1);
            assertEquals(0, offsets[i].top);
        }
        assertEquals(column, offsets[0].right + offsets[1].left);
        assertEquals(column, offsets[1].right + offsets[2].left);
        assertEquals(0, offsets[0].left);
        assertEquals(0, offsets[2].right);
        assertEquals(row, offsets[3].top);
    }

    @Test
    public void aGridTapOpensThePlayerWithThatVideo() throws Exception {
        click(page(0).list1, 1);
        VideoModel video = VideoModel.getVideos().get(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.url, intent.getStringExtra("url"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void playerShowsTheTitleAndPlaysTheUrl() {
        VideoPlayer.start(main, "大雄兔", "http://localhost/big.mp4");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("大雄兔", ((TextView) player.findViewById(R.id.title)).getText().toString());
        assertEquals("http://localhost/big.mp4", shadowOf((VideoView) player.findViewById(R.id.video)).getVideoPath());
    }
}
