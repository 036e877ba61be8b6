/*
 * Implements IMSendItem by always returning CATALOG from sendType(); the catalog field can be
 * reassigned.
 */
package com.eltator.messagecenter2.model

/*
 * Catalog类型的消息体
 */
class SendCatalogItem(var catalog: Catalog) : IMSendItem {

    override fun sendType() = IMSendItem.SendType.CATALOG
}
