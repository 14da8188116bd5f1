/*
 * Builds the launcher's list and routes its taps. onCreate makes one Item per entry of LABELS and
 * shows them through Adapter in a vertical LinearLayoutManager list. It then adds a
 * RecyclerTouchListener whose onClick starts the activity class at the same index of SCREENS. The
 * two static arrays are the only state and never change.
 */
package com.fensavik.guideforlazada;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavik.guideforlazada.englishvers.AccountActivity;
import com.fensavik.guideforlazada.englishvers.DeliveryActivity;
import com.fensavik.guideforlazada.englishvers.PaymentActivity;
import com.fensavik.guideforlazada.englishvers.ProductActivity;
import com.fensavik.guideforlazada.indonesianvers.AccountActivityInd;
import com.fensavik.guideforlazada.indonesianvers.DeliveryActivityInd;
import com.fensavik.guideforlazada.indonesianvers.PaymentActivityInd;
import com.fensavik.guideforlazada.indonesianvers.ProductActivityInd;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the eight guide screens, English then Indonesian, and opens the one tapped.
 * Row N opens SCREENS[N].
 */
public class MainActivity extends AppCompatActivity {
    /**
     * SCREENS and LABELS are parallel and must keep the same length and order: tapping row 5
     * starts DeliveryActivityInd, and LABELS[5] is "Indonesian: Delivery".
     */
    private static final Class<?>[] SCREENS = {
            AccountActivity.class, DeliveryActivity.class, PaymentActivity.class, ProductActivity.class,
            AccountActivityInd.class, DeliveryActivityInd.class, PaymentActivityInd.class,
            ProductActivityInd.class};
    private static final String[] LABELS = {
            "English: Account", "English: Delivery", "English: Payment", "English: Product",
            "Indonesian: Account", "Indonesian: Delivery", "Indonesian: Payment", "Indonesian: Product"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        List<Item> itemList = new ArrayList<>();
        for (String label : LABELS) {
            // Every row gets the same folder icon and a null link, because a tap here is routed by
            // position, not by link.
            itemList.add(new Item(getResources().getDrawable(R.drawable.ic_folder_black_24dp), label, null));
        }
        RecyclerView recycle = findViewById(R.id.recycle);
        recycle.setAdapter(new Adapter(itemList));
        recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recycle.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),
                recycle, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The position comes from RecyclerTouchListener as the row's adapter position and
                // is used directly as the index into SCREENS.
                startActivity(new Intent(MainActivity.this, SCREENS[position]));
            }

            // Long presses on this list are ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
