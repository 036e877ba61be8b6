/*
 * Holds media-picker settings: maximum pick count, crop option and size limit, defaulting to no
 * crop and no limit.
 */
package unnamed

import android.os.Build
import android.provider.MediaStore

class MediaPickerConfig {

    // 限制可多选的最大数量
    var maxPickCount: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && WindowInsetsHelper.getSdkExtensionVersion() >= 2)) {
        // Taken from the platform on Android 13+ or on R when getSdkExtensionVersion reports 2+;
        // elsewhere unbounded.
        MediaStore.getPickImagesMaxLimit()
    } else {
        Int.MAX_VALUE
    }
    // 剪切配置
    var cropOptions: PickOptions.Crop = PickOptions.NoCrop
    // 文件大小限制，未设置不限制
    var sizeLimit: PickOptions.SizeLimit = PickOptions.SizeLimit.None
}
