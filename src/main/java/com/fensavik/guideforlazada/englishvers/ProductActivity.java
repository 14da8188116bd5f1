/*
 * Shows product questions in a list and opens the tapped one's bundled page in MainWebActivity.
 * onCreate sets up a banner ad in banner_container and a toolbar with an up button, then attaches
 * an Adapter to itemList. addItem fills the list and notifies the adapter. A tapped row's position
 * indexes itemList directly. The home button finishes the screen, and onDestroy releases the ad
 * view.
 */
package com.fensavik.guideforlazada.englishvers;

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

public class ProductActivity extends AppCompatActivity {
    Toolbar toolbar;
    ActionBar actionBar;
    private AdView adView;
    int clickCount;
    /**
     * Keys for the extras carrying the row's text and page URL to MainWebActivity. They have the
     * same values in every guide activity here.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    public List<Item> itemList;
    private Adapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // Created in code, attached to banner_container, then loaded; the field keeps it so
        // onDestroy can release it.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Lazada Product");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount=2;

        itemList = new ArrayList<Item>();
        RecyclerView recyclerView = findViewById(R.id.recycle);
        // The adapter wraps the list before it has entries; the notifyDataSetChanged call in
        // addItem refreshes it.
        mAdapter = new Adapter(itemList);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Item clickedItem = itemList.get(position);
                Intent intent = new Intent(ProductActivity.this,MainWebActivity.class);
                intent.putExtra(LINK_URL,clickedItem.getLink());
                intent.putExtra(NAME, clickedItem.getText());
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        addItem();

    }

    // Back press is ignored; the toolbar home button closes the screen.
    @Override
    public void onBackPressed(){

    }

    /**
     * Adds the seven product questions in row order, each pointing at a page in the app's assets.
     * The final notifyDataSetChanged is required because these entries are added after the adapter
     * was attached. Calling this again would duplicate the rows.
     */
    private void addItem(){
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I search my wishlist?","file:///android_asset/produk1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the difference between a new product and a refurbished product?","file:///android_asset/produk2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is Lazada Care / Lazada Care Plus?","file:///android_asset/produk3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is a refurbished product?","file:///android_asset/produk4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I identify the seller of my item (product type)?","file:///android_asset/produk5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why are Lazada products cheaper than others?","file:///android_asset/produk6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why buy refurbished goods?","file:///android_asset/produk7.html"));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The up button enabled in onCreate finishes the activity and returns true. Other items
        // are left to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that ended before the ad view was built. The ad view
        // is destroyed ahead of the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
