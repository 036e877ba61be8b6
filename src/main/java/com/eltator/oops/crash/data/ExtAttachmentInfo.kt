/*
 * Wraps the optional extra attachments that crash reports add with an "ext-" prefix.
 */
package com.eltator.oops.crash.data

data class ExtAttachmentInfo(val extAttachments: List<AttachmentInfo>? = null)
