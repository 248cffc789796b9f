/*
 * Shows one book's cover in a fragment, first using the Book passed in its arguments and then the
 * matching row read through BratevexProvider. onCreateView fills the volume label and lock badge
 * from the argument book and starts a cursor loader. onCreateLoader queries by that book's id.
 * onLoadFinished replaces mBook with the loaded row when one exists and hands its two cover URLs
 * to CoverImage.load. The hardcover flag from the arguments only changes those URLs.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.model.books.Book;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.core.utility.CoverImage;

public class BookCoverFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String ARG_BOOK = "ARG_BOOK";
    private static final String ARG_HARDCOVER = "ARG_HARDCOVER";

    private Book mBook;
    private ImageView mImage;
    private View mLoading;

    /**
     * Both values travel in the arguments Bundle, which onCreateView and onLoadFinished read back
     * instead of keeping them in fields.
     */
    public static BookCoverFragment newInstance(Book book, boolean isHardCover) {
        BookCoverFragment fragment = new BookCoverFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_BOOK, book);
        args.putBoolean(ARG_HARDCOVER, isHardCover);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        // mBook has to be set here, before initLoader below, because onCreateLoader reads
        // mBook.getId() to build its query.
        mBook = getArguments().getParcelable(ARG_BOOK);
        final View v = inflator.inflate(R.layout.fragment_book_cover, container, false);

        mImage = (ImageView)v.findViewById(R.id.image);
        mLoading = v.findViewById(R.id.loading);

        TextView textView = (TextView)v.findViewById(R.id.volume);

        // Custom books show neither the volume label nor the lock badge. Other books show the
        // volume, and show the badge only when locked; otherwise the badge keeps the layout's own
        // visibility.
        if (mBook.isCustom()) {
            textView.setVisibility(View.GONE);
            v.findViewById(R.id.locked).setVisibility(View.GONE);
        }
        else {
            textView.setText(getString(R.string.my_books_volume_format, mBook.getVolumeNumber()));

            if (mBook.getIsLocked()) {
                v.findViewById(R.id.locked).setVisibility(View.VISIBLE);
            }
        }

        getLoaderManager().initLoader(0, null, this);

        return v;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(),
                BratevexProvider.BOOK_CONTENT_URI,
                null, "id=?",
                new String[] { mBook.getId() },
                null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data.moveToFirst()) {
            mBook = new Book(data);
        }

        if (mBook != null) {
            // The same suffix goes on both the loading URL and the final URL, so with the flag
            // unset both are passed unchanged.
            String query = getArguments().getBoolean(ARG_HARDCOVER) ? "&hardcover=true" : "";
            CoverImage.load(
                    getActivity(),
                    mLoading,
                    mImage,
                    mBook.getLoadingSkewyUrl() + query,
                    mBook.getSkewyUrl() + query);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
