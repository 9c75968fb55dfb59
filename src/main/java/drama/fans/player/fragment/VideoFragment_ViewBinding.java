package drama.fans.player.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import tai.drama.fans.player.R;

public class VideoFragment_ViewBinding implements Unbinder {
  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    target.btnList = c_2.c(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.pager = c_2.c(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
    target.banner = c_2.c(source, R.id.banner, "field 'banner'",
        Banner.class);
    target.indicator = c_2.c(source, R.id.indicator, "field 'indicator'",
        DrawableIndicator.class);
  }

}
