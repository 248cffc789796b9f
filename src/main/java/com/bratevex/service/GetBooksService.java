/*
 * Fetches one page of a group's books from the books client on the service's worker thread and
 * stores them through the content provider. The intent carries the group id, a type copied onto
 * every book, the page start index, the page size and the total count, and the request always asks
 * for "desc" order. Each page becomes one batch: an optional delete of the group's rows, then one
 * insert per book, and the group row is updated after the batch. The client is injected in
 * onCreate, which runs before onHandleIntent uses it.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.bratevex.core.Bratevex;
import com.bratevex.api.BooksClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.model.books.Book;
import com.bratevex.model.books.Books;
import com.bratevex.utils.provider.BratevexProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class GetBooksService extends IntentService {
    /**
     * Assigned by the application's component in onCreate and null before that.
     */
    @Inject BooksClient mBooksClient;

    public GetBooksService() {
        super("GetBooksService");
    }

    @Override
    public void onCreate() {
        // Injection comes after super.onCreate, so mBooksClient is set before the first intent is
        // handled.
        super.onCreate();

        ((Bratevex) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L);
        BookCreationModelType type = (BookCreationModelType) intent.getSerializableExtra("EXTRA_TYPE");
        int index = intent.getIntExtra("EXTRA_INDEX", 0);
        // A missing count or total defaults to 10000, and a total of 0 is also turned into 10000,
        // so with the default total a first page of 20 still records a next page at 20.
        int count = intent.getIntExtra("EXTRA_COUNT", 10000);
        int totalBookCount = intent.getIntExtra("EXTRA_TOTAL_COUNT", 10000);
        if (totalBookCount == 0) {
            totalBookCount = 10000;
        }

        try {
            Response<Books> booksResponseResponse =
                    mBooksClient.getBooks(groupId, index, count, "desc").execute();

            // Retrofit returns a null body for a non-2xx response, so such a response writes
            // nothing.
            Books booksResponse = booksResponseResponse.body();

            if (booksResponse != null && booksResponse.getSuccess()) {
                ContentValues values;

                ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                // Only the first page clears the group's stored books, so later pages add to them.
                // This delete runs first within the batch below.
                if (index == 0) {
                    operations.add(ContentProviderOperation
                            .newDelete(BratevexProvider.BOOK_CONTENT_URI)
                            .withSelection("group_id=?", new String[]{Long.toString(groupId)})
                            .build());
                }

                List<Book> books = booksResponse.getBooks();
                for (int i = 0; i < books.size(); i++) {
                    Book book = books.get(i);
                    book.setGroupId(groupId);
                    book.setType(type);
                    // Only the first book of a page records where the next page starts, and only
                    // while books remain. With index 0, count 20 and total 50 it gets 20. With
                    // index 40 and count 20 the sum 60 is not below 50, so nothing is set.
                    if (i == 0 && index + count < totalBookCount) {
                        book.setPageIndex(index + count);
                    }
                    values = book.getContentValues();
                    values.put("__sql_insert_or_replace__", true);

                    operations.add(ContentProviderOperation
                            .newInsert(BratevexProvider.BOOK_CONTENT_URI)
                            .withValues(values)
                            .build());
                }
                try {
                    // If the batch throws, the group update below is skipped and the error is only
                    // printed.
                    getContentResolver().applyBatch("com.bratevex.provider.bratevex", operations);

                    // The group is flagged as requested once the page is stored, even when the
                    // page holds no books.
                    values = new ContentValues();
                    values.put("books_requested", true);
                    getContentResolver().update(
                            BratevexProvider.GROUP_CONTENT_URI,
                            values,
                            "id=?",
                            new String[]{Long.toString(groupId)}
                    );
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (OperationApplicationException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Request and parsing failures are logged here, and nothing is stored for that page.
            Bratevex.logException(e);
        }
    }
}
