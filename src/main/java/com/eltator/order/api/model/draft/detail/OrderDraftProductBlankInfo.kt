/*
 * Stateless detail entry that can stand wherever IOrderDraftDetailData is expected.
 */
package com.eltator.order.api.model.draft.detail

class OrderDraftProductBlankInfo : IOrderDraftDetailData
