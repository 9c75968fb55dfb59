/*
 * Fills DetailSelfActivity's img and title fields with the views of those ids under source, and
 * nulls them again on unbind. findRequiredViewAsType throws, naming the field in its message, if a
 * view is missing or of another type.
 */
package drama.fans.player.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.drama.fans.player.R;

public class DetailSelfActivity_ViewBinding implements Unbinder {
  private DetailSelfActivity target;

  @UiThread
  public DetailSelfActivity_ViewBinding(DetailSelfActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailSelfActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
