/*
 * Long-click handler that puts the holder's text on the system clipboard as plain text labelled
 * appclip, then confirms with a toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.eltator.admin.R;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final CopyableHolder holder;

    public CopyOnLongClickListener(CopyableHolder copyableHolder) {
        this.holder = copyableHolder;
    }

    /**
     * The text is read from holder at click time, so later changes are picked up. Returning true
     * marks the long click as consumed.
     */
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = view.getContext();
        String text = this.holder.text;
        Object systemService = context.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("appclip", text));
        SingleToastUtil.showPlainToastRes(R.string.Common_Copied);
        return true;
    }
}
