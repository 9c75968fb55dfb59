/*
 * Checks the type tab end to end. @Before launches the app, switches to the type tab and finds
 * TypeFragment by FragmentPagerAdapter's tag for position 1. The tests cover the five-entry
 * banner, the choice list switching pages, each page's list, and taps that open DetailSelfActivity
 * with the tapped DataModel.
 */
package drama.fans.player.fragment;

import static drama.fans.player.AppStart.launch;
import static drama.fans.player.AppStart.settle;
import static drama.fans.player.fragment.VideoTabTest.click;
import static drama.fans.player.fragment.VideoTabTest.clickBanner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import drama.fans.player.activity.DetailSelfActivity;
import drama.fans.player.adapter.TypesAdapter;
import drama.fans.player.common.TypeSource;
import drama.fans.player.entity.DataModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.drama.fans.player.R;

@RunWith(RobolectricTestRunner.class)
public class TypeTabTest {
    private FragmentActivity main;
    private TypeFragment types;

    @Before
    public void start() throws Exception {
        main = (FragmentActivity) launch();
        main.findViewById(R.id.tab_type).performClick();
        settle();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the fragment the pager actually shows rather than building a new one.
        types = (TypeFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_pager + ":1");
    }

    private DataModel opened() {
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // start.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailSelfActivity.class.getName(), intent.getComponent().getClassName());
        return (DataModel) intent.getSerializableExtra("model");
    }

    @Test
    public void bannerShowsTheFirstFiveEntriesInAGalleryAndATapOpensOne() throws Exception {
        BannerAdapter<?, ?> adapter = types.banner.getAdapter();
        assertEquals(5, adapter.getRealCount());
        for (int i = 0; i < 5; i++) {
            // Titles are compared because getDataList builds new objects and DataModel does not
            // override equals.
            assertEquals(TypeSource.getDataList().get(i).title, ((DataModel) adapter.getData(i)).title);
        }
        RecyclerView pages = (RecyclerView) types.banner.getViewPager2().getChildAt(0);
        // Padding on both sides of the ViewPager2's inner RecyclerView shows that neighbouring
        // pages peek in, as in a gallery.
        assertTrue(pages.getPaddingLeft() > 0 && pages.getPaddingRight() > 0);
        // The banner loops, so its current item is an adapter position that getRealData maps back
        // to one of the five entries.
        DataModel shown = (DataModel) adapter.getRealData(types.banner.getCurrentItem());
        clickBanner(types.banner);
        assertEquals(shown.title, opened().title);
    }

    @Test
    public void choicesSwitchPagesWithoutAnimationAndHighlightTheChosen() throws Exception {
        click(types.btnList, 3);
        assertEquals(3, types.pager.getCurrentItem());
        // A scroll offset of exactly three page widths right after the click shows that the switch
        // was not animated.
        assertEquals(3 * types.pager.getWidth(), types.pager.getScrollX());
        assertTrue(types.btnList.findViewHolderForAdapterPosition(3).itemView.isSelected());
        assertFalse(types.btnList.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void eachPageListsItsTypesEntries() throws Exception {
        for (int type = 0; type < 5; type++) {
            // Choosing the page and settling lets its worker thread fill the adapter before the
            // adapter is read.
            click(types.btnList, type);
            TypeChildFragment page = (TypeChildFragment) ((FragmentPagerAdapter) types.pager.getAdapter()).getItem(type);
            List<DataModel> data = ((TypesAdapter) page.list1.getAdapter()).getData();
            List<DataModel> expected = TypeSource.getTypeList(type);
            assertEquals(expected.size(), data.size());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i).title, data.get(i).title);
            }
        }
    }

    @Test
    public void aTapOnAnEntryOpensItsDetail() throws Exception {
        // Taps entry 1 on page 0, whose title is 春日告白.
        click(((TypeChildFragment) ((FragmentPagerAdapter) types.pager.getAdapter()).getItem(0)).list1, 1);
        assertEquals(TypeSource.getTypeList(0).get(1).title, opened().title);
    }

    @Test
    public void detailShowsTheEntrysImageAndTitle() throws Exception {
        DataModel model = TypeSource.getTypeList(2).get(1);
        DetailSelfActivity.start(main, model);
        DetailSelfActivity detail = Robolectric.buildActivity(DetailSelfActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(model.title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        ImageView img = detail.findViewById(R.id.img);
        // Glide keeps its pending request in this view tag. Reflection reads the request's private
        // model field to confirm which address was asked for.
        Object request = img.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field field = request.getClass().getDeclaredField("model");
        field.setAccessible(true);
        assertEquals(model.img, field.get(request));
        // While that load is pending, the view shows the ic_empty placeholder.
        assertEquals(R.mipmap.ic_empty, shadowOf(img.getDrawable()).getCreatedFromResId());
    }
}
