/*
 * Lists sticker edit states; isEditing is true only for EDIT and EDIT_CONTENT, and canMove is true
 * for every state except NORMAL.
 */
package com.eltator.admin.live.stream.ui.component.model

enum class StickEditState {
    NORMAL,// 非编辑
    MOVE,// 移动
    EDIT, //编辑模式
    EDIT_CONTENT, //编辑模式，编辑内容状态
    EDIT_DOWN, // 编辑操作
    ;

    fun isEditing() = this == EDIT_CONTENT || this == EDIT

    fun canMove() = this == EDIT_CONTENT || this == EDIT_DOWN || this == MOVE || this == EDIT

    fun isNotMoveState() = this != MOVE
}
