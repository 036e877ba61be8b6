/*
 * Gives typed access to the storage test screen: a ScrollView root holding nine buttons, two image
 * views and a status text view. inflate creates the layout and passes its root to bind, which
 * looks up all twelve child views by ID in a fixed order. When every view is found, the binding is
 * built. Otherwise the first missing ID is turned into its resource name and reported through
 * Preconditions.throwNullPointer.
 */
package com.eltator.framework.storage.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTestStorageBinding implements ViewBinding {
    /**
     * bind casts the given root to ScrollView, so a layout with another root type fails with a
     * ClassCastException instead of the missing-view report.
     */
    private final ScrollView rootView;
    public final Button deleteAliyun;
    public final Button deleteAmplify;
    public final Button downloadAliyun;
    public final Button downloadAmplify;
    public final ImageView imgAliyun;
    public final ImageView imgAmplify;
    public final Button listAliyun;
    public final Button listAmplify;
    public final Button uploadFile;
    public final Button uploadImgAliyun;
    public final Button uploadImgAmplify;
    public final TextView uploadedStatus;

    /**
     * Several parameters share the type Button, so the compiler cannot catch a swapped argument.
     * bind must pass the views in exactly this field order, or buttons would be silently mixed up.
     */
    private FragmentTestStorageBinding(ScrollView rootView, Button deleteAliyun, Button deleteAmplify, Button downloadAliyun, Button downloadAmplify, ImageView imgAliyun, ImageView imgAmplify, Button listAliyun, Button listAmplify, Button uploadFile, Button uploadImgAliyun, Button uploadImgAmplify, TextView uploadedStatus) {
        this.rootView = rootView;
        this.deleteAliyun = deleteAliyun;
        this.deleteAmplify = deleteAmplify;
        this.downloadAliyun = downloadAliyun;
        this.downloadAmplify = downloadAmplify;
        this.imgAliyun = imgAliyun;
        this.imgAmplify = imgAmplify;
        this.listAliyun = listAliyun;
        this.listAmplify = listAmplify;
        this.uploadFile = uploadFile;
        this.uploadImgAliyun = uploadImgAliyun;
        this.uploadImgAmplify = uploadImgAmplify;
        this.uploadedStatus = uploadedStatus;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentTestStorageBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root is inflated without any container.
        return inflate(inflater, null, false);
    }

    public static FragmentTestStorageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand means bind always searches from the inflated
        // root. attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_test_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its ID in id2 before searching, and the nesting stops at the first null.
     * So id2 ends up holding the ID of the first missing view, and views after it are never looked
     * up.
     */
    public static FragmentTestStorageBinding bind(View rootView) {
        int id2 = R.id.delete_aliyun;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id2);
        if (button != null) {
            id2 = R.id.delete_amplify;
            Button button2 = (Button) ViewBindings.findChildViewById(rootView, id2);
            if (button2 != null) {
                id2 = R.id.download_aliyun;
                // For example, if both delete buttons are found but download_aliyun is not, id2 is
                // R.id.download_aliyun when control falls through to the error path.
                Button button3 = (Button) ViewBindings.findChildViewById(rootView, id2);
                if (button3 != null) {
                    id2 = R.id.download_amplify;
                    Button button4 = (Button) ViewBindings.findChildViewById(rootView, id2);
                    if (button4 != null) {
                        id2 = R.id.img_aliyun;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id2);
                        if (imageView != null) {
                            id2 = R.id.img_amplify;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id2);
                            if (imageView2 != null) {
                                id2 = R.id.list_aliyun;
                                Button button5 = (Button) ViewBindings.findChildViewById(rootView, id2);
                                if (button5 != null) {
                                    id2 = R.id.list_amplify;
                                    Button button6 = (Button) ViewBindings.findChildViewById(rootView, id2);
                                    if (button6 != null) {
                                        id2 = R.id.upload_file;
                                        Button button7 = (Button) ViewBindings.findChildViewById(rootView, id2);
                                        if (button7 != null) {
                                            id2 = R.id.upload_img_aliyun;
                                            Button button8 = (Button) ViewBindings.findChildViewById(rootView, id2);
                                            if (button8 != null) {
                                                id2 = R.id.upload_img_amplify;
                                                Button button9 = (Button) ViewBindings.findChildViewById(rootView, id2);
                                                if (button9 != null) {
                                                    id2 = R.id.uploaded_status;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id2);
                                                    if (textView != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // arguments follow the constructor's order.
                                                        return new FragmentTestStorageBinding((ScrollView) rootView, button, button2, button3, button4, imageView, imageView2, button5, button6, button7, button8, button9, textView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing numeric ID into its full resource name, so the message names the
        // missing view.
        String resourceName = rootView.getResources().getResourceName(id2);
        Preconditions.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        // This null return is reached only if throwNullPointer returns instead of throwing.
        return null;
    }
}
