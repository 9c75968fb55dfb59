/*
 * Fills VideoPlayer's title and video fields with the views of those ids under source, throwing
 * with the field named if either is missing or of another type. unbind nulls both fields again.
 */
package drama.fans.player.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.drama.fans.player.R;

public class VideoPlayer_ViewBinding implements Unbinder {
  private VideoPlayer target;

  @UiThread
  public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayer target = this.target;
    // Throws on a repeat call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.video = null;
  }
}
