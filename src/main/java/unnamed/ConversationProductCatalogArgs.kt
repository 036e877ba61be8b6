package unnamed

import com.eltator.messagecenter2.model.Catalog

/** What the conversation's product catalog dialog does with the catalog the user picks (sends it). */
typealias ConversationProductCatalogArgs = (Catalog) -> Unit
