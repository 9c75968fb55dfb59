/*
 * Binds VideoChildFragment's grid field to the list1 view and clears it on unbind.
 */
package drama.fans.player.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.drama.fans.player.R;

public class VideoChildFragment_ViewBinding implements Unbinder {
  private VideoChildFragment target;

  @UiThread
  public VideoChildFragment_ViewBinding(VideoChildFragment target, View source) {
    this.target = target;

    // Fails with an error naming field 'list1' if the layout lacks that id or the view there is
    // not a RecyclerView.
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChildFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
  }
}
