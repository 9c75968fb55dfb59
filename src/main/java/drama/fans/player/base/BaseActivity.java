/*
 * Common base for screens. onCreate sets the status bar style, plays the enter animation, calls
 * beforeSetContent, sets the layout from getLayoutId, binds views with ButterKnife and then calls
 * initData, so a subclass supplies only its layout and setup. finish plays the matching back
 * animation. The class also holds a loading tip dialog, and on destroy it unregisters from
 * EventBus and cancels its dialogs.
 */
package drama.fans.player.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import tai.drama.fans.player.R;

public abstract class BaseActivity extends QMUIActivity {
    protected BaseActivity activity;
    protected Context context;
    private QMUITipDialog secondaryDialog, progressDialog;


    /**
     * Returns true by default, which makes onCreate call translucent on the status bar; overriding
     * it to return false makes onCreate call setStatusBarDarkMode instead.
     */
    protected boolean isTransparentStatusBar() {
        return true;
    }

    protected void beforeSetContent() {

    }


    /**
     * Each call builds and shows a new loading dialog with msg, and only the newest one is held
     * for dismissTipDialog and onDestroy to reach.
     */
    protected void showTipDialog(String msg) {
        progressDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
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


    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 goes to onSystemPermissionBack, which subclasses can override; any
        // other code reaches only the superclass.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar())
            QMUIStatusBarHelper.translucent(this);
        else
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        context = this;
        activity = this;

        overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
        beforeSetContent();
        // The layout is set after beforeSetContent and before ButterKnife binds, so the bound
        // views already exist when initData runs.
        setContentView(getLayoutId());

        ButterKnife.bind(this);
        initData();
    }


    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        // Registration is checked first so that subclasses which never subscribe can share this
        // teardown.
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
