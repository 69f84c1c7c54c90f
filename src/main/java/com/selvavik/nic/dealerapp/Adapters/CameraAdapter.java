/*
 * Turns each CameraData's stored image bytes into a picture in a list or grid row. getView reuses
 * a recycled row when one is given, or else inflates the layout id passed to the constructor, and
 * then decodes the item's byte array into a Bitmap for the row's ImageView.
 */
package com.selvavik.nic.dealerapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.selvavik.nic.dealerapp.R;
import com.selvavik.nic.dealerapp.data.CameraData;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class CameraAdapter extends ArrayAdapter<CameraData> {
    Context context;
    ArrayList<CameraData> data;
    int layoutResourceId;

    public CameraAdapter(Context context, int layoutResourceId, ArrayList<CameraData> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        View view = convertView;
        if (view == null) {
            // The context is cast to Activity, so the adapter must be built with an Activity; any
            // other Context throws ClassCastException on the first new row.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            view = inflater.inflate(this.layoutResourceId, parent, false);
            holder = new ImageHolder();
            holder.imgIcon = view.findViewById(R.id.ivGallery);
            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }
        CameraData bldata = this.data.get(position);
        byte[] outImage = bldata._image;
        // The bytes are decoded again on every bind, reused rows included; if they are not a
        // decodable image, decodeStream returns null and the ImageView is left blank.
        InputStream inps = new ByteArrayInputStream(outImage);
        Bitmap theImage = BitmapFactory.decodeStream(inps);
        holder.imgIcon.setImageBitmap(theImage);
        return view;
    }

    class ImageHolder {
        ImageView imgIcon;
    }
}
