/*
 * Room access to the publish category, tag and tag-group tables that SchemaMigration creates. Each
 * table has a bulk insert that replaces rows with a matching key, a lookup by its integer key and
 * a clear, so a caller can empty a table and then reload it.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixberel.moju.bean.PublishCategory
import com.ixberel.moju.bean.TagGroup
import com.ixberel.moju.bean.TagModel

@Dao
interface PublishTagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categories: List<PublishCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTags(tags: List<TagModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTagGroups(tagGroups: List<TagGroup>)

    @Query("SELECT * FROM publish_category;")
    fun getAllCategories(): List<PublishCategory>

    @Query("SELECT * FROM publish_category WHERE objectId = :id")
    fun getCategory(id: Int): PublishCategory

    @Query("SELECT * FROM publish_tag WHERE tagId = :id")
    fun getTag(id: Int): TagModel

    @Query("SELECT * FROM publish_tag_group;")
    fun getAllTagGroups(): List<TagGroup>

    /**
     * tcId is the group's primary key in the migration schema, so at most one group matches.
     */
    @Query("SELECT * FROM publish_tag_group WHERE tcId = :groupId;")
    fun getTagGroup(groupId: Int): TagGroup

    @Query("DELETE FROM publish_tag_group;")
    fun clearTagGroups()

    @Query("DELETE FROM publish_category;")
    fun clearCategories()

    @Query("DELETE FROM publish_tag;")
    fun clearTags()
}
