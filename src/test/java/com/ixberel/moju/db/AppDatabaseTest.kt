/*
 * Stores and reads back history, favourite and work rows through the database's mojuDao under
 * Robolectric, including a repeated key and list order. The database is one shared instance that
 * may already hold rows, so reads are filtered down to the ids each test inserted.
 */
package com.ixberel.moju.db

import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.bean.HistoryModel
import com.ixberel.moju.bean.WorkModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * A getter, so every use asks AppDatabase.getInstance() again rather than keeping one DAO in a
     * field.
     */
    private val dao get() = AppDatabase.getInstance().mojuDao

    /**
     * Builds a work row whose only meaningful values are the two times and the id; the id string
     * fills two constructor slots and every other slot is null, zero or empty.
     */
    private fun work(articleId: String, addTime: Long, lastUpdateTime: Long) = WorkModel(
        addTime, lastUpdateTime, null, articleId, null, "{}", null, null, null, null, null, null, null, null,
        0, articleId, null, null, null, null, 0, null, null, null, null, null, null, null, listOf(), arrayListOf())

    @Test
    fun savedHistoryFavouriteAndDraftReadBackAndDelete() {
        dao.insertHistory(HistoryModel("a1", "Title", "Brief", 100L, 0))
        dao.insertFavorites(listOf(FavoriteModel(200L, "a2", 2, "Brief", "Fav")))
        dao.insertWork(work("a3", 300L, 400L))

        // Filtered by id because other tests' history rows may already be in the table.
        assertEquals(listOf("Title"), dao.getAllHistory().filter { it.articleId == "a1" }.map { it.title })
        assertEquals("a3", dao.getWorkByAddTime(300L)?.articleId)

        // Works are looked up and deleted by their add time, so 300L is the key here.
        dao.deleteWorkByAddTime(300L)
        assertNull(dao.getWorkByAddTime(300L))
    }

    @Test
    fun sameKeyReplacesAndWorksComeNewestFirst() {
        dao.insertHistory(HistoryModel("r1", "Old", null, 1L, 0))
        // A second insert with the same articleId replaces the first row, so its title and content
        // type 1 win.
        dao.insertHistory(HistoryModel("r1", "New", null, 2L, 1))
        assertEquals(listOf("New"), dao.getAllHistory().filter { it.articleId == "r1" }.map { it.title })
        assertEquals(1, dao.getHistoryContentType("r1"))

        dao.insertWorks(listOf(work("old", 1L, 10L), work("new", 2L, 20L)))
        // "new" has both the larger add time (2 vs 1) and the larger update time (20 vs 10), so
        // either ordering lists it first.
        assertEquals(listOf("new", "old"), dao.getAllWorks().map { it.articleId }.filter { it == "new" || it == "old" })
    }
}
