/*
 * Fills TypeChildFragment's list1 field with the RecyclerView of id list1 under source, throwing
 * with the field named if it is missing or not a RecyclerView. unbind nulls the field again.
 */
package drama.fans.player.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tai.drama.fans.player.R;

public class TypeChildFragment_ViewBinding implements Unbinder {
  private TypeChildFragment target;

  @UiThread
  public TypeChildFragment_ViewBinding(TypeChildFragment target, View source) {
    this.target = target;

    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeChildFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
  }
}
