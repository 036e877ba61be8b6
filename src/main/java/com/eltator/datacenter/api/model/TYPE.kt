/*
 * Plain enum of seven metric constants with no attached data.
 */
package com.eltator.datacenter.api.model

enum class TYPE {
    DealOrderAmt,DealOrderCnt,PayOrderAmt,PayOrderCnt,AvgOrderPmv,Pv,Uv
}
