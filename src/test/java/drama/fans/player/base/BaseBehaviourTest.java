/*
 * Checks what BaseActivity and BaseFragment add to every screen, using the launched main activity
 * and a bare Probe fragment. It covers the status bar colour, the open and close transitions, the
 * output printed for request code 1025, the tip dialog, one-time lazy loading, and EventBus
 * unregistering on destroy.
 */
package drama.fans.player.base;

import static drama.fans.player.AppStart.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import drama.fans.player.ad.AdFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.drama.fans.player.R;

@RunWith(RobolectricTestRunner.class)
public class BaseBehaviourTest {

    /**
     * Probe counts initView and lazyLoad calls, and borrows an existing layout so that the
     * fragment can inflate.
     */
    public static class Probe extends AdFragment {
        int views, loads;

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_child_type;
        }

        @Override
        protected void initView() {
            views++;
        }

        @Override
        protected void lazyLoad() {
            loads++;
        }

        @Subscribe
        public void onEvent(String event) {
        }
    }

    /** What running the call prints. */
    private static String printed(Runnable call) {
        // System.out is swapped for a buffer and restored in finally, so a call that throws does
        // not leave output redirected.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void screenStylesStatusBarPlaysAnimationsAndAnswersRequest1025() throws Exception {
        BaseActivity activity = (BaseActivity) launch();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // After launch, the pending transition is the forward pair push_left_in and push_left_out.
        assertEquals(R.anim.push_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        assertTrue(printed(() -> activity.onActivityResult(1025, Activity.RESULT_CANCELED, null)).contains("BaseActivity-turnSystemPermissionBack"));
        // Only request code 1025 produces output; 1024 prints nothing at all.
        assertEquals("", printed(() -> activity.onActivityResult(1024, Activity.RESULT_OK, null)));

        activity.showTipDialog("加载中");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.dismissTipDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.finish();
        // finish swaps in the backward pair, back_enter and back_exit.
        assertEquals(R.anim.back_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.back_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void fragmentLoadsOnceAnswersRequest1025AndUnregistersOnDestroy() throws Exception {
        FragmentActivity activity = (FragmentActivity) launch();
        Probe probe = new Probe();
        // commitNow runs the add at once, so the fragment's view exists before the next step.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, probe).commitNow();
        EventBus.getDefault().register(probe);
        // Detaching and then attaching rebuilds the view, so initView runs twice while lazyLoad
        // stays at one.
        activity.getSupportFragmentManager().beginTransaction().detach(probe).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(probe).commitNow();
        assertEquals(2, probe.views);
        assertEquals(1, probe.loads);

        assertTrue(printed(() -> probe.onActivityResult(1025, Activity.RESULT_OK, null)).contains("BaseFragment-turnSystemPermissionBack"));
        probe.showTipDialog("加载中");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        probe.dismissTipDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Removing with commitNow destroys the fragment, after which it must no longer be
        // registered, even though the test registered it itself.
        activity.getSupportFragmentManager().beginTransaction().remove(probe).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(probe));
    }
}
