/*
 * Click listener that passes one entry of a fixed list to a callback. The kind chosen at
 * construction picks the index: kind 0 reads index 2, kind 1 reads index 0, and any other kind
 * reads index 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final List items;

    public ItemClickListener(Function1 function1, List list, int i) {
        this.kind = i;
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        List list = this.items;
        Function1 function1 = this.callback;
        // Kind 0 needs at least three entries, or get throws IndexOutOfBoundsException; for
        // example, kind 5 falls to default and sends list.get(1).
        switch (i) {
            case 0:
                function1.invoke(list.get(2));
                return;
            case 1:
                function1.invoke(list.get(0));
                return;
            default:
                function1.invoke(list.get(1));
                return;
        }
    }
}
