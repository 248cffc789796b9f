/*
 * Supplies ViewPager pages, one per row of a moment cursor. Each page shows either the moment's
 * photo, loaded through Glide, or, for a note, its text in the Nunito font with the text size
 * scaled down as the text grows. instantiateItem and getMomentAt both move the same cursor, so its
 * position after either call means nothing to other code. setCursor, together with getItemPosition
 * returning POSITION_NONE, makes the pager rebuild every page from the new cursor.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.MomentsClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.room.model.moments.Moment;

import javax.inject.Inject;

public class PageAdapter extends PagerAdapter {

    @Inject
    MomentsClient mMomentsClient;

    private Cursor mCursor;
    private final LayoutInflater mInflater;
    private final BookCreationModelType mType;
    private RequestManager mRequestManager;
    private final Typeface mTypeface;


    /**
     * The context's application must be the Bratevex class, because its component injects
     * mMomentsClient during construction; any other application class fails the cast.
     */
    public PageAdapter(Context pContext, Cursor pCursor, BookCreationModelType pType) {
        mCursor = pCursor;
        mType = pType;

        ((Bratevex)(pContext.getApplicationContext())).getComponent().inject(this);

        // The font is read from assets once here and shared by every note page.
        mTypeface = Typeface.createFromAsset(pContext.getAssets(),"Nunito-Regular.ttf");
        mRequestManager = Glide.with(pContext);
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public Object instantiateItem(ViewGroup pCollection, int pPosition) {
        View pageView = mInflater.inflate(2130968869, pCollection, false);

        // Moves the shared cursor to this page's row before the Moment reads from it.
        mCursor.moveToPosition(pPosition);

        Moment moment = new Moment(mCursor);

        if (moment.getMediaPhotoUri() != null) {
            ImageView imageView = (ImageView) pageView.findViewById(R.id.image);
            imageView.setVisibility(View.VISIBLE);
            // The page position is kept on the image view under R.id.page.
            imageView.setTag(R.id.page, pPosition);
            // Print book types load the skewed print URL; other types load the raw photo URI.
            mRequestManager.load(mType.isPrints() ? moment.getSkewyPrintUrl() : moment.getMediaPhotoUri()).placeholder(2130837915).fitCenter().dontAnimate().into(imageView);
        } else if (moment.getIsNote()) {
            TextView textView = (TextView) pageView.findViewById(R.id.text);
            textView.setTypeface(mTypeface);
            textView.setVisibility(View.VISIBLE);

            // calculate text size based on the length of the text
            int length = moment.getText().length();

            // from 600 characters on, shrink the text so it fits on the page
            if (length >= 600) {
                // for text of 600 characters or more, set line spacing to 1 to squeeze in more text
                textView.setLineSpacing(0, 1);

                // set the text size down based on the text length
                if (length >= 1850) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                } else if (length >= 1200) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                } else if (length >= 1000) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                } else if (length >= 900) {
                    // Worked example: text of 950 characters fails the 1850, 1200 and 1000 checks
                    // and gets 12 sp, while text of 600 to 699 characters gets the tighter line
                    // spacing but keeps the layout's text size.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                } else if (length >= 800) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                } else if (length >= 700) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }

            textView.setText(moment.getText());
        }

        pCollection.addView(pageView);
        return pageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so each notifyDataSetChanged destroys
        // and re-instantiates all pages instead of keeping pages built from the old cursor.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup pContainer, int pPosition, Object pObject) {
        pContainer.removeView((View)pObject);
    }

    @Override
    public int getCount() {
        // A null cursor counts as zero pages.
        return mCursor == null ? 0 : mCursor.getCount();
    }

    @Override
    public boolean isViewFromObject(View pView, Object pObject) {
        // The page's root view is itself the key object that instantiateItem returns.
        return pView == pObject;
    }

    public Moment getMomentAt(int pPosition) {
        // Returns null for a position at or past the end, or for one the cursor cannot move to,
        // such as a negative position.
        if (pPosition < mCursor.getCount() && mCursor.moveToPosition(pPosition)) {
            return new Moment(mCursor);
        }

        return null;
    }

    public void setCursor(Cursor pCursor) {
        mCursor = pCursor;
        notifyDataSetChanged();
    }
}
