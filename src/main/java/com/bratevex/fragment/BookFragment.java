/*
 * Displays a book's cover image; tapping it posts a BookPreviewEvent on the default EventBus
 * together with the ImageView, so a receiver can work with the on-screen cover. The cover is
 * loaded twice. The first load happens at once from the Book in the arguments. The second happens
 * in onLoadFinished, from the row the cursor loader reads by the book's id, and that load also
 * sets the accessibility description. The loader is started only when an argument book exists,
 * since onCreateLoader dereferences mBook.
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

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.BooksClient;
import com.bratevex.model.books.Book;
import com.bratevex.model.groups.Group;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.core.utility.CoverImage;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class BookFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    @Inject BooksClient mBooksClient;

    /**
     * Carries the book and its cover view; the view is this fragment's live ImageView reference.
     */
    public class BookPreviewEvent {
        private Book mBook;
        private ImageView mCoverImage;

        public BookPreviewEvent(Book book, ImageView coverImage) {
            mBook = book;
            mCoverImage = coverImage;
        }

        public Book getBook() {
            return mBook;
        }

        public ImageView getCoverImage() {
            return mCoverImage;
        }
    }

    private Book mBook;
    private Group mGroup;
    private ImageView mImage;
    private View mLoading;
    /**
     * The eleven column names handed with the cursor to Book(Cursor, Set) in onLoadFinished; the
     * set is rebuilt on every onCreateView.
     */
    private Set<String> mBookFields;

    public static BookFragment newInstance(Book book, Group group) {
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_book", book);
        args.putParcelable("arg_group", group);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        mBook = getArguments().getParcelable("arg_book");
        mGroup = getArguments().getParcelable("arg_group");
        mBookFields = new HashSet<>();
        mBookFields.add("_id");
        mBookFields.add("id");
        mBookFields.add("group_id");
        mBookFields.add("volume_number");
        mBookFields.add("loading_skewy_url");
        mBookFields.add("skewy_url");
        mBookFields.add("page_count");
        mBookFields.add("is_locked");
        mBookFields.add("start_date");
        mBookFields.add("end_date");
        mBookFields.add("page_index");

        final View v = inflator.inflate(R.layout.fragment_book, container, false);

        mImage = (ImageView)v.findViewById(R.id.image);
        // Series-prints books use a separate loading view from the layout; a null book falls back
        // to the plain one.
        mLoading = v.findViewById(mBook != null && mBook.isSeriesPrints() ? R.id.series_loading : R.id.loading);

        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the arguments lack a book or a group, taps do nothing, not even the
                // analytics call.
                if (mGroup != null && mBook != null) {
                    Analytics.track(getActivity(), "BookSeriesInfo_BookPressed");

                    EventBus.getDefault().post(new BookPreviewEvent(mBook, mImage));
                }
            }
        });

        // Without a book there is no id for onCreateLoader's query, so neither the loader nor the
        // first cover load runs.
        if (mBook != null) {
            getLoaderManager().initLoader(0, null, this);
        }

        if (mBook != null) {
            CoverImage.load(
                    getActivity(),
                    mLoading,
                    mImage,
                    mBook.getLoadingSkewyUrl(),
                    mBook.getSkewyUrl());
        }

        return v;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(getActivity(),
                BratevexProvider.BOOK_CONTENT_URI,
                null, "id=?",
                new String[] { mBook.getId() },
                null);    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data.moveToFirst()) {
            // A found row replaces the argument book. With no row, the argument book is kept and
            // its URLs are simply loaded again.
            mBook = new Book(data, mBookFields);

            mImage.setContentDescription(getString(R.string.book_volume_format, mBook.getVolumeNumber()));
        }

        if (mBook != null) {
            CoverImage.load(
                    getActivity(),
                    mLoading,
                    mImage,
                    mBook.getLoadingSkewyUrl(),
                    mBook.getSkewyUrl());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
