package unnamed

import com.tencent.mmkv.MMKV

/**
 * The live-selling flags of the current shop (live entry tip and red point seen), one store per
 * shop id.
 */
fun shopLivePref(): DataKvStore {
    val shopId = ServiceLocator.getService(ShopSessionService::class.java)?.shopId ?: ""
    return DataKvStore(MMKV.mmkvWithID("shop_live_pref_$shopId", MMKV.SINGLE_PROCESS_MODE))
}
