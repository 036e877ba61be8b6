package unnamed

import com.eltator.messagecenter2.db.McDatabase
import com.eltator.messagecenter2.model.TagListRespDTO

/**
 * The conversation tags as the message centre reads and writes them: a plain class over the
 * database's [TagAttributeDao].
 */
class TagDao(private val dao: TagAttributeDao) {

    constructor() : this(McDatabase.get().tagAttributeDao())

    suspend fun insert(vararg tags: TagAttribute2) = dao.insertAll(*tags)

    suspend fun upsert(vararg tags: TagAttribute2) = dao.insertAll(*tags)

    /** The stored tags of [tagIds]; null when there are no ids to look up. */
    suspend fun getTags(tagIds: List<String>): List<TagAttribute2>? =
        if (tagIds.isEmpty()) null else dao.getByIds(tagIds)
}

/** The row stored for a tag of a conversation; a missing id or name is stored as "". */
fun TagListRespDTO.toTagEntity(): TagAttribute2 = TagAttribute2(
    id = id ?: "",
    name = name ?: "",
    textColor = color.textColor,
    backgroundColor = color.backgroundColor
)
