/*
 * Holds one quick reply, with its pinned state kept in priority and its identity resting on id
 * alone. Missing timestamps read as 0, and updateReply merges in another Reply's fields while
 * keeping the local priority and isCurrentCreate.
 */
package com.eltator.messagecenter2.reply.bean

import java.io.Serializable

/**
 * 快捷回复
 */
data class Reply(

    var id: Long,

    var type: String,

    var title: String,

    var content: String,

    var general: Boolean,

    /// 创建人
    var creator: String = "我",

    var createTime: Long?,

    var updateTime: Long?,

    //默认是0，非置顶
    var priority: Int = 0,
    var isCurrentCreate: Boolean = false

) : Serializable {

    val notNullCreateTime: Long
        get() = createTime ?: 0L
    val notNullUpdateTime: Long
        get() =  updateTime ?: 0L

    val isTop: Boolean
        get() = priority > 0

    fun setIsTop(top: Boolean) {
        priority = if (top) 1 else 0
    }

    /**
     * Two replies with the same id are equal whatever their other fields, and list removal in the
     * picking panel relies on this.
     */
    override fun equals(other: Any?): Boolean {
        return this.id == (other as Reply).id
    }

    override fun hashCode(): Int {
        return this.id.toInt()
    }

    //用本地的为主，覆盖需要动态的参数
    fun updateReply(r: Reply): Reply {
        this.id = r.id
        this.type = r.type ?: type
        this.title = r.title ?: title
        this.content = r.content ?: content
        this.general = r.general
        this.creator = r.creator ?: creator
        // A null incoming time keeps the local one, read as 0 if that is null too; otherwise the
        // incoming value wins.
        this.createTime = if (r.createTime == null) notNullCreateTime else r.notNullCreateTime
        this.updateTime = if (r.updateTime == null) notNullUpdateTime else r.notNullUpdateTime
        return this
    }
}
