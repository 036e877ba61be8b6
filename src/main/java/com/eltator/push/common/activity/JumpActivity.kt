/*
 * Turns a notification-click launch into a push event. The "payload" extra is wrapped in a
 * MsgModel tagged PUSH_CHANNEL_HUAWEI and PUSH_TYPE_PlAY_LOAD, then posted to the
 * PushMessageDispatch handler thread.
 */
package com.eltator.push.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import com.eltator.push.common.bus.PushMessageDispatch
import com.eltator.push.common.model.MsgModel
import unnamed.Logger2

/**
 *
 * Description 透明跳转Activity
 *
 */

class JumpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger2.logger
        logger.log("JumpActivity execute")
        setVisible(false)
        val intent: Intent = intent
        val value: String? = intent.getStringExtra("payload")
        logger.log("PushMessageDispatch")
        // With no payload nothing is dispatched, but the activity still finishes.
        value?.let {
            logger.log("PushMessageDispatch hasPLayLoad")
            val dispatch = PushMessageDispatch.instance
            val model = MsgModel(
                MsgModel.PUSH_CHANNEL_HUAWEI,
                MsgModel.PUSH_TYPE_PlAY_LOAD,
                it
            )
            // 通过分发线程的Handler投递点击消息
            val message: Message = dispatch.handler.obtainMessage()
            // Listeners run later on the dispatch thread, so onCreate does not wait for them.
            message.obj = model
            message.sendToTarget()
        }
        // finish is reached whether or not a payload exists, so the hidden activity closes either
        // way.
        finish()
    }
}
