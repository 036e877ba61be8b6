/*
 * Footer item delegate that only forwards a retry callback to LoadMoreItemDelegate.
 */
package com.eltator.product.ui

import unnamed.LoadMoreItemDelegate

class AdapterFunctionWrapper(retry: () -> Unit) : LoadMoreItemDelegate(retry)
