/*
 * Lists picked media items, each row showing a thumbnail, a play marker and the name.
 */
package drama.fans.player.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

import tai.drama.fans.player.R;

public class PlayerAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public PlayerAdapter() {
        super(R.layout.item_player);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaModel media) {
        // Type 1 gets a fixed audio icon. Every other type has its path loaded by Glide as an
        // image, with ic_empty shown until the image arrives.
        if (media.getType() != 1)
            Glide.with(getContext()).load(media.getPath()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.iv));
        else
            holder.setImageResource(R.id.iv, R.mipmap.audio_icon);
        // The play marker is shown only for type 2 and hidden for every other type, so recycled
        // rows do not keep a stale marker.
        if (media.getType() != 2)
            holder.setGone(R.id.ivPlay, true);
        else
            holder.setGone(R.id.ivPlay, false);
        holder.setText(R.id.title, media.getName());
    }
}
