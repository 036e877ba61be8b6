/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package com.eltator.order.api.model.draft.detail

interface IOrderDraftDetailData
