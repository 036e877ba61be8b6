package com.eltator.messagecenter2.event

/**
 * 消息的操作类型
 */

enum class MsgOp {
    /**
     * 更新消息
     */
    Update,
    /**
     * 新增发送消息
     */
    AddSend,
    /**
     * 新增接收消息
     */
    AddReceive,
    /**
     * 删除消息
     */
    Delete
}
