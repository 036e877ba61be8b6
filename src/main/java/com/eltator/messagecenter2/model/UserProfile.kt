package com.eltator.messagecenter2.model

import java.io.Serializable

/**
 * The customer on the other side of a conversation.
 */
class UserProfile(
    var id: String? = null,
    var platformUserId: String? = null,
    var name: String? = null,
    var profilePicUrl: String? = null,
    var email: String? = null,
    var phone: String? = null,
) : Serializable
