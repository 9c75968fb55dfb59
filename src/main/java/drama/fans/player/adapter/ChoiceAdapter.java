/*
 * Shows a list of strings and puts the selected row's title in the selected state, starting with
 * the first row.
 */
package drama.fans.player.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import tai.drama.fans.player.R;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public ChoiceAdapter(@Nullable List<String> data) {
        super(R.layout.item_choice, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.title, s);
        // Passing false for every other row clears selected state left on a recycled view.
        holder.getView(R.id.title).setSelected(checkedPosition == getItemPosition(s));
    }
}
