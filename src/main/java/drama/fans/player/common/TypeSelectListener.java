/*
 * Callback through which TypeChildFragment reports the tapped DataModel entry.
 */
package drama.fans.player.common;

import drama.fans.player.entity.DataModel;

public interface TypeSelectListener {
    void onModelSelected(DataModel model);
}
