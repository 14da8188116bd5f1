/*
 * Lists delivery questions and opens the chosen one's bundled page in MainWebActivity. onCreate
 * places a banner ad in banner_container, sets up the toolbar with an up button and attaches an
 * Adapter over itemList. addItem then fills that list and notifies the adapter. Taps look up
 * itemList by row position. The home button finishes the screen, and onDestroy frees the ad view.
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

public class DeliveryActivity extends AppCompatActivity{
    Toolbar toolbar;
    ActionBar actionBar;
    private AdView adView;
    int clickCount;
    /**
     * Keys under which the tapped row's text and link go onto the MainWebActivity intent. They
     * hold the same values as in the other guide activities.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    public List<Item> itemList;
    private Adapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);

        // The ad view is created before the toolbar and list, attached to banner_container, then
        // told to load.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Delivery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount=2;

        // Shared by mAdapter and the tap handler; both must keep seeing this one object for
        // positions to match.
        itemList = new ArrayList<Item>();
        RecyclerView recyclerView = findViewById(R.id.recycle);
        mAdapter = new Adapter(itemList);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Item clickedItem = itemList.get(position);
                Intent intent = new Intent(DeliveryActivity.this,MainWebActivity.class);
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
     * Adds three delivery questions in row order, each linked to an app asset page.
     * notifyDataSetChanged is needed because the list is filled after the adapter was attached; a
     * repeat call would add the three rows again.
     */
    private void addItem(){
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I track the status of an order using a robot service?","file:///android_asset/dlv1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "My receipt number is not traceable. What should I do?","file:///android_asset/dlv2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why is my order still in process?","file:///android_asset/dlv3.html"));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home/up button enabled in onCreate finishes the activity and returns true as
        // handled. Other menu items go to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that failed before the ad view was created. The ad
        // view is destroyed before the activity's own teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
