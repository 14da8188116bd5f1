/*
 * Presents payment questions as a list whose rows open bundled pages in MainWebActivity. onCreate
 * loads a banner ad into banner_container, makes the toolbar the action bar with an up button, and
 * binds an Adapter to itemList. addItem fills the list last and notifies the adapter. The click
 * handler maps a row position straight to an itemList entry. The home button closes the activity,
 * and onDestroy destroys the ad view.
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

public class PaymentActivity extends AppCompatActivity {
    Toolbar toolbar;
    ActionBar actionBar;
    private AdView adView;
    int clickCount;
    /**
     * Extra keys for the row text (NAME) and page URL (LINK_URL) sent to MainWebActivity. They
     * share their values with the other guide activities here.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    public List<Item> itemList;
    private Adapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // The banner has no view in the layout until it is added to banner_container here, and the
        // ad request starts only after it is attached.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Guide Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount=2;

        // Populated by addItem after the adapter wraps it. The tap handler indexes this same
        // object.
        itemList = new ArrayList<Item>();
        RecyclerView recyclerView = findViewById(R.id.recycle);
        // Built over the still-empty list; rows appear once addItem adds entries and calls
        // notifyDataSetChanged.
        mAdapter = new Adapter(itemList);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Item clickedItem = itemList.get(position);
                Intent intent = new Intent(PaymentActivity.this,MainWebActivity.class);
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
     * Appends the seven payment questions in display order, each with a folder icon and an asset
     * page. The data change is reported to the adapter at the end because the list is filled after
     * the adapter was attached. Each call adds all seven rows again.
     */
    private void addItem(){
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I delete credit card data on my Lazada account?","file:///android_asset/py1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I make my credit card transaction successful?","file:///android_asset/py2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Does Lazada store my credit card data?","file:///android_asset/py3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Can I use a credit card not in my name for ordering?","file:///android_asset/py4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What credit cards can be used for payments?","file:///android_asset/py5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "Why does the On-Pay (COD) Method not apply to My orders?","file:///android_asset/py6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp)
                ,"What is meant by COD / Pay on the spot?","file:///android_asset/py7.html"));

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Handles only the up button enabled in onCreate. It finishes the screen and reports the
        // event consumed; other ids fall through to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // adView is null only if onCreate did not get far enough to build it. It is destroyed
        // before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
