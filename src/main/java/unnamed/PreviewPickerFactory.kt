/*
 * Creates a PreviewListener for an activity and bundle, and supplies a FragmentPageProvider.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * 提供 admin2 图片预览适配器及其选择器构建器
 */
interface PreviewPickerFactory {
    fun getPreviewAdapter(activity: FragmentActivity, bundle: Bundle): PreviewListener
    fun pickerBuilderForAdmin2(): FragmentPageProvider
}
