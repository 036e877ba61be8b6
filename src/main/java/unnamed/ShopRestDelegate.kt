package unnamed

import com.eltator.home.databinding.HomeItemShopRestBinding
import com.eltator.home.model.ShopRestModel

/**
 * The home card shown while the shop is in its grace period ([ShopRestModel] carries no data):
 * the layout's warning is shown as it is, so there is nothing to bind.
 */
class ShopRestDelegate : ItemDelegate<ShopRestModel, HomeItemShopRestBinding>(true)
