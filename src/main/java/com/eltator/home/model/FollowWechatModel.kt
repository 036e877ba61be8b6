/*
 * Wraps one HomeWeChat configuration object as a single immutable model.
 */
package com.eltator.home.model

import com.eltator.configurationcenter.bean.HomeWeChat

class FollowWechatModel(val config: HomeWeChat)
