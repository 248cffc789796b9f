/*
 * Tracks which local photos are selected, by MediaStore id, for a three-column grid. Each change
 * to the selection calls notifyDataSetChanged so the base adapter redraws the markers.
 */
package com.bratevex.core.adapter;

import android.content.Context;

import com.bratevex.core.R;

import java.util.ArrayList;
import java.util.List;

public class LocalPhotoAdapter extends LocalPhotoAdapterBase {

	private final List<Long> mSelectedIds = new ArrayList<>();
	
	public LocalPhotoAdapter(Context context)
	{
		super(context);
	}

	@Override
	protected boolean isPhotoSelected(long id)
	{
		return mSelectedIds.contains(id);
	}
	
	public void togglePhotoSelection(long id)
	{
		// The long id is boxed to Long, so this calls remove(Object), not remove(int). If nothing
		// was removed, the id was unselected and is added.
		if(!mSelectedIds.remove(id))
			mSelectedIds.add(id);
		
		notifyDataSetChanged();
	}
	
	public List<Long> getSelectedIds()
	{
		// Returns the live list, so changes made through it skip notifyDataSetChanged.
		return mSelectedIds;
	}
	
	public void clearSelectedIds()
	{
		mSelectedIds.clear();
		
		notifyDataSetChanged();
	}
	
	public void setSelectedIds(List<Long> selectedIds)
	{
		// Appends without clearing, skipping ids that are already selected.
		for(Long id : selectedIds)
		{
			if(!mSelectedIds.contains(id))
				mSelectedIds.add(id);
		}
		
		notifyDataSetChanged();
	}
	
	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.grid_item_local_photo;
	}

	@Override
	protected float getScreenWidthDivisor()
	{
		return 3f;
	}

}
