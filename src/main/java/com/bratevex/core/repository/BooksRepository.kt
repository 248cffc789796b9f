/*
 * Serves book, cover, layout, color, title-option and price data by pairing the Room DAOs with the
 * network clients. The LiveData methods build anonymous NetworkBoundResource or
 * OptimisticNetworkBoundResource objects. Their hooks read a DAO, decide whether to refetch,
 * create the API call and write the response back, so cached and fetched data land in the same
 * tables. The suspend methods call the clients directly and then either return the body, write it
 * to a DAO, or log the failure and return null. The callback-style methods enqueue Retrofit calls
 * and change DAO rows on an AsyncTask or inside the callback.
 */
package com.bratevex.core.repository

import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.BookStatus
import com.bratevex.models.room.dao.books.BookColorDao
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao
import com.bratevex.models.room.dao.books.CoverUrlsDao
import com.bratevex.models.room.dao.groups.SeriesInfoDao
import com.bratevex.models.room.dao.groups.TitleOptionDao
import com.bratevex.models.room.dao.products.PricesDao
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookColorsResponse
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.books.BookLayoutOptionsResponse
import com.bratevex.models.room.model.books.Books
import com.bratevex.models.room.model.books.ChangeCover
import com.bratevex.models.room.model.books.ExcludePhotosBeforeDate
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.groups.CoverColor
import com.bratevex.models.room.model.groups.CoverTitleOptionRequest
import com.bratevex.models.room.model.groups.CustomBookMoments
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.GroupBookSize
import com.bratevex.models.room.model.groups.Setting
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.models.room.model.groups.TitleOptionsResponse
import com.bratevex.models.room.model.media.Image
import com.bratevex.models.room.model.media.Media
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.orders.DelaySeriesOrderPrintDate
import com.bratevex.models.room.model.products.NewProduct
import com.bratevex.models.room.model.products.Prices
import com.bratevex.models.room.model.products.PricesResponse
import com.bratevex.models.room.model.products.SeriesProductUpdate
import com.bratevex.network.BooksClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.ProductsClient
import com.bratevex.network.utils.ApiResponse
import com.bratevex.repositories.BaseRepository
import com.bratevex.repositories.NetworkBoundResource
import com.bratevex.repositories.OptimisticNetworkBoundResource
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.success
import com.haroldadmin.cnradapter.NetworkResponse.NetworkError
import com.haroldadmin.cnradapter.NetworkResponse.ServerError
import com.haroldadmin.cnradapter.NetworkResponse.Success
import com.haroldadmin.cnradapter.NetworkResponse.UnknownError
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.Executors

