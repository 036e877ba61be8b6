package com.eltator.messagecenter2.model

/** A row of the catalog edit list (name, header, products, footer or empty). */
interface ICatalogEditItem
