/*
 * Shows a fixed list of eight account help questions in a RecyclerView, with a toolbar and a
 * banner ad, and opens the tapped question's page in MainWebActivity. onCreate sets the layout,
 * attaches and loads the banner, configures the toolbar, builds the adapter and touch listener,
 * and only then calls addItem to fill the list. The click callback reads itemList by position, so
 * it relies on addItem having run. onDestroy releases the banner.
 */
package com.fensavik.guideforlazada.indonesianvers;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.guideforlazada.Adapter;
import com.fensavik.guideforlazada.Item;
import com.fensavik.guideforlazada.MainWebActivity;
import com.fensavik.guideforlazada.R;
import com.fensavik.guideforlazada.RecyclerTouchListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class AccountActivityInd extends AppCompatActivity {

    /**
     * These are the Intent extra keys for MainWebActivity: NAME carries the tapped item's text and
     * LINK_URL carries its asset link. The same two strings are declared in each of the four Ind
     * activities.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";

    /**
     * Filled once by addItem. The click handler indexes it by row position, so list order is
     * display order.
     */
    public List<Item> itemList;
    Toolbar toolbar;
    ActionBar actionBar;
    int clickCount;
    private Adapter mAdapter;
    /**
     * Kept as a field so that onDestroy can destroy the banner created in onCreate.
     */
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up banner_container, toolbar
        // and recycle in this layout; banner_container has to be a LinearLayout for adContainer.
        setContentView(R.layout.activity_account_ind);

        // banner ad
        adView = new AdView(AccountActivityInd.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // initialisasi Toolbar
        toolbar = findViewById(R.id.toolbar);

        // Must run before the getSupportActionBar calls below, which configure this toolbar as the
        // action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Lazada Account");
        // Shows the up arrow. A tap on it reaches onOptionsItemSelected as android.R.id.home,
        // which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount = 2;

        // inisialisasi widget RecyclerView, terdapat pada layout
        itemList = new ArrayList<>();
        RecyclerView recycle = findViewById(R.id.recycle);
        // The adapter is built while the list is still empty. addItem fills the list at the end of
        // onCreate and then notifies the adapter.
        mAdapter = new Adapter(itemList);

        // atur adapter pada RecyclerView
        recycle.setItemAnimator(new DefaultItemAnimator());
        recycle.setAdapter(mAdapter);
        recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // memberikan aksi ketika di-click
        recycle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recycle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position indexes itemList directly. For example, row 0 is the
                // Calendar-benefits question with link account1.html. ArrayList.get throws
                // IndexOutOfBoundsException for any position outside 0 to 7.
                Item item = itemList.get(position);

                // membuka activity
                Intent intent = new Intent(AccountActivityInd.this, MainWebActivity.class);
                intent.putExtra(LINK_URL, item.getLink());
                intent.putExtra(NAME, item.getText());
                startActivity(intent);

            }

            // Long presses are delivered here but have no effect.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // memasukkan data
        addItem();
    }

    // back is disabled; the toolbar's up button closes the screen
    @Override
    public void onBackPressed() {
    }

    /**
     * Appends the eight questions in display order, each with the same folder icon. Each asset
     * page is numbered as position plus one, so row 3 opens account4.html. It is called once,
     * after the adapter is attached, so the closing notify redraws the list that is already on
     * screen.
     */
    private void addItem() {
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What are the benefits of having the Calendar feature in My Account?", "file:///android_asset/account1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What functions can I get from the Calendar feature on my Lazada account?", "file:///android_asset/account2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the delivery address point that is on my Lazada account?", "file:///android_asset/account3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How Do I Know Which Shop I'm Following?", "file:///android_asset/account4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I add map address points to my Lazada account?", "file:///android_asset/account5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I get updates and notifications from Lazada?", "file:///android_asset/account6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the share pocket program?", "file:///android_asset/account7.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I update the address and phone number information on my Lazada Account?", "file:///android_asset/account8.html"));

        // mengirim data perubahan ke adapter
        mAdapter.notifyDataSetChanged();
    }

    // action toolbar
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here; every other menu item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Removes this activity from the back stack. Returning true marks the event as
                // consumed.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down. The null check covers teardown
        // before onCreate assigned adView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