class BooksRepository(
	private val booksClient: BooksClient,
	private val groupsClient: GroupsClient,
	private val productsClient: ProductsClient,
	private val ordersClient: OrdersClient,
	private val dao: BookDao,
	private val coverUrlsDao: CoverUrlsDao,
	private val seriesInfoDao: SeriesInfoDao,
	private val pricesDao: PricesDao,
	private val bookColorDao: BookColorDao,
	private val titleOptionDao: TitleOptionDao,
	private val bookLayoutOptionsDao: BookLayoutOptionsDao
) : BaseRepository() {

	companion object

	/**
	 * Refetches when forceFetch is set or the cache is empty. For example, forceFetch false with
	 * 12 cached colors makes no call. A response whose colorPairs is null is not saved, so the
	 * cached rows stay as they were.
	 */
	fun bookColors(
		forceFetch: Boolean
	): LiveData<Resource<List<BookColor>>> {
		return object :
			NetworkBoundResource<List<BookColor>, BookColorsResponse>(appExecutors) {

			override fun hasData(data: List<BookColor>): Boolean {
				return data.isNotEmpty()
			}

			override fun saveCallResult(item: BookColorsResponse) {
				item.colorPairs?.let { bookColorDao.deleteAndInsertBackground(it) }
			}

			override fun shouldFetch(data: List<BookColor>?): Boolean {
				return forceFetch || data.isNullOrEmpty()
			}

			override fun loadFromDb(): LiveData<List<BookColor>> {
				return bookColorDao.all
			}

			override fun createCall(): LiveData<ApiResponse<BookColorsResponse>> {
				return booksClient.bookColors
			}

		}.asLiveData()
	}

	/**
	 * With fromNetwork false only the DAO is read. With true the DAO is neither read nor written.
	 * Only a Success yields a list; NetworkError and ServerError are logged, and UnknownError
	 * returns null without a log.
	 */
	suspend fun bookColorsAsync(fromNetwork: Boolean): List<BookColor>? {
		if (!fromNetwork) return bookColorDao.allAsync()

		val response = booksClient.bookColorsAsync()
		if (response is Success) {
			return response.body.colorPairs
		} else if (response is NetworkError) {
			ExceptionUtils.logException(response.error)
		} else if (response is ServerError) {
			Log.d("Bratevex", "Server error: ${response.body?.error}")
		}

		return null
	}

	/**
	 * Same caching rule as bookColors: fetch when forced or when no title options are cached. A
	 * null titleOptions in the response leaves the cached rows untouched.
	 */
	fun titleOptions(forceFetch: Boolean): LiveData<Resource<List<TitleOption>>> {
		return object : NetworkBoundResource<List<TitleOption>, TitleOptionsResponse>(appExecutors) {

			override fun hasData(data: List<TitleOption>): Boolean {
				return data.isNotEmpty()
			}

			override fun saveCallResult(item: TitleOptionsResponse) {
				item.titleOptions?.let { titleOptionDao.deleteAndInsertBackground(it) }
			}

			override fun shouldFetch(data: List<TitleOption>?): Boolean {
				return forceFetch || data.isNullOrEmpty()
			}

			override fun loadFromDb(): LiveData<List<TitleOption>> {
				return titleOptionDao.all
			}

			override fun createCall(): LiveData<ApiResponse<TitleOptionsResponse>> {
				return groupsClient.titleOptions
			}

		}.asLiveData()
	}

	/**
	 * Asks for one book starting at index + 1, so index 0 requests position 1. The method returns
	 * without writing when the response holds no book.
	 */
	suspend fun getBook(groupId: Long, index: Int) {
		val books = booksClient.book(groupId, index + 1, 1).await()
		val book = books.books?.firstOrNull() ?: return

		// The stored row is read first so saveBookResponseInDb can copy its bookStatus onto the
		// fetched book before the update-or-insert.
		val oldBook = dao.awaitGetBook(book.id)
		val newBook = saveBookResponseInDb(books, groupId, oldBook) ?: return
		val update = dao.awaitUpdate(newBook)

		// Nothing was updated, so the book is not stored yet
		if (update < 1) dao.awaitInsert(newBook)
	}

	/**
	 * Passes index unchanged and stores nothing. It returns null for an empty list, and also
	 * through the safe call when books is null.
	 */
	suspend fun getBookAsync(groupId: Long, index: Int): Book? {
		val books = booksClient.book(groupId, index, 1).await()
		if (books.books?.size == 0) return null

		return books.books?.first()
	}

	/**
	 * The database is read by volume index + 1 (index 2 reads volume 3), while the call passes
	 * index as given. The network is used only when the shouldFetch argument is true, whatever is
	 * cached.
	 */
	fun getBook(
		shouldFetch: Boolean,
		groupId: Long,
		index: Int
	): LiveData<Resource<Book>> {
		return object : NetworkBoundResource<Book, Books>(appExecutors) {

			override fun loadFromDb(): LiveData<Book> {
				return dao.getBookByVolume(groupId, index + 1)
			}

			override fun shouldFetch(book: Book?): Boolean {
				return shouldFetch
			}

			override fun createCall(): LiveData<ApiResponse<Books>> {
				return booksClient.books(groupId, index, 1, "asc")
			}

			/**
			 * The same update-then-insert as the suspend getBook, using the DAO's synchronous
			 * methods: insert runs only when update changed no row.
			 */
			override fun saveCallResult(books: Books) {
				books.books?.let {
					if (it.isNotEmpty()) {
						val book = it.first()
						val oldBook = dao.getBookByIdSync(book.id)
						val newBook = saveBookResponseInDb(books, groupId, oldBook)
						newBook?.let { nonNullBook ->
							if (dao.update(nonNullBook) < 1) {
								dao.insert(nonNullBook)
							}
						}
					}
				}
			}

			override fun hasData(data: Book?): Boolean {
				return data != null
			}

		}.asLiveData()
	}

	// Keeps the locally known status of the book and attaches it to the group
	private fun saveBookResponseInDb(
		books: Books,
		groupId: Long,
		oldBook: Book?
	): Book? {
		// Only the first book in the response is used. A null or empty list returns null, and
		// callers then write nothing.
		books.books?.let {
			if (it.isNotEmpty()) {
				val book = it.first()
				oldBook?.let { nonNullBook ->
					book.bookStatus = nonNullBook.bookStatus
				}
				book.groupId = groupId
				// The columns BookDao.getBookByVolume reads: the volume and the book's groups.
				book.volume = book.volumeNumber
				// Overwrites any groups the response listed with a one-element list, so groupId 42
				// becomes "[42]".
				book.groupIds = "[$groupId]"
				return book
			}
		}
		return null
	}

	/**
	 * Fire-and-forget: the book is stored only when the HTTP status is successful and the body's
	 * success flag is true. Other replies are dropped without a log, and transport failures are
	 * only logged.
	 */
	fun getBookOnly(groupId: Long, index: Int) {

		booksClient.getBooks(groupId, index, 1, "asc").enqueue(object : Callback<Books> {
			override fun onResponse(call: Call<Books>, response: Response<Books>) {

				if (response.isSuccessful && response.body()?.success == true) {
					val books = response.body()

					books?.books?.let {
						if (it.isNotEmpty()) {
							val book = it.first()
							// Retrofit on Android delivers onResponse on the main thread, so the
							// insert is moved to an AsyncTask. Unlike getBook, no stored
							// bookStatus is carried over.
							AsyncTask.execute {
								book.groupId = groupId
								dao.insert(book)
							}
						}
					}
				}
			}

			override fun onFailure(call: Call<Books>, t: Throwable) {
				ExceptionUtils.logWarning(t)
			}
		})
	}

	fun getBookOnly(book: Book) {
		// Turns the 1-based volumeNumber into the index getBookOnly expects, so volume 3 becomes
		// index 2.
		getBookOnly(book.groupId, book.volumeNumber - 1)
	}

	fun bookById(bookId: String): LiveData<Book?> {
		return dao.getBookByNullable(bookId)
	}

	/**
	 * Null page and count ask the server for the whole list in the given sort order. The network
	 * is used only when shouldFetch is true.
	 */
	fun getBooksForGroup(
		shouldFetch: Boolean,
		groupId: Long,
		sort: String = "asc"
	): LiveData<Resource<List<Book>>> {
		return object : NetworkBoundResource<List<Book>, Books>(appExecutors) {

			/**
			 * An empty list counts as no data, the same as null.
			 */
			override fun hasData(data: List<Book>?): Boolean {
				return data != null && data.isNotEmpty()
			}

			override fun saveCallResult(books: Books) {
				// Each book is stamped with groupId before insert so that dao.getBooksForGroup can
				// find it.
				books.books?.forEach {
					it.groupId = groupId
					dao.insert(it)
				}
			}

			override fun shouldFetch(data: List<Book>?): Boolean {
				return shouldFetch
			}

			override fun loadFromDb(): LiveData<List<Book>> {
				return dao.getBooksForGroup(groupId)
			}

			override fun createCall(): LiveData<ApiResponse<Books>> {
				return booksClient.books(groupId, null, null, sort)
			}

		}.asLiveData()
	}

	fun updateBook(book: Book) {
		// Runs on an AsyncTask and returns at once, so callers cannot wait for the write or see
		// its row count.
		AsyncTask.execute { dao.update(book) }
	}

	suspend fun getPricesAsync(
		forceFetch: Boolean,
		marketId: Long?
	): Prices? {
		// A null marketId maps to row id 0, the same key getPrices uses.
		val prices = pricesDao.getPricesByIdAsync(marketId ?: 0)
		if (prices != null && !forceFetch) return prices

		// The fetched prices are returned without being stored; the request carries the market id.
		val response = productsClient.pricesAsync(marketId)
		// Any non-Success returns null with no log, even when a cached row exists. For example,
		// forceFetch true plus a network error yields null.
		if (response is Success)
			return response.body.upgradePriceModel

		return null
	}

	fun getPrices(
		forceFetch: Boolean,
		marketId: Long?
	): LiveData<Resource<Prices>> {
		return object :
			NetworkBoundResource<Prices, PricesResponse>(appExecutors) {
			override fun loadFromDb(): LiveData<Prices> {
				return pricesDao.getPricesById(marketId ?: 0)
			}

			override fun shouldFetch(data: Prices?): Boolean {
				return forceFetch || data == null
			}

			override fun createCall(): LiveData<ApiResponse<PricesResponse>> {
				return productsClient.pricesLive(marketId = marketId)
			}

			/**
			 * Stores the model under marketId, or 0 when it is null, updating an existing row or
			 * inserting a new one.
			 */
			override fun saveCallResult(item: PricesResponse) {
				item.upgradePriceModel?.let {
					it.id = marketId ?: 0
					if (pricesDao.getPricesByIdSync(marketId ?: 0) != null) {
						pricesDao.update(it)
					} else {
						pricesDao.insert(it)
					}

					// Without a market id the prices are also stored under the user's market
					if (marketId == null) {
						// For example, a userMarket id of 5 adds row 5 beside row 0. With no
						// userMarket the id is 0 again, so the second insert targets the row just
						// written.
						it.id = it.userMarket?.id?.toLong() ?: 0
						pricesDao.insert(it)
					}
				}
			}

			override fun hasData(data: Prices?): Boolean {
				return data != null
			}
		}.asLiveData()
	}

	/**
	 * Any list, including an empty one, counts as data. The network is used only when shouldFetch
	 * is true.
	 */
	fun getReadyBooksUsingId(
		shouldFetch: Boolean,
		groupId: Long,
		orderId: Long?,
		hideLockedVolumes: Boolean
	): LiveData<Resource<List<Book>>> {
		return object : NetworkBoundResource<List<Book>, Books>(appExecutors) {
			override fun hasData(data: List<Book>?): Boolean {
				return data != null
			}

			override fun saveCallResult(books: Books) {
				books.books?.let {
					// Every book is stamped with groupId and READY_TO_PRINT so that the status
					// query in loadFromDb returns it.
					it.forEach { book ->
						book.groupId = groupId
						book.bookStatus = BookStatus.READY_TO_PRINT
					}

					// With hideLockedVolumes, locked books are deleted instead of inserted, so a
					// volume that became locked leaves the ready-to-print list.
					if (hideLockedVolumes) {
						it.forEach { book ->
							if (!book.isLocked) {
								dao.insert(book)
							}  else {
								dao.delete(book)
							}
						}
					} else {
						dao.insert(it)
					}
				}
			}

			override fun shouldFetch(data: List<Book>?): Boolean {
				return shouldFetch
			}

			override fun loadFromDb(): LiveData<List<Book>> {
				return dao.getBooksForGroupAndStatus(
					groupId, BookStatus.READY_TO_PRINT
				)
			}

			override fun createCall(): LiveData<ApiResponse<Books>> {
				// When an orderId is given, the request sends it and leaves groupId out. Only
				// without an orderId is the group used.
				return if (orderId != null)
					booksClient.readyToPrintBooks(null, orderId)
				else
					booksClient.readyToPrintBooks(groupId, null)
			}
		}.asLiveData()
	}

	/**
	 * The request sends only orderId, which may be null. groupId is used only to stamp the saved
	 * books and to query them, newest first by the Desc query.
	 */
	fun getDeliveredBooksUsingId(
		shouldFetch: Boolean, groupId: Long, orderId: Long?
	): LiveData<Resource<List<Book>>> {
		return object : NetworkBoundResource<List<Book>, Books>(appExecutors) {
			override fun hasData(data: List<Book>?): Boolean {
				return data != null
			}

			override fun saveCallResult(books: Books) {
				books.books?.let {
					it.forEach { book ->
						book.groupId = groupId
						// The DELIVERED stamp is what lets getBooksForGroupAndStatusDesc pick
						// these rows out.
						book.bookStatus = BookStatus.DELIVERED
					}
					dao.insert(it)
				}
			}

			override fun shouldFetch(data: List<Book>?): Boolean {
				return shouldFetch
			}

			override fun loadFromDb(): LiveData<List<Book>> {
				return dao.getBooksForGroupAndStatusDesc(groupId, BookStatus.DELIVERED)
			}

			override fun createCall(): LiveData<ApiResponse<Books>> {
				return booksClient.deliveredBooks(orderId)
			}
		}.asLiveData()

	}

	fun setCover(
		bookId: String,
		mediaId: Long,
		fullUrl: String
	): LiveData<Resource<Int>> {
		return object :
			OptimisticNetworkBoundResource<Int, SimpleResponse>(appExecutors, false) {

			/**
			 * This holds the row that was read, and restoreCover puts its cover back, so
			 * revertDbUpdate can write it back if the call fails. A missing book leaves it null.
			 */
			private var bookOriginal: Book? = null

			private var restoreCover: (() -> Unit)? = null

			/**
			 * Returns the number of rows updated, or 0 when no book with bookId is stored.
			 */
			override fun updateDbFromLocal(): Long {
				val book = dao.getBookByIdSync(bookId)

				return if (book != null) {
					bookOriginal = book
					val oldCoverMedia = book.coverMedia
					// A book without a cover gets an empty one to hold the new URL
					val coverMedia = book.coverMedia ?: Media().also { it.photo = Image() }
					val photo = coverMedia.photo!!
					val oldFeedUrl = photo.feedUrl
					// The same Image object is changed in place, so the old URL and the old media
					// reference must be captured before the new URL is written. For example, with
					// feedUrl A and fullUrl B, revert sets A back and restores the previous
					// coverMedia, null if the book had none.
					restoreCover = {
						photo.feedUrl = oldFeedUrl
						book.coverMedia = oldCoverMedia
					}
					photo.feedUrl = fullUrl

					coverMedia.photo = photo
					book.coverMedia = coverMedia

					dao.update(book).toLong()
				} else {
					0
				}
			}

			override fun createCall(): LiveData<ApiResponse<SimpleResponse>> {
				return booksClient.changeCoverLive(ChangeCover(bookId, mediaId))
			}

			/**
			 * The server reply body is not read. The optimistic row stays as written, and 1 is
			 * reported.
			 */
			override fun updateDbFromNetwork(data: SimpleResponse): Int {
				return 1
			}

			override fun revertDbUpdate(): Long {
				// bookOriginal is the same object that was changed, so restoreCover has to undo
				// the edits before the update writes it back.
				restoreCover?.invoke()
				return dao.update(bookOriginal!!).toLong()
			}

		}.asLiveData()
	}

	/**
	 * Nothing local changes. Any non-Success, or a body with success false, returns false.
	 */
	suspend fun setCoverAsync(bookId: String, mediaId: Long): Boolean {
		val response = booksClient.changeCoverAsync(ChangeCover(bookId, mediaId))
		if (response is Success)
			return response.body.success

		return false
	}

	suspend fun createCustomBookWithMoments(
		name: String?,
		momentIds: ArrayList<Long>?,
		size: BookSize?
	): Group? {
		// Returns the created group, or null on any failure. The result is neither cached nor
		// logged.
		val response = groupsClient.createCustomBookWithMomentsAsync(
			CustomBookMoments(name, momentIds, size)
		)

		return if (response is Success)
			response.body.group

		else
			null
	}

	fun getBookLayoutOptions(groupId: Long): LiveData<Resource<BookLayoutOptions>> {
		return object :
			NetworkBoundResource<BookLayoutOptions, BookLayoutOptionsResponse>(appExecutors) {
			override fun loadFromDb(): LiveData<BookLayoutOptions> {
				return bookLayoutOptionsDao.getBookLayoutOptionsByGroupId(groupId)
			}

			/**
			 * Every load fetches from the network, whatever is cached.
			 */
			override fun shouldFetch(data: BookLayoutOptions?): Boolean {
				return true
			}

			override fun createCall(): LiveData<ApiResponse<BookLayoutOptionsResponse>> {
				return groupsClient.getBookLayoutOptions(groupId)
			}

			override fun saveCallResult(item: BookLayoutOptionsResponse) {
				// A null bookLayoutOptions is not saved, so the cached row remains.
				item.bookLayoutOptions?.let { options ->
					bookLayoutOptionsDao.insert(options)
				}
			}

			override fun hasData(data: BookLayoutOptions?): Boolean {
				return data != null
			}
		}.asLiveData()
	}

	suspend fun getBookLayoutOptionsAsync(groupId: Long): BookLayoutOptions? {
		var layoutOptions: BookLayoutOptions? = null

		// Goes to the network only and caches nothing. Only NetworkError is logged; server and
		// unknown errors just return null.
		val response = groupsClient.getBookLayoutOptionsAsync(groupId)
		if (response is Success) layoutOptions = response.body.bookLayoutOptions
		else if (response is NetworkError) ExceptionUtils.logException(response.error)

		return layoutOptions
	}

	fun setBookColor(groupId: Long, bookColor: BookColor): Call<SimpleResponse> {
		// The local row is changed on an AsyncTask, while the returned call has not yet run; the
		// caller has to enqueue or execute it. The row changes whether or not that call later
		// succeeds, and it changes only if layout options are already cached for the group.
		AsyncTask.execute {
			bookLayoutOptionsDao.getBookLayoutOptionsByGroupIdSync(groupId)
				?.let {
					it.coverColorId = bookColor.backgroundColor!!.id
					it.bookCoverColorPair = bookColor
					bookLayoutOptionsDao.update(it)
				}
		}
		return groupsClient.setCoverColor(CoverColor(groupId, bookColor.backgroundColor!!.id))
	}

	fun setTitleOption(groupId: Long, titleOption: TitleOption): Call<SimpleResponse> {
		// The same pattern as setBookColor: the cached title option changes now, and the returned
		// call still has to be sent by the caller.
		AsyncTask.execute {
			bookLayoutOptionsDao.getBookLayoutOptionsByGroupIdSync(groupId)
				?.let {
					it.bookCoverTitleOption = titleOption.id
					bookLayoutOptionsDao.update(it)
				}
		}
		return groupsClient.setCoverTitleOption(CoverTitleOptionRequest(groupId, titleOption.id))
	}

	fun setBookColor(groupId: Long, colorId: Int): Call<SimpleResponse> {
		// Unlike the BookColor overload, only coverColorId changes; bookCoverColorPair keeps its
		// old value.
		AsyncTask.execute {
			bookLayoutOptionsDao.getBookLayoutOptionsByGroupIdSync(groupId)
				?.let {
					it.coverColorId = colorId
					bookLayoutOptionsDao.update(it)
				}
		}
		return groupsClient.setCoverColor(CoverColor(groupId, colorId))
	}

	fun updateToNewDesigns(
		groupId: Long, isHardcover: Boolean, onSuccess: () -> Unit
	) {
		// The order is: read cached colors off the main thread, request the layout upgrade, then,
		// if its status is successful, set the default color and run onSuccess.
		AsyncTask.execute {
			val bookColors = bookColorDao.allSync
			val upgradeCall = groupsClient.upgradeBookLayout(ID(groupId))
			upgradeCall.enqueue(object : Callback<SimpleResponse> {
				override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
					ExceptionUtils.logException(t)
				}

				override fun onResponse(
					call: Call<SimpleResponse>, response: Response<SimpleResponse>
				) {
					// Retrofit calls onResponse for any HTTP reply, error statuses included, so
					// the status is checked before the default color is set and onSuccess runs.
					if (!response.isSuccessful) return
					// The colors read before the upgrade call pick the default. An empty cache
					// gives the white color from getBookColor.
					setBookColor(groupId, getBookColor(bookColors, isHardcover))
						.enqueue(object : Callback<SimpleResponse> {
							override fun onResponse(
								call: Call<SimpleResponse>, resp: Response<SimpleResponse>
							) {
								// Runs after any reply to the color call, whatever its HTTP
								// status. A transport failure only logs, and onSuccess is then not
								// called.
								onSuccess()
							}

							override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
								ExceptionUtils.logException(t)
							}
						})
				}
			})
		}
	}

	// Picks the default color for the cover type, falling back to the first color or white
	private fun getBookColor(bookColors: List<BookColor>, isHardcover: Boolean): BookColor {
		// The first matching default in list order wins. With isHardcover true and no hardcover
		// default, the first color in the list is returned, even if it is a softcover default.
		for (bc in bookColors) {
			if (isHardcover) {
				if (bc.isHardcoverDefault) {
					return bc
				}
			} else if (bc.isSoftcoverDefault) {
				return bc
			}
		}

		return bookColors.firstOrNull() ?: BookColor.Util.getWhiteBookColor()
	}

	/**
	 * A thin pass-through: the caller awaits the Deferred, and nothing is cached.
	 */
	fun toggleHardcoverPreviewAsync(setting: Setting): Deferred<SimpleResponse> =
		groupsClient.toggleHardcoverPreviewDeferred(setting)

	/**
	 * A pass-through to ordersClient; the caller awaits the NewProduct, and no DAO is touched.
	 */
	fun updateSeriesProductAsync(seriesProductUpdate: SeriesProductUpdate): Deferred<NewProduct> =
		ordersClient.updateSeriesProduct(seriesProductUpdate)

	/**
	 * A pass-through to groupsClient for the book size; the local rows stay as they are.
	 */
	fun setBookSizeAsync(groupBookSize: GroupBookSize): Deferred<SimpleResponse> =
		groupsClient.setBookSizeDeferred(groupBookSize)

	suspend fun invalidateSpine(bookId: String) {
		// Returns silently when the book is not stored.
		val book = dao.getBookByIdSuspend(bookId) ?: return

		// Rewrites spineUrl through ImageUtils.addChangeParameterToUrl. The save goes through
		// updateBook, so this returns before the write finishes.
		book.spineUrl = ImageUtils.addChangeParameterToUrl(book.spineUrl())
		updateBook(book)
	}

	suspend fun fetchBook(groupId: Long, index: Int): Book? {
		// Passes index - 1, so index 3 requests position 2. The book is inserted with groupId set,
		// and no stored bookStatus is carried over.
		val book = booksClient.book(groupId, index - 1, 1)
			.await()?.books?.firstOrNull()

		if (book != null) {
			book.groupId = groupId
			dao.insertAsync(book)
		}

		return book
	}

	fun seriesShipmentDelay(groupId: Long, days: Int, completion: () -> Unit) {
		ordersClient.delaySeriesOrderPrintDate(DelaySeriesOrderPrintDate(groupId, days))
			.enqueue(object : com.bratevex.network.utils.Callback<SimpleResponse>() {
				override fun onResponse(
					call: Call<SimpleResponse>,
					response: Response<SimpleResponse>
				) {
					// completion runs in both branches of success, so the caller is told the
					// request finished but not whether it worked.
					response.success({
						completion()
					}) {
						completion()
					}
				}
			})
	}

	fun excludePhotosBeforeDate(groupId: Long, date: String, completion: () -> Unit) {
		booksClient.excludePhotosBeforeDate(ExcludePhotosBeforeDate(groupId, date))
			.enqueue(object: com.bratevex.network.utils.Callback<SimpleResponse>() {
				override fun onResponse(
					call: Call<SimpleResponse>,
					response: Response<SimpleResponse>
				) {
					// As in seriesShipmentDelay, completion runs on both the success and the
					// failure branch.
					response.success({
						completion()
					}) {
						completion()
					}
				}
			})
	}

	/**
	 * Network only: nothing is read from or written to pricesDao. Each failure kind is logged
	 * under its own branch before null is returned.
	 */
	suspend fun getPricesAsync(marketId: Long? = null): Prices? {
		val response = productsClient.pricesAsync(marketId)

		if (response is Success) {
			return response.body.upgradePriceModel
		} else if (response is ServerError) {
			Log.d("Bratevex Price Error", "Error: ${response.body?.message}")
		} else if (response is NetworkError) {
			Log.d("Bratevex Price Error", "Error: ${response.error.message}")
		} else if (response is UnknownError) {
			Log.d("Bratevex Price Error", "Error: ${response.error.message}")
		}

		return null
	}

	suspend fun updatePricesAsync() {
		val response = productsClient.pricesAsync(null)

		if (response is Success) {
			// Unlike getPrices, no id is assigned here, so the row is stored under whatever id the
			// response model carries.
			response.body.upgradePriceModel?.let {
				pricesDao.deleteAndInsert(it)
			}
		}
	}

	suspend fun getExcludedMoments(groupId: Long): List<Moment>? {
		// Returns the moments only on Success and null otherwise, without logging or caching.
		val response = booksClient.excludedMomentsAsync(groupId)

		if (response is Success) {
			return response.body.moments
		}

		return null
	}

}
