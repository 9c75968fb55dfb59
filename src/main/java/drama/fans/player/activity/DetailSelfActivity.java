/*
 * Opens a detail screen for one DataModel: start packs the model into the Intent as a Serializable
 * extra under the key model, and initData reads that extra back, loads its image with Glide into
 * img and puts its title into title.
 */
package drama.fans.player.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import drama.fans.player.base.BaseActivity;
import drama.fans.player.entity.DataModel;

import tai.drama.fans.player.R;

/**
 * Shows a type entry's image and title.
 */
public class DetailSelfActivity extends BaseActivity {
    @BindView(R.id.img) ImageView img;
    @BindView(R.id.title) TextView title;

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailSelfActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initData() {
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        // Until Glide delivers the picture, the view shows ic_empty.
        Glide.with(this).load(model.img).placeholder(R.mipmap.ic_empty).into(img);
        title.setText(model.title);
    }
}
