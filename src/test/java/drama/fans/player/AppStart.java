/*
 * Shared Robolectric helpers for the UI tests. launch resolves and starts the manifest's launcher
 * activity, settle pumps the main looper so that worker-thread results land, and shownTexts reads
 * the visible texts in screen order. The start test uses all three, prints the texts and renders
 * the window to a PNG. NATIVE graphics mode makes drawing into the bitmap produce real pixels.
 */
package drama.fans.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here (mvn test -Dtest=AppStart): the manifest's
 * launcher activity, as Android would. It prints the texts the screen shows, top to bottom, and
 * writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the launcher activity and lets its loads finish. */
    public static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Asking the package manager for the MAIN/LAUNCHER match inside this package finds the
        // launcher named in the manifest, so this helper needs no change if that activity changes.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup drives the activity through create, start, resume and visible, so its views are
        // laid out and measured.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while the worker threads post their results. */
    public static void settle() throws InterruptedException {
        // Ten rounds of idling and 50 ms sleeps give threads such as TypeChildFragment's loader
        // about half a second to post. The final idle runs whatever arrived during the last sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown on screen, top to bottom, then left to right. */
    public static List<String> shownTexts(View root) {
        TreeMap<Long, String> texts = new TreeMap<>();
        collect(root, texts);
        return new ArrayList<>(texts.values());
    }

    private static void collect(View view, TreeMap<Long, String> texts) {
        Rect place = new Rect();
        // A hidden or fully clipped view is skipped together with its whole subtree.
        if (view.isShown() && view.getGlobalVisibleRect(place)) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                // The key sorts by top and then by left, as long as left stays under 100000. A
                // second view at the same top-left overwrites the first one's text.
                texts.put(place.top * 100000L + place.left, ((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void start() throws Exception {
        View root = launch().getWindow().getDecorView();
        shownTexts(root).forEach(System.out::println);
        // The bitmap matches the decor view's laid-out size, which launch's setup has already set.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
