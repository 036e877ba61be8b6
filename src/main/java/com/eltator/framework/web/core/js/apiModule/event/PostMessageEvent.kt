package com.eltator.framework.web.core.js.apiModule.event

import org.json.JSONObject

/**
 * Description: 消息事件
 */

data class PostMessageEvent(val payload: JSONObject)
