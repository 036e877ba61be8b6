/*
 * Opens a template header's content as a URI with an ACTION_VIEW intent, started from the image
 * view's context, when the image is tapped. Both switch branches do the same thing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.eltator.messagecenter2.model.WhatsAppsTemplate;

public final class HeaderLinkClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 takes the default branch.
     */
    public final int actionType;
    public final WhatsAppsTemplate.Header header;
    public final ShapeableImageView imageView;

    public HeaderLinkClickListener(WhatsAppsTemplate.Header header, ShapeableImageView shapeableImageView, int i) {
        this.actionType = i;
        this.header = header;
        this.imageView = shapeableImageView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        View view2 = this.imageView;
        WhatsAppsTemplate.Header header = this.header;
        switch (i) {
            case 0:
                int i2 = MessageTemplateBinder.TYPE_CONTENT;
                String content = header.getContent();
                // Null or empty content returns before anything is parsed or started, so a blank
                // header makes the tap do nothing.
                if (content == null || content.length() == 0) {
                    return;
                }
                // startActivity throws ActivityNotFoundException when no app can handle the URI,
                // and nothing here catches it.
                view2.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(header.getContent())));
                return;
            default:
                int i3 = MessageTemplateBinder.TYPE_CONTENT;
                String content2 = header.getContent();
                if (content2 == null || content2.length() == 0) {
                    return;
                }
                view2.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(header.getContent())));
                return;
        }
    }
}
