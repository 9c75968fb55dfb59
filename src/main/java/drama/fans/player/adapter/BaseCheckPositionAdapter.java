/*
 * Keeps a single selected row index for list adapters. Subclasses read checkedPosition while
 * binding, and selectPosition moves it and redraws the affected rows.
 */
package drama.fans.player.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int checkedPosition;

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false and changes nothing when the index is already selected or past the last row;
     * with 3 rows, selecting 3 is rejected. Otherwise both the old and the new row are redrawn, so
     * the old row loses its mark and the new row gains it.
     */
    public boolean selectPosition(int nextPosition) {
        if (checkedPosition == nextPosition)//检测是否是同一个
            return false;
        if (nextPosition > getItemCount() - 1)//检测是否越界
            return false;
        int previousPosition = checkedPosition;
        checkedPosition = nextPosition;
        notifyItemChanged(previousPosition);
        notifyItemChanged(checkedPosition);
        return true;
    }
}
