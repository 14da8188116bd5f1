/*
 * Lists seven product help questions below a toolbar and a banner ad, and opens the tapped
 * question's bundled page in MainWebActivity. onCreate builds the banner, toolbar, adapter and
 * touch listener, then calls addItem last to load the rows. The click callback resolves the item
 * by its position in itemList, so the list order defines what each row opens. onDestroy releases
 * the ad view.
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

public class ProductActivityInd extends AppCompatActivity {

    /**
     * These are the extra keys for the MainWebActivity Intent: NAME holds the item text and
     * LINK_URL holds its link. They are shared verbatim with the other Ind activities.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    /**
     * Populated only by addItem. The click handler's lookup by position depends on it matching the
     * displayed rows.
     */
    public List<Item> itemList;
    Toolbar toolbar;
    ActionBar actionBar;
    int clickCount;
    private Adapter mAdapter;
    /**
     * Stored as a field so that onDestroy can reach the banner.
     */
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById lookups; banner_container must be a LinearLayout in this
        // layout for adContainer below.
        setContentView(R.layout.activity_product);

        // banner ad
        adView = new AdView(ProductActivityInd.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // initialisasi Toolbar
        toolbar = findViewById(R.id.toolbar);

        // Has to run before the getSupportActionBar calls below, which set the title and up button
        // on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Lazada Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Together with the previous line, this makes the up arrow tappable. Its clicks reach
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount = 2;

        // inisialisasi widget RecyclerView, terdapat pada layout
        itemList = new ArrayList<>();
        RecyclerView recycle = findViewById(R.id.recycle);
        // The adapter is created over an empty list. Rows appear once addItem adds items and
        // notifies it.
        mAdapter = new Adapter(itemList);

        // atur adapter pada RecyclerView
        recycle.setItemAnimator(new DefaultItemAnimator());
        recycle.setAdapter(mAdapter);
        // A LinearLayoutManager with no orientation argument stacks the rows vertically.
        recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // memberikan aksi ketika di-click
        recycle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recycle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position is the list index: row 0 gives the wishlist question with produk1.html,
                // and row 6 gives produk7.html. Valid positions are 0 to 6.
                Item item = itemList.get(position);

                // membuka activity
                Intent intent = new Intent(ProductActivityInd.this, MainWebActivity.class);
                intent.putExtra(LINK_URL, item.getLink());
                intent.putExtra(NAME, item.getText());
                startActivity(intent);

            }

            // Long presses do nothing on this screen.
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
     * Appends the seven product questions in display order with one shared folder icon. Asset
     * files are numbered as position plus one, so produk4.html is row 3. It is called once, after
     * the RecyclerView already has its adapter.
     */
    private void addItem() {
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I search my wishlist?", "file:///android_asset/produk1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the difference between a new product and a refurbished product?", "file:///android_asset/produk2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is Lazada Care / Lazada Care Plus?", "file:///android_asset/produk3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is a refurbished product?", "file:///android_asset/produk4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I identify the seller of my item (product type)?", "file:///android_asset/produk5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why are Lazada products cheaper than others?", "file:///android_asset/produk6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why buy refurbished goods?", "file:///android_asset/produk7.html"));

        // mengirim data perubahan ke adapter
        mAdapter.notifyDataSetChanged();
    }

    // action toolbar
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled; any other menu item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes the activity, and the true return marks the click consumed.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        // Releases the banner ahead of super.onDestroy. The check skips it if adView was never
        // set.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
