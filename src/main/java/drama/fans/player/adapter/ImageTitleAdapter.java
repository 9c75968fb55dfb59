/*
 * Feeds a banner carousel from DataModel items. Each page is inflated from banner_image_title, and
 * its img is loaded by Glide into the page's ImageView with both memory and disk caching turned
 * off, so every bind fetches again. replaceDatas swaps the whole list in place and redraws every
 * page.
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

import drama.fans.player.entity.DataModel;

import java.util.List;

import tai.drama.fans.player.R;

public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.ImageTitleHolder> {
    public ImageTitleAdapter(List<DataModel> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, DataModel data, int position, int size) {
        //绑定数据
        Glide.with(holder.itemView)
                .load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.image);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the argument, so later
     * changes to the argument do not reach the banner. If the same list as mDatas is passed in,
     * clear empties it before addAll runs.
     */
    public void replaceDatas(List<DataModel> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.img);
        }
    }
}
