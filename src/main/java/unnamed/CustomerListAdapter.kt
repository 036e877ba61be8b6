/*
 * Row adapter for the customer list, built on the composite delegate adapter.
 */
package unnamed

class CustomerListAdapter : CompositeDelegateAdapter<ListItemModel>() {}
