/*
 * One page of the video pager. It shows a three-column grid of videos whose list is chosen by the
 * type argument. The list is loaded on a new thread and then put into the adapter on the UI
 * thread. A tapped video is passed to the listener given at creation.
 */
package drama.fans.player.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import drama.fans.player.common.VideoSelectListener;
import drama.fans.player.ad.AdFragment;
import drama.fans.player.adapter.VideoAdapter;
import drama.fans.player.decoration.GridSpaceItemDecoration;
import drama.fans.player.entity.VideoModel;

import java.util.List;

import tai.drama.fans.player.R;

public class VideoChildFragment extends AdFragment {
    @BindView(R.id.list1) RecyclerView list1;

    private int type;
    private VideoAdapter adapter;
    private VideoSelectListener listener;
    private List<VideoModel> videos;
    private VideoModel selectedVideo;


    /**
     * The type goes into the arguments bundle and is read back in initView. The listener is kept
     * only in a field.
     */
    public static VideoChildFragment newInstance(int type, VideoSelectListener listener) {
        VideoChildFragment fragment = new VideoChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    private void onItemClick(BaseQuickAdapter a, View v, int position) {
        selectedVideo = adapter.getItem(position);
        // With no listener set, the tap is recorded but not reported.
        if (listener != null) {
            listener.onVideoSelected(selectedVideo);
        }
    }

    private void refreshAdapter() {
        adapter.setList(videos);
    }

    private void fetchVideos() {
        // Types 0, 1 and 2 pick the hot, popular and newest lists. Any other type leaves videos
        // unchanged, which is null on first load.
        switch (type) {
            case 0:
                videos = VideoModel.getHotVideos();
                break;
            case 1:
                videos = VideoModel.getPopularVideos();
                break;
            case 2:
                videos = VideoModel.getNewestVideos();
                break;
        }
        // setList must run on the UI thread because it updates the RecyclerView.
        activity.runOnUiThread(() -> refreshAdapter());
    }


    private void startLoadThread() {
        new Thread(() -> fetchVideos()).start();
    }

    private void loadVideos() {
        // Posting to list1 starts the loading thread only after the current UI work, once the grid
        // has been set up.
        list1.post(() -> startLoadThread());
    }

    public void setListener(VideoSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_type;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");

        // Three columns. The decoration spacing values are given in dp and converted to pixels for
        // this screen.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 10)));
        adapter = new VideoAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));

        loadVideos();
    }

}
