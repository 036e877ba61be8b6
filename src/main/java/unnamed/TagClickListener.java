/*
 * Click listener for one tag in an AutoFixedTagsView that reports a flat position across grouped
 * tags. It adds up the sizes of the first groupCount lists in groups, then adds offset. For
 * example, groups of sizes 3 and 4 with groupCount 2 and offset 1 give position 8. Nothing is
 * reported when tagClickable is false or no item listener is set.
 */
package unnamed;

import android.view.View;

import com.eltator.product.api.widget.AutoFixedTagsView;

import java.util.ArrayList;
import java.util.List;

public final class TagClickListener implements View.OnClickListener {
   public final AutoFixedTagsView tagsView;
   public final ArrayList<?> groups;
   public final int groupCount;
   public final int offset;

   public TagClickListener(AutoFixedTagsView tagsView, ArrayList<?> groups, int groupCount, int offset) {
      this.tagsView = tagsView;
      this.groups = groups;
      this.groupCount = groupCount;
      this.offset = offset;
   }

   @Override
   public final void onClick(View view) {
      AutoFixedTagsView tagsView = this.tagsView;
      if (tagsView.tagClickable) {
         OnItemClickListener listener = tagsView.getOnItemClickListener();
         if (listener != null) {
            int position = 0;

            int index;
            for(index = 0; index < this.groupCount; ++index) {
               position += ((List)this.groups.get(index)).size();
            }

            listener.onItemClick(position + this.offset, view);
         }

      }
   }
}
