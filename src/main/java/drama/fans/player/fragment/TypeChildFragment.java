/*
 * One list page of the type tab. newInstance stores the type in the arguments and keeps the
 * listener in a field. initView reads the type, sets up a vertical list and loads the entries on a
 * worker thread. A tap forwards the tapped entry to the listener.
 */
package drama.fans.player.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import drama.fans.player.ad.AdFragment;
import drama.fans.player.adapter.TypesAdapter;
import drama.fans.player.common.TypeSelectListener;
import drama.fans.player.common.TypeSource;
import drama.fans.player.entity.DataModel;

import java.util.List;

import tai.drama.fans.player.R;

/**
 * One page of type entries. The type, from 0 to 4, picks which list of TypeSource loads.
 */
public class TypeChildFragment extends AdFragment {
    @BindView(R.id.list1) RecyclerView list1;

    private int type;
    private TypesAdapter adapter;
    private TypeSelectListener listener;

    public static TypeChildFragment newInstance(int type, TypeSelectListener listener) {
        TypeChildFragment fragment = new TypeChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_type;
    }

    @Override
    protected void initView() {
        // Read before the worker thread starts, since loadTypes uses it.
        type = getArguments().getInt("type");
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TypesAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(p));
        new Thread(() -> loadTypes()).start();
    }

    /**
     * Runs off the UI thread; only the adapter update is posted back to it.
     */
    private void loadTypes() {
        List<DataModel> list = TypeSource.getTypeList(type);
        // The adapter must be updated on the UI thread.
        activity.runOnUiThread(() -> adapter.setList(list));
    }

    private void onItemClick(int position) {
        // A page with no listener, such as one built without newInstance, ignores taps.
        if (listener != null) {
            listener.onModelSelected(adapter.getItem(position));
        }
    }
}
