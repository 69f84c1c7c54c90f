/*
 * Binds a list of tvActivity items to rows that pair a label with a check box, and keeps the check
 * state in the items rather than in the views. Clicks change the flags in the very list passed in,
 * so whoever holds that list sees the user's choices without asking the adapter.
 */
package com.selvavik.nic.dealerapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvavik.nic.dealerapp.R;
import com.selvavik.nic.dealerapp.data.tvActivity;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context context;
    ArrayList<tvActivity> shows;

    public CustomAdapter(Context context, ArrayList<tvActivity> shows) {
        this.context = context;
        this.shows = shows;
    }

    @Override
    public int getCount() {
        return this.shows.size();
    }

    @Override
    public Object getItem(int position) {
        return this.shows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they stay tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.model, parent, false);
            viewHolder.checkBox = rowView.findViewById(R.id.check_box);
            viewHolder.tvBuss = rowView.findViewById(R.id.txt1);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        viewHolder.tvBuss.setText(this.shows.get(position).getTextView());
        viewHolder.checkBox.setChecked(this.shows.get(position).getChecked());
        // A reused row's box moves to another item, so its tag is reset to the current position on
        // each bind; the listener, also replaced on each bind, reads the tag at click time.
        viewHolder.checkBox.setTag(position);
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer getPosition = (Integer) viewHolder.checkBox.getTag();
                // The flag is flipped to match the box, which has already toggled its own checked
                // state by the time onClick runs.
                if (shows.get(getPosition).getChecked()) {
                    shows.get(getPosition).setChecked(false);
                } else {
                    shows.get(getPosition).setChecked(true);
                }
            }
        });
        return rowView;
    }

    private class ViewHolder {
        protected CheckBox checkBox;
        private TextView tvBuss;
    }
}
