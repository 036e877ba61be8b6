package com.eltator.messagecenter2.event

import androidx.annotation.Keep

/**
 * 关闭模板信息的dialog
 */
@Keep
class DismisTemplateDialogEvent() {

}
