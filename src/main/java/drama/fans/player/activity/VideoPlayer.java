/*
 * Plays one video by its address: start puts the title and url extras into an Intent, and initData
 * shows the title and hands the url to the VideoView, starting playback at once.
 */
package drama.fans.player.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import drama.fans.player.base.BaseActivity;

import tai.drama.fans.player.R;

/**
 * Shows a video's title and plays its address in a VideoView.
 */
public class VideoPlayer extends BaseActivity {
    @BindView(R.id.title) TextView title;
    @BindView(R.id.video) VideoView video;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {
        title.setText(getIntent().getStringExtra("title"));
        video.setVideoPath(getIntent().getStringExtra("url"));
        // VideoView records this request and begins playing once the media is prepared, with no
        // user action needed.
        video.start();
    }
}
