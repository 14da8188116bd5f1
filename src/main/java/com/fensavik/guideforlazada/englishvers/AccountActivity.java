/*
 * Shows a tappable list of account questions, each opening a page bundled with the app in
 * MainWebActivity. onCreate adds a banner ad to the layout's banner_container and installs the
 * toolbar with an up button. It then binds an Adapter to itemList, and addItem fills that list and
 * notifies the adapter. The tap handler reads the same itemList, so a row's position is used
 * directly as the list index. The toolbar's home button closes the screen, and onDestroy releases
 * the ad view.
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

public class AccountActivity extends AppCompatActivity {
    Toolbar toolbar;
    ActionBar actionBar;
    /**
     * Kept as a field because it is created in onCreate and must be reached again in onDestroy to
     * be destroyed.
     */
    private AdView adView;
    int clickCount;
    /**
     * Extra keys for the intent that opens MainWebActivity: NAME carries the tapped row's text and
     * LINK_URL its page URL. The other guide activities in this package declare the same string
     * values.
     */
    public static final String NAME = "net.firebasedatabaseexample.artistname";
    public static final String LINK_URL = "net.firebasedatabaseexample.artistlink";
    /**
     * The same list object is handed to mAdapter and read by the tap handler, so replacing it
     * after onCreate would leave the display and the click lookup pointing at different lists.
     */
    public List<Item> itemList;
    private Adapter mAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);

        // The banner is created in code, attached to banner_container, and only then asked to load
        // its ad.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was called
        // on the line before.
        getSupportActionBar().setTitle("Guide Lazada Account");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        clickCount=2;

        itemList = new ArrayList<Item>();
        RecyclerView recyclerView = findViewById(R.id.recycle);
        mAdapter = new Adapter(itemList);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached while itemList is still empty; addItem fills it at the end of
        // onCreate.
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Item clickedItem = itemList.get(position);
                Intent intent = new Intent(AccountActivity.this,MainWebActivity.class);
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

    private void addItem(){
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What are the benefits of having the Calendar feature in My Account?","file:///android_asset/account1.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What functions can I get from the Calendar feature on my Lazada account?","file:///android_asset/account2.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the delivery address point that is on my Lazada account?","file:///android_asset/account3.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How Do I Know Which Shop I'm Following?","file:///android_asset/account4.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp)
                ,"How do I add map address points to my Lazada account?","file:///android_asset/account5.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp)
                ,"How do I get updates and notifications from Lazada?","file:///android_asset/account6.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "What is the share pocket program?","file:///android_asset/account7.html"));
        itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp),
                "How do I update the address and phone number information on my Lazada Account?","file:///android_asset/account8.html"));

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only the home/up button enabled in onCreate is handled. It finishes the activity and
        // returns true to mark the event consumed; any other item goes to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // adView is null only if onCreate stopped before creating it. The ad view is destroyed
        // before super.onDestroy so its resources are released while the activity tears down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
