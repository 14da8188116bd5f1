/*
 * Checks the app's screens under Robolectric, using the tap, rowText, pressBack and pressUp
 * helpers of StartApp. SCREENS lists the guide screens in launcher order with the title, row count
 * and asset-name prefix each must have. The tests walk this table to check the launcher's routing,
 * each screen's title, banner and row intents, and that only the up arrow closes a screen. They
 * also check what the page screen shows and that each linked asset's heading equals its row text.
 */
package com.fensavik.guideforlazada;

import static com.fensavik.guideforlazada.StartApp.pressBack;
import static com.fensavik.guideforlazada.StartApp.pressUp;
import static com.fensavik.guideforlazada.StartApp.rowText;
import static com.fensavik.guideforlazada.StartApp.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.fensavik.guideforlazada.englishvers.AccountActivity;
import com.fensavik.guideforlazada.englishvers.DeliveryActivity;
import com.fensavik.guideforlazada.englishvers.PaymentActivity;
import com.fensavik.guideforlazada.englishvers.ProductActivity;
import com.fensavik.guideforlazada.indonesianvers.AccountActivityInd;
import com.fensavik.guideforlazada.indonesianvers.DeliveryActivityInd;
import com.fensavik.guideforlazada.indonesianvers.PaymentActivityInd;
import com.fensavik.guideforlazada.indonesianvers.ProductActivityInd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideAppTest {
    /** The guide screens in the launcher's order: class, title, row count, page name prefix. */
    private static final Object[][] SCREENS = {
            {AccountActivity.class, "Guide Lazada Account", 8, "account"},
            {DeliveryActivity.class, "Guide Delivery", 3, "dlv"},
            {PaymentActivity.class, "Guide Payment", 7, "py"},
            {ProductActivity.class, "Guide Lazada Product", 7, "produk"},
            {AccountActivityInd.class, "Guide Lazada Account", 8, "account"},
            {DeliveryActivityInd.class, "Guide Delivery", 3, "dlv"},
            {PaymentActivityInd.class, "Guide Payment", 7, "py"},
            {ProductActivityInd.class, "Guide Lazada Product", 7, "produk"},
    };

    private static AppCompatActivity open(Object screen) {
        // setup() takes the screen from create through resume; the class must be an
        // AppCompatActivity, else asSubclass throws ClassCastException.
        return Robolectric.buildActivity(((Class<?>) screen).asSubclass(AppCompatActivity.class)).setup().get();
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycle);
    }

    @Test
    public void launcherRowOpensItsGuideScreen() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < SCREENS.length; i++) {
            tap(rows(launcher), i);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own tap, and every row is tapped on the same launcher.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            // Row i must open SCREENS[i][0], so this table and MainActivity.SCREENS must keep one
            // order.
            assertEquals(((Class<?>) SCREENS[i][0]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void guideScreenListsItsTopicsAndATapOpensThatTopicsPage() {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            assertEquals(screen[1], activity.getSupportActionBar().getTitle());
            assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
            assertEquals(screen[2], rows(activity).getAdapter().getItemCount());
            for (int i = 0; i < (int) screen[2]; i++) {
                String text = rowText(rows(activity), i);
                tap(rows(activity), i);
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(MainWebActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(text, started.getStringExtra(AccountActivity.NAME));
                assertEquals("file:///android_asset/" + screen[3] + (i + 1) + ".html",
                        started.getStringExtra(AccountActivity.LINK_URL));
            }
        }
    }

    @Test
    public void upArrowClosesAGuideScreenAndTheBackKeyDoesNot() {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            // isFinishing is read straight after each press, without idling the looper, so the
            // finish must happen inside the key or click handling.
            pressBack(activity);
            assertFalse(activity.isFinishing());
            pressUp(activity);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void pageScreenShowsTheRowTextAndLoadsTheLink() {
        // The intent carries the same two extras that a guide screen's row tap sends, so
        // MainWebActivity starts without any guide screen.
        Intent intent = new Intent()
                .putExtra(AccountActivity.NAME, "Why is my order still in process?")
                .putExtra(AccountActivity.LINK_URL, "file:///android_asset/dlv3.html");
        AppCompatActivity page = Robolectric.buildActivity(MainWebActivity.class, intent).setup().get();
        assertEquals("Why is my order still in process?", page.getSupportActionBar().getTitle());
        // The WebView does not render here; its shadow only records the last URL passed to
        // loadUrl.
        assertEquals("file:///android_asset/dlv3.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyLinkNamesABundledPageHeadedByItsRowText() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen[0]);
            // getField finds only public fields, so each guide screen must expose a public
            // itemList holding its List<Item>; without one the test fails with
            // NoSuchFieldException.
            Field field = activity.getClass().getField("itemList");
            for (Item item : (List<Item>) field.get(activity)) {
                String name = item.getLink().substring("file:///android_asset/".length());
                try (InputStream in = activity.getAssets().open(name)) {
                    String html = new String(in.readAllBytes(), "UTF-8");
                    // (?s) lets . cross line breaks, so the regex reduces the file to the text
                    // inside <h1>...</h1>, e.g. "<body><h1>Guide</h1><p>x</p></body>" becomes
                    // "Guide". A file with no <h1> stays whole and fails, and the message names
                    // the file.
                    assertEquals(name, item.getText(), html.replaceAll("(?s).*<h1>(.*)</h1>.*", "$1"));
                }
            }
        }
    }
}
