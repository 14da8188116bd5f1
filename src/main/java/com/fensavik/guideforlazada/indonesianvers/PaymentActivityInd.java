/*
 * Presents seven payment questions in a RecyclerView below a toolbar and a banner ad, and starts
 * MainWebActivity with the tapped question's text and bundled page link. onCreate sets the layout,
 * attaches and loads the ad, configures the toolbar, then builds the adapter and click listener
 * before addItem fills itemList. Clicks index itemList by position, so row order matters.
 * onDestroy destroys the banner.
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

public class PaymentActivityInd extends AppCompatActivity {

    /**
     * These are the Intent extra keys read with the tapped item: NAME holds its text and LINK_URL
     * holds its link. The values match the other Ind activities exactly.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    public List<Item> itemList;
    Toolbar toolbar;
    ActionBar actionBar;
    int clickCount;
    private Adapter mAdapter;
    /**
     * Held so that onDestroy can release the banner built in onCreate.
     */
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById lookups. banner_container in this layout must be a
        // LinearLayout for the adContainer assignment.
        setContentView(R.layout.activity_payment_ind);

        // banner ad
        adView = new AdView(PaymentActivityInd.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // initialisasi Toolbar
        toolbar = findViewById(R.id.toolbar);

        // getSupportActionBar returns this toolbar only after this call, so the order of the
        // following lines depends on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Payment");
        // Enables the up arrow, whose taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount = 2;

        // inisialisasi widget RecyclerView, terdapat pada layout
        itemList = new ArrayList<>();
        RecyclerView recycle = findViewById(R.id.recycle);
        // The adapter starts over an empty list. addItem populates the list later and signals the
        // change.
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
                // Row position is the list index: position 4 gives the accepted-credit-cards
                // question and py5.html. A position outside 0 to 6 would make get throw
                // IndexOutOfBoundsException.
                Item item = itemList.get(position);

                // membuka activity
                Intent intent = new Intent(PaymentActivityInd.this, MainWebActivity.class);
                intent.putExtra(LINK_URL, item.getLink());
                intent.putExtra(NAME, item.getText());
                startActivity(intent);

            }

            // Long presses are accepted but ignored.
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
     * Fills the list with seven payment questions in display order, all with the same folder icon.
     * Each asset is named py followed by position plus one. It runs once at the end of onCreate,
     * so the notify call updates a list that is already bound.
     */
    private void addItem() {
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I delete credit card data on my Lazada account?", "file:///android_asset/py1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I make my credit card transaction successful?", "file:///android_asset/py2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Does Lazada store my credit card data?", "file:///android_asset/py3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Can I use a credit card not in my name for ordering?", "file:///android_asset/py4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What credit cards can be used for payments?", "file:///android_asset/py5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why does the On-Pay (COD) Method not apply to My orders?", "file:///android_asset/py6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is meant by COD / Pay on the spot?", "file:///android_asset/py7.html"));

        // mengirim data perubahan ke adapter
        mAdapter.notifyDataSetChanged();
    }

    // action toolbar
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handles only the up button; everything else is passed to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                // Closes the screen and returns true to consume the event.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        // Destroys the banner before the activity finishes tearing down. The null check protects
        // the case where adView was never created.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
