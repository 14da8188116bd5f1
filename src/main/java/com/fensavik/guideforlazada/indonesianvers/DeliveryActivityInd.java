/*
 * Lists three delivery help questions under a toolbar and a banner ad; a tap opens the matching
 * bundled HTML page in MainWebActivity. onCreate wires the banner, toolbar, adapter and touch
 * listener before addItem fills itemList. The click callback looks up itemList by row position,
 * and onDestroy frees the banner.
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

public class DeliveryActivityInd extends AppCompatActivity {

    /**
     * These are the extra keys used when starting MainWebActivity: NAME holds the item text and
     * LINK_URL holds its asset link. They are identical to the keys in the other Ind activities.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    public List<Item> itemList;
    Toolbar toolbar;
    ActionBar actionBar;
    int clickCount;
    private Adapter mAdapter;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls. This layout has to contain banner_container as a
        // LinearLayout, plus toolbar and recycle.
        setContentView(R.layout.activity_delivery);

        // banner ad
        adView = new AdView(DeliveryActivityInd.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // initialisasi Toolbar
        toolbar = findViewById(R.id.toolbar);

        // Has to come before getSupportActionBar, which then returns this toolbar's action bar for
        // the title and up-button settings.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Delivery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount = 2;

        // inisialisasi widget RecyclerView, terdapat pada layout
        itemList = new ArrayList<>();
        RecyclerView recycle = findViewById(R.id.recycle);
        // The adapter wraps the empty list. Rows appear only after addItem runs and calls
        // notifyDataSetChanged.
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
                // Row position maps straight to the list index: position 0 gives the
                // robot-tracking question and dlv1.html, and position 2 gives dlv3.html. Valid
                // positions are 0 to 2.
                Item item = itemList.get(position);

                // membuka activity
                Intent intent = new Intent(DeliveryActivityInd.this, MainWebActivity.class);
                intent.putExtra(LINK_URL, item.getLink());
                intent.putExtra(NAME, item.getText());
                startActivity(intent);

            }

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
     * Adds the three delivery questions in display order, sharing one folder icon resource. The
     * asset files are numbered as position plus one.
     */
    private void addItem() {
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I track the status of an order using a robot service?", "file:///android_asset/dlv1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "My receipt number is not traceable. What should I do?", "file:///android_asset/dlv2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why is my order still in process?", "file:///android_asset/dlv3.html"));

        // mengirim data perubahan ke adapter
        mAdapter.notifyDataSetChanged();
    }

    // action toolbar
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the toolbar's up button (android.R.id.home) is handled; any other item goes to the
        // superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                // Ends the activity and reports the event as handled.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        // Frees the banner's resources before super.onDestroy. The check skips the call if adView
        // was never assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
