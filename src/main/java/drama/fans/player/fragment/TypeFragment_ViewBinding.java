package drama.fans.player.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import tai.drama.fans.player.R;

public class TypeFragment_ViewBinding implements Unbinder {
  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    target.btnList = c_2.c(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.pager = c_2.c(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.banner = c_2.c(source, R.id.banner, "field 'banner'",
        Banner.class);
    target.indicator = c_2.c(source, R.id.indicator, "field 'indicator'",
        DrawableIndicator.class);
    target.flFeed = c_2.c(source, R.id.fl_feed, "field 'flFeed'",
        FrameLayout.class);
  }

}
