/*
 * Checks PlayerAdapter rows for three media kinds. The audio row shows audio_icon, and the video
 * and picture rows show ic_empty in their image view. Only the video row shows the play mark, and
 * every row shows its name.
 */
package drama.fans.player.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quexin.pickmedialib.MediaModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.drama.fans.player.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerAdapterTest {

    @Test
    public void rowsShowTheAudioIconOrAThumbnailThePlayMarkOnVideosOnlyAndTheName() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        PlayerAdapter adapter = new PlayerAdapter();
        list.setAdapter(adapter);
        adapter.setList(List.of(new MediaModel(1, "/sdcard/a.mp3", "歌曲"),
                new MediaModel(2, "/sdcard/b.mp4", "视频"), new MediaModel(3, "/sdcard/c.jpg", "图片")));
        // An exact 320 by 480 measure and layout makes the RecyclerView create its rows; without
        // it getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);

        int[] images = { R.mipmap.audio_icon, R.mipmap.ic_empty, R.mipmap.ic_empty };
        int[] play = { View.GONE, View.VISIBLE, View.GONE };
        String[] names = { "歌曲", "视频", "图片" };
        for (int i = 0; i < 3; i++) {
            // Child order matches adapter order here, because the list starts unscrolled and all
            // three rows fit.
            View row = list.getChildAt(i);
            // getCreatedFromResId tells which drawable resource the image view holds.
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId());
            assertEquals(play[i], row.findViewById(R.id.ivPlay).getVisibility());
            assertEquals(names[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
        }
    }
}
