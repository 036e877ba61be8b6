package unnamed

import com.eltator.product.api.model.Sku

/** A SKU row's click target: [onSkuClick] receives the SKU tapped (DispatchClickListener kind 13). */
class SkuSelectHolder(@JvmField val onSkuClick: (Sku) -> Unit)
