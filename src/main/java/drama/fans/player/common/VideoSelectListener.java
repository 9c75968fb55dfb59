/*
 * Callback contract for receiving the VideoModel a user selected.
 */
package drama.fans.player.common;

import drama.fans.player.entity.VideoModel;

public interface VideoSelectListener {
    void onVideoSelected(VideoModel model);
}
