/*
 * Static helper that stores the given array directly as the EditorInfo's contentMimeTypes.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoMimeTypes
{

    public static void setContentMimeTypes( EditorInfo editorInfo, String[] contentMimeTypes )
    {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

}
