package com.eltator.messagecenter2.search.bean

/**
 *查看更多联系人
 */
class SearchMoreUser
