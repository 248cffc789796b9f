/*
 * Fills a grid with square media thumbnails, each a quarter of the display width minus 5 dp. It
 * loads each item's feed photo through Glide and shows a selected marker when the media is
 * selected.
 */
package com.bratevex.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestManager;
import com.bratevex.core.R;
import com.bratevex.models.room.model.media.Media;
import com.bratevex.utils.GlideApp;
import com.bratevex.utils.Px;

import java.util.List;

public class BratevexCoverAdapter extends ArrayAdapter<Media> {

	private final LayoutInflater mInflater;
	private final int mImageSize;
	
	private final RequestManager mRequestManager;

	public BratevexCoverAdapter(Context context, List<Media> images) {
		super(context, R.layout.grid_item_volume_moment, images);
		mInflater = LayoutInflater.from(context);
		final Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		final Point size = new Point();
		display.getSize(size);
		// Example: a 1080 px wide display gives 270 px, minus the pixel value of 5 dp.
		mImageSize = (int)(((float)size.x / 4f)) - Px.fromDP(5);
		mRequestManager = GlideApp.with(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycle ViewHolder object to save memory and improve performance
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.grid_item_volume_moment,
											parent, false);
			// RelativeLayout params fix each cell to the square size, whatever the layout file
			// says.
			convertView.setLayoutParams(new RelativeLayout.LayoutParams(
					mImageSize, mImageSize));

			CoverHolder coverHolder = new CoverHolder();
			coverHolder.image = (ImageView) convertView.findViewById(R.id.image);
			coverHolder.selected = (ImageView) convertView
					.findViewById(R.id.selected);
			// The marker drawable is set once per inflated view; on rebind only its visibility
			// changes.
			coverHolder.selected.setImageResource(R.drawable.ic_selected);
			convertView.setTag(coverHolder);
		}

		Media media = getItem(position);
		final CoverHolder coverHolder = (CoverHolder) convertView.getTag();
		// On recycle the load targets the same ImageView, and Glide replaces the earlier request
		// for that view.
		mRequestManager.load(media.getPhoto().getFeedUrl()).into(coverHolder.image);
		coverHolder.selected
				.setVisibility(media.getSelected() ? View.VISIBLE : View.GONE);

		return convertView;
	}

	public static class CoverHolder {

		ImageView image;
		ImageView selected;
	}

}
