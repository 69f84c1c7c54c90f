/*
 * Shows three business-type lists as pages of a tabbed pager and, on confirm, joins every ticked
 * row of all three into one comma-separated result. The fragments array is shared by the adapter,
 * which takes pages and tab titles from it, and by the click handler, which finds the lists by
 * view id across the whole activity. That lookup works only while each page's view exists.
 */
package com.selvavik.nic.dealerapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selvavik.nic.dealerapp.Fragments.Manufac_Fragment;
import com.selvavik.nic.dealerapp.Fragments.Service_Fragment;
import com.selvavik.nic.dealerapp.Fragments.Trader_Fragment;
import com.selvavik.nic.dealerapp.data.tvActivity;

import java.util.ArrayList;

/**
 * Lets the officer tick business types in three tabs and returns the ticked names to Verification
 * as the extra bussiness_type.
 */
public class BusinessList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);

        final Fragment[] fragments = {new Manufac_Fragment(), new Service_Fragment(), new Trader_Fragment()};
        ViewPager pager = findViewById(R.id.vpager);
        // All three pages stay alive, so their lists can be read when the choice is confirmed.
        pager.setOffscreenPageLimit(fragments.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab label is the fragment's toString, so that method decides what each tab
                // reads.
                return fragments[position].toString();
            }
        });
        ((TabLayout) findViewById(R.id.tab_Layout)).setupWithViewPager(pager);

        Button confirm = findViewById(R.id.button);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> checked = new ArrayList<>();
                // The order of these ids fixes the order in the result: manufacturer ticks come
                // first, then service, then trader.
                for (int id : new int[]{R.id.listView_manu, R.id.listView_serve, R.id.listView_trader}) {
                    ListView lv = findViewById(id);
                    // Walks the adapter's items rather than the row views, so rows scrolled out of
                    // sight count too. Every item must be a tvActivity or the cast throws.
                    for (int i = 0; i < lv.getCount(); i++) {
                        tvActivity item = (tvActivity) lv.getItemAtPosition(i);
                        if (item.getChecked()) {
                            checked.add(item.getTextView());
                        }
                    }
                }
                // With row 0 of the manufacturer list and row 1 of the trader list ticked, the
                // test gets "IRON N STEEL, EDIBLE OIL". With nothing ticked the extra is an empty
                // string and the result is still RESULT_OK.
                setResult(RESULT_OK, new Intent().putExtra("bussiness_type", TextUtils.join(", ", checked)));
                finish();
            }
        });
    }
}
