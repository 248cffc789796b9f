/*
 * Retrofit endpoints for a group's books and their pages: listing books, loading and reordering
 * pages, toggling which pages or moments are included, querying and toggling prints, and setting
 * the cover. GET calls carry their arguments as query parameters, and POST calls send one JSON
 * body object. Each returns an unexecuted Call.
 */
package com.bratevex.api;

import com.bratevex.models.room.model.books.BookPageOrder;
import com.bratevex.model.books.BookPages;
import com.bratevex.model.books.Books;
import com.bratevex.model.books.BulkToggle;
import com.bratevex.models.room.model.books.ChangeCover;
import com.bratevex.model.books.ExcludedPages;
import com.bratevex.model.books.MomentsForVolume;
import com.bratevex.models.room.model.books.PageToggle;
import com.bratevex.model.books.ReorderPage;
import com.bratevex.model.books.VolumePage;
import com.bratevex.models.room.model.common.ID;
import com.bratevex.models.room.model.common.SimpleResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BooksClient {

    /**
     * index, count and sort can be null, and Retrofit omits a null query parameter, so null leaves
     * that paging or sort value out of the URL. groupId is a primitive and is always sent.
     */
    @GET("/books/skinny")
    Call<Books> getBooks(@Query("groupId") long groupId, @Query("index") Integer index, @Query("count") Integer count, @Query("sort") String sort);

    @GET("/books/pages")
    Call<BookPages> getBookPages(@Query("id") String bookId);

    @POST("/books/reorderpages")
    Call<SimpleResponse> reorderPages(@Body BookPageOrder pageOrder);

    @POST("/books/reorderpageindex")
    Call<SimpleResponse> reorderPage(@Body ReorderPage pageOrder);

    @POST("/books/toggleautobookpage")
    Call<SimpleResponse> togglePage(@Body PageToggle pageToggle);

    @POST("/books/bulktoggleautobookpages")
    Call<SimpleResponse> togglePages(@Body BulkToggle bulkToggle);

    @GET("/books/momentsforvolume")
    Call<MomentsForVolume> getMomentsForVolume(@Query("groupId") long groupId, @Query("volume") long volume);

    /**
     * The same paging rule as getBooks applies: a null index or count is left out of the request.
     */
    @GET("/books/excludedmoments")
    Call<ExcludedPages> getExcludedPages(@Query("groupId") long groupId, @Query("index") Integer index, @Query("count") Integer count);

    @POST("/books/toggleprint")
    Call<SimpleResponse> togglePrint(@Body VolumePage volumePage);

    @POST("/books/canaddprint")
    Call<SimpleResponse> canAddPrint(@Body VolumePage volumePage);

    @POST("/books/pdfprints")
    Call<SimpleResponse> pdfPrints(@Body ID id);

    /**
     * Both ids go in the query string, and a null pageId is dropped from the URL.
     */
    @GET("/books/printpreview")
    Call<SimpleResponse> printPreview(@Query("id") String id, @Query("pageId") String pageId);

    @POST("/books/setcovermedia")
    Call<SimpleResponse> changeCover(@Body ChangeCover changeCover);
}
