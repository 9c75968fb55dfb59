/*
 * Checks MainActivity's tab behaviour on the launched app. The start state is the video tab with
 * its content shown, and the tab bar moves the pager and the selected marks in both directions.
 */
package drama.fans.player.activity;

import static drama.fans.player.AppStart.launch;
import static drama.fans.player.AppStart.settle;
import static drama.fans.player.AppStart.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheVideoTabWithItsContentLoaded() throws Exception {
        MainActivity main = (MainActivity) launch();
        List<String> texts = shownTexts(main.getWindow().getDecorView());
        assertEquals(0, main.pager.getCurrentItem());
        assertTrue(main.tabVideo.isSelected());
        assertTrue(texts.containsAll(List.of("热门", "人气", "最新", "大雄兔", "视频", "分类")));
        // A type label is absent because the type page, even if it has been built, lies outside
        // the visible area, so collect skips it.
        assertFalse(texts.contains("爱情"));
    }

    @Test
    public void tabBarSwitchesToTheTypeScreenAndBack() throws Exception {
        MainActivity main = (MainActivity) launch();
        View root = main.getWindow().getDecorView();
        main.tabType.performClick();
        // settle lets the type page's worker thread post its list before the texts are read, so
        // the first title of type 0, 恋恋笔记本, can show.
        settle();
        assertEquals(1, main.pager.getCurrentItem());
        assertTrue(main.tabType.isSelected() && !main.tabVideo.isSelected());
        assertTrue(shownTexts(root).containsAll(List.of("爱情", "喜剧", "恋恋笔记本")));
        assertFalse(shownTexts(root).contains("热门"));

        main.tabVideo.performClick();
        settle();
        assertEquals(0, main.pager.getCurrentItem());
        assertTrue(shownTexts(root).containsAll(List.of("热门", "大雄兔")));
    }
}
