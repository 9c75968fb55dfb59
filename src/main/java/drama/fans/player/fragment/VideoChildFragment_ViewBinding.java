package drama.fans.player.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import tai.drama.fans.player.R;

public class VideoChildFragment_ViewBinding implements Unbinder {
  @UiThread
  public VideoChildFragment_ViewBinding(VideoChildFragment target, View source) {
    target.list1 = c_2.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

}
