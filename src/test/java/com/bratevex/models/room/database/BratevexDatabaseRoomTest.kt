/*
 * Each test opens its own database with the same builder call and file name, takes one DAO from a
 * DaggerDaoModule instance, and closes the database afterwards. Rows go in and come out through
 * suspend DAO calls run inside runBlocking. The last test drives the PagingSource returned by
 * groupsForCategories by hand, calling load with Refresh and then Append, as a Pager would.
 */
package com.bratevex.models.room.database

import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.injection.DaggerDaoModule
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.photos.RemoteKeyGroupId
import com.bratevex.models.room.model.users.UserMarket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Room database opens from its file as the app builds it (AppModule.provideBratevexDatabase:
 * databaseBuilder on "bratevexRoom.db", destructive fallback) and the DAOs that DaggerDaoModule hands
 * out store and read back rows, keeping their conflict and filter rules.
 */
@RunWith(RobolectricTestRunner::class)
class BratevexDatabaseRoomTest {

    /**
     * Built anew in openDatabase before every test and closed in closeDatabase, so no rows are
     * shared through this instance between tests.
     */
    private lateinit var database: BratevexDatabase
    /**
     * The module is created directly, with no Dagger graph, so each provide call is handed the
     * database explicitly.
     */
    private val daos = DaggerDaoModule()

    @Before
    fun openDatabase() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A named file is used rather than Room.inMemoryDatabaseBuilder, so the file-backed path
        // and the destructive fallback are the ones under test; when the stored schema version has
        // no migration, Room drops and recreates the tables instead of throwing.
        database = Room.databaseBuilder(context, BratevexDatabase::class.java, "bratevexRoom.db")
            .fallbackToDestructiveMigration()
            .build()
    }

    @After
    fun closeDatabase() {
        database.close()
    }

    @Test
    fun groupInsertReplacesTheStoredGroupWithTheSameId() = runBlocking {
        val groupDao = daos.provideGroupDao(database)
        groupDao.insertAsync(Group().apply { id = 41; title = "Summer"; position = 2 })
        // Same id 41 as the row above, so the test expects this insert to replace that row rather
        // than fail or add a second one.
        groupDao.insertAsync(Group().apply { id = 41; title = "Summer 2026"; position = 2 })
        groupDao.insertAsync(Group().apply { id = 42; title = "Winter"; position = 1 })

        assertEquals("Summer 2026", groupDao.getGroupByIdAsync(41)!!.title)
        // Three inserts but two rows: 41 was replaced, and 42 is the only other row.
        assertEquals(2, groupDao.getGroupCount())
        // The excluded ids are passed as strings; leaving out "41" must return only group 42.
        assertEquals(listOf(42L), groupDao.getGroupsExceptIdAsync(listOf("41")).map { it.id })
    }

    @Test
    fun cartDeleteAndInsertReplacesTheWholeCart() = runBlocking {
        val itemDao = daos.provideShoppingCartItemDao(database)
        itemDao.insertAsync(listOf(ShoppingCartItem().apply { id = 1; quantity = 2 }, ShoppingCartItem().apply { id = 2; quantity = 1 }))

        // Items 1 and 2 must be gone afterwards, so deleteAndInsert clears the cart before it
        // inserts the new list.
        itemDao.deleteAndInsert(listOf(ShoppingCartItem().apply { id = 3; quantity = 4 }))

        val items = itemDao.allAsync()!!
        // allAsync returns a nullable list of nullable items, hence the !! on the list and on each
        // element.
        assertEquals(listOf(3L), items.map { it!!.id })
        assertEquals(4, itemDao.getShoppingCartItemByIdAsync(3)!!.quantity)
    }

    /** A cart stored with its loyalty flow is read back with it. */
    @Test
    fun aStoredCartKeepsItsLoyaltyFlow() = runBlocking {
        val cartDao = daos.provideShoppingCartDao(database)
        cartDao.insertAsync(com.bratevex.models.room.model.cart.ShoppingCart().apply { id = 7; loyaltyFlowId = 31 })

        // This is the only cart stored, so current() has just this one row to return.
        assertEquals(31L, cartDao.current()!!.loyaltyFlowId)
    }

    /** The excluded photos of a subscription take its queued child groups one by one. */
    @Test
    fun queuedGroupIdsAreTakenOneByOne() = runBlocking {
        val keyDao = daos.provideRemoteKeyGroupIdDao(database)
        keyDao.insertAsync(listOf(RemoteKeyGroupId(11, null), RemoteKeyGroupId(12, null)))

        // The two taken ids go into a set, so the test passes whichever row getFirstAndDelete
        // returns first.
        val taken = setOf(keyDao.getFirstAndDelete()?.groupId, keyDao.getFirstAndDelete()?.groupId)

        assertEquals(setOf(11L, 12L), taken)
        // Both queued rows were deleted as they were taken, so a third call finds nothing.
        assertNull(keyDao.getFirstAndDelete())
    }

    @Test
    fun selectedUserMarketIsTheCurrentOne() = runBlocking {
        val marketDao = daos.provideUserMarketDao(database)
        marketDao.insertAsync(listOf(
            UserMarket().apply { id = 1; name = "United States"; isCurrent = false },
            UserMarket().apply { id = 2; name = "Canada"; isCurrent = true }
        ))

        // Only Canada has isCurrent set, so selectedUserMarket must pick it over the earlier row.
        assertEquals("Canada", marketDao.selectedUserMarket()!!.name)
    }

    @Test
    fun groupsForCategoriesPagesOnlyTheMatchingGroupsInPositionOrder() = runBlocking {
        val groupDao = daos.provideGroupDao(database)
        // Type is fixed to CUSTOM_BOOK, so only category and position vary between the groups.
        fun group(id: Long, category: GroupCategory, position: Int) = Group().apply {
            this.id = id; groupCategory = category; type = BookCreationModelType.CUSTOM_BOOK; this.position = position
        }
        groupDao.insertAsync(listOf(
            group(1, GroupCategory.DRAFTS, 3), group(2, GroupCategory.DRAFTS, 1),
            group(3, GroupCategory.SUBSCRIBED, 2), group(4, GroupCategory.DRAFTS, 4)
        ))
        // Of the four groups, only 1, 2 and 4 match DRAFTS with CUSTOM_BOOK; their positions 3, 1
        // and 4 set the order 2, 1, 4.
        val source = groupDao.groupsForCategories(listOf(GroupCategory.DRAFTS), listOf(BookCreationModelType.CUSTOM_BOOK))

        // A Refresh with a null key and load size 2 takes the first two matches by position: group
        // 2 (position 1), then group 1 (position 3).
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(2L, 1L), first.data.map { it.id })
        // Only group 4 is counted as left; the SUBSCRIBED group 3 is filtered out and never
        // counted.
        assertEquals(1, first.itemsAfter)
        // Appending from nextKey with the same size returns the single remaining match.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(4L), second.data.map { it.id })
        // A null nextKey marks the end, so a Pager would stop appending here.
        assertNull(second.nextKey)
    }
}
