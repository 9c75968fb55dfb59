/*
 * Shows a list of strings with a check mark beside the selected one, and the first row starts
 * selected.
 */
package drama.fans.player.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.drama.fans.player.R;

public class CheckAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public CheckAdapter(@Nullable List<String> data) {
        super(R.layout.item_check, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.title, s);
        // The row's position comes from looking the string up in the data, so duplicate strings
        // all match the position of the first copy.
        if (checkedPosition == getItemPosition(s))
            holder.getView(R.id.check).setVisibility(View.VISIBLE);
        else {
            holder.getView(R.id.title).setSelected(false);
            holder.getView(R.id.check).setVisibility(View.INVISIBLE);
        }
    }


}
