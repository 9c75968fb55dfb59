/*
 * Common base for fragments. onCreateView inflates getLayoutId, binds it with ButterKnife and
 * calls initView, and onViewCreated then calls lazyLoad at most once per instance. The class also
 * holds a loading tip dialog, sends request code 1025 to onSystemPermissionBack, and on destroy
 * unregisters from EventBus and cancels its dialogs.
 */
package drama.fans.player.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {
    protected FragmentActivity activity;
    protected Context context;
    private QMUITipDialog secondaryDialog,progressDialog;

    /**
     * Stays true until the first onViewCreated and is never reset, so when the view is recreated
     * for the same fragment instance, lazyLoad does not run again.
     */
    private boolean loadPending = true;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context=getContext();
        // With a null parent, the layout_ attributes on the layout's root element are not applied
        // to the view.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(),null);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);
        if (loadPending) {
            lazyLoad();
            loadPending = false;
        }
    }

    protected abstract int getLayoutId();


    /**
     * Runs after ButterKnife binds and before the view is returned, so bound views can be set up
     * here.
     */
    protected void initView() {
    }



    protected void showTipDialog(String msg) {
        progressDialog = null;
        // Each call builds and shows a new loading dialog with msg, and only the newest one is
        // held for dismissTipDialog and onDestroy.
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
    }

    protected void dismissTipDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void lazyLoad() {
    }


    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 goes to onSystemPermissionBack, which subclasses can override.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (secondaryDialog != null) {
            secondaryDialog.cancel();
            secondaryDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

}
