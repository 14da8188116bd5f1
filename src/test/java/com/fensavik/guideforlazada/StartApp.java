/*
 * Runs the app as a scripted session inside a Robolectric test and prints each screen. The deque
 * open mirrors the back stack of activity controllers, with the top screen first. Each step acts
 * on the top; any activity it started is then pushed over a stopped top, or a finished top is
 * popped and destroyed and the one below brought back. The static helpers are shared with
 * GuideAppTest.
 */
package com.fensavik.guideforlazada;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app in its host, Robolectric: {@code mvn -q test -Dtest=StartApp -Dtaps=STEPS}.
 * It opens the manifest's launcher activity, then performs STEPS, comma-separated: a number taps
 * that row of the open screen, {@code back} presses the back key, {@code up} the toolbar's up
 * arrow. After the start and after each step it prints the open screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> open = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        print();
        // With no taps property this splits "" into one empty step, and "0,,up" has an empty
        // middle step; both are skipped, as is every step once the last screen has closed.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.isEmpty() || open.isEmpty()) {
                continue;
            }
            Activity top = open.peek().get();
            System.out.println("> " + step);
            if (step.equals("back")) {
                pressBack(top);
            } else if (step.equals("up")) {
                pressUp(top);
            } else if (top.findViewById(R.id.recycle) != null) {
                // A number is ignored on a screen without a list, and any word other than back or
                // up fails in Integer.parseInt with NumberFormatException.
                tap(top.findViewById(R.id.recycle), Integer.parseInt(step));
            }
            // Runs any work the step posted to the main looper before its outcome is read.
            shadowOf(Looper.getMainLooper()).idle();
            // A started activity is checked first: the old top is then paused and stopped but
            // stays on the stack under the new one.
            Intent started = shadowOf(top).getNextStartedActivity();
            if (started != null) {
                open.peek().pause().stop();
                open(started);
            } else if (top.isFinishing()) {
                open.pop().pause().stop().destroy();
                if (!open.isEmpty()) {
                    // The screen below comes back through restart and resume, as after the screen
                    // above it closes.
                    open.peek().restart().resume();
                }
            }
            print();
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through create, start and resume, and passing the intent lets
        // the screen read its extras, as MainWebActivity does.
        open.push(Robolectric.buildActivity(cls, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() throws Exception {
        if (open.isEmpty()) {
            System.out.println("(no screen is open: the app has closed)");
            return;
        }
        AppCompatActivity top = (AppCompatActivity) open.peek().get();
        System.out.println(top.getClass().getSimpleName() + ": " + top.getSupportActionBar().getTitle());
        RecyclerView rows = top.findViewById(R.id.recycle);
        for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
            System.out.println("  " + i + " " + rowText(rows, i));
        }
        WebView web = top.findViewById(R.id.webview);
        if (web != null) {
            String url = shadowOf(web).getLastLoadedUrl();
            System.out.println("  url: " + url);
            try (InputStream in = top.getAssets().open(url.substring("file:///android_asset/".length()))) {
                String html = new String(in.readAllBytes(), "UTF-8");
                // Replaces tags with spaces, collapses whitespace and trims, so "<h1>Guide</h1>
                // <p>Pay now</p>" prints as "Guide Pay now".
                System.out.println("  page: " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            }
        }
    }

    /** Scrolls row N of the list into view, as a person would, and returns its view. */
    static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        // Lets the layout pass requested by the scroll run so the row is bound;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.text)).getText().toString();
    }

    /** Taps row N with a touch down and up at its centre. */
    static void tap(RecyclerView rows, int position) {
        View row = row(rows, position);
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        // Down and up share one timestamp, so RecyclerTouchListener's GestureDetector sees a quick
        // tap and not a long press.
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Presses and releases the back key on the screen. */
    static void pressBack(Activity activity) {
        // Activity's default back handling starts tracking on the down event and acts on the up,
        // so both are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Clicks the navigation button of the screen's toolbar. */
    static void pressUp(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        // Toolbar holds its navigation (up) button as an ImageButton child; with no such child
        // nothing happens, and a screen with no toolbar view throws NullPointerException.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }
}
