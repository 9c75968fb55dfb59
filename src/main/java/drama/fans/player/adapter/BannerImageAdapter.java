/*
 * Feeds a banner carousel where each VideoModel becomes one page showing its img. The banner
 * library calls onCreateHolder to inflate an item_banner_image page and keep its ImageView, then
 * onBindView to load the picture into that view with Glide.
 */
package drama.fans.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import drama.fans.player.entity.VideoModel;

import java.util.List;

import tai.drama.fans.player.R;

public class BannerImageAdapter extends BannerAdapter<VideoModel, BannerImageAdapter.BannerImageHolder> {
    public BannerImageAdapter(List<VideoModel> mDatas) {
        //设置数据
        super(mDatas);
    }

    /**
     * Each bind fetches from the source: the memory cache is skipped and nothing is written to
     * disk, so a page that scrolls back into view is downloaded again.
     */
    @Override
    public void onBindView(BannerImageHolder holder, VideoModel data, int position, int size) {
        //绑定数据
        Glide.with(holder.itemView)
                .load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false));
    }

    class BannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerImageHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }
}
