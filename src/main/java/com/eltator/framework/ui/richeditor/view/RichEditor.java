package com.eltator.framework.ui.richeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageView;

import com.eltator.framework.ui.richeditor.databinding.LayoutJustifyPopupBinding;
import com.eltator.framework.ui.richeditor.databinding.LayoutOrderlistPopupBinding;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.HtmlUtils;
import unnamed.ImageBufferHandler;
import unnamed.Logger2;
import kotlin.coroutines.Continuation;
import com.eltator.framework.ui.richeditor.R;

public class RichEditor extends WebView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Last HTML known to this view, written by setHtml or by a page callback with its scheme
     * prefix removed; getHtml returns it.
     */
    public String html;
    public OnTextChangeListener onTextChangeListener;
    public OnDecorationChangeListener onDecorationChangeListener;
    /**
     * The limit applies to the length of the text that HtmlUtils.fromHtml2 yields, not to the raw
     * HTML length.
     */
    public int maxInputNum = Integer.MAX_VALUE;
    /**
     * Gate for runJs: true only after onPageFinished reports the editor page itself.
     */
    public boolean pageLoaded = false;

    /**
     * Last HTML accepted by handleCallback; it is restored when a new report exceeds maxInputNum.
     */
    public String lastContents = "";

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // A plain client; RichEditorNew replaces it after this constructor returns.
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new EditorWebViewClient());
        getSettings().setJavaScriptEnabled(true);
        // Makes the bridge's @JavascriptInterface methods callable from the page as
        // window.imageOnclick.
        addJavascriptInterface(new ImageClickBridge(), "imageOnclick");
        // Loading is asynchronous, so pageLoaded is still false here and the alignment commands
        // below wait in runJs until the page finishes.
        loadUrl("file:///android_asset/editor.html");
        // Reads android:gravity; getInt returns -1 when the attribute is absent, which falls to
        // the default branch.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});

        // The value is matched exactly, so only single flags and CENTER (17 = CENTER_VERTICAL 16 |
        // CENTER_HORIZONTAL 1) apply. For example, left|top is 3 | 48 = 51, which matches no case,
        // so nothing is sent.
        switch (a.getInt(0, -1)) {
            case Gravity.LEFT:
                runJs("javascript:RE.setTextAlign(\"left\")");
                break;
            case Gravity.START:
                runJs("javascript:RE.setTextAlign(\"left\")");
                break;
            case Gravity.TOP:
                runJs("javascript:RE.setVerticalAlign(\"top\")");

                break;
            case Gravity.RIGHT:
                runJs("javascript:RE.setTextAlign(\"right\")");

                break;
            case Gravity.END:
                runJs("javascript:RE.setTextAlign(\"right\")");

                break;
            case Gravity.BOTTOM:
                runJs("javascript:RE.setVerticalAlign(\"bottom\")");

                break;
            case Gravity.CENTER_VERTICAL:
                runJs("javascript:RE.setVerticalAlign(\"middle\")");

                break;
            case Gravity.CENTER_HORIZONTAL:
                runJs("javascript:RE.setTextAlign(\"center\")");

                break;
            case Gravity.CENTER:
                runJs("javascript:RE.setVerticalAlign(\"middle\")");
                runJs("javascript:RE.setTextAlign(\"center\")");

                break;
            default:
                //NOTHING
                break;
        }

        // Recycled before the variable is reused for the second attribute set.
        a.recycle();

        // The first entry of R.styleable.RichEditor (maxInputNum) sets the limit; when it is absent the limit
        // stays Integer.MAX_VALUE.
        a = context.obtainStyledAttributes(attrs, R.styleable.RichEditor);
        maxInputNum = a.getInt(0, maxInputNum);
        a.recycle();
    }

    public final class EditorWebViewClient extends WebViewClient {

        @Override
        public final void onPageFinished(WebView view, String url) {
            // Any later page finish with a different URL sets this back to false, which pauses
            // runJs again.
            pageLoaded = url.equalsIgnoreCase("file:///android_asset/editor.html");
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
            String decode;
            try {
                // The handlers receive this decoded text, while the scheme test below uses the raw
                // URL.
                decode = URLDecoder.decode(urlStr, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger2.tree.exception(e, "shouldOverrideUrlLoading error");
                return false;
            }
            Logger2.tree.debug("shouldOverrideUrlLoading decode: %s", decode);
            // The scheme must sit at index 0 of the URL; returning true stops the WebView from
            // navigating to these pseudo-URLs.
            if (TextUtils.indexOf(urlStr, CALLBACK_SCHEME) == 0) {
                handleCallback(RichEditor.this, decode);
                return true;
            } else if (TextUtils.indexOf(urlStr, STATE_SCHEME) == 0) {
                handleState(RichEditor.this, decode);
                return true;
            }

            return super.shouldOverrideUrlLoading(view, urlStr);
        }

        /**
         * The same routing as the String overload, but Uri.decode does not throw, so there is no
         * failure path.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String urlStr = request.getUrl().toString();
            String decode = Uri.decode(urlStr);
            if (TextUtils.indexOf(urlStr, CALLBACK_SCHEME) == 0) {
                handleCallback(RichEditor.this, decode);
                return true;
            } else if (TextUtils.indexOf(urlStr, STATE_SCHEME) == 0) {
                handleState(RichEditor.this, decode);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Example: with maxInputNum 10, if the page reports HTML whose text is 12 characters long, the
     * page is reset to lastContents, the caret is moved to the end, and the listener receives the
     * old HTML instead of the new one.
     */
    public static void handleCallback(RichEditor p, String text) {
        p.html = text.replaceFirst(CALLBACK_SCHEME, "");
        CharSequence charSequence = HtmlUtils.INSTANCE.fromHtml2(p.html);
        Logger2.tree.debug("length: %s, lastContents: %s", charSequence.length(), p.lastContents);
        if (charSequence.length() > p.maxInputNum) {
            // setHtml also sets p.html back to lastContents, which the assignment at the end
            // relies on.
            p.setHtml(p.lastContents);
            p.runJs("javascript:RE.moveToEnd();");
            if (p.onTextChangeListener != null) {
                ((ImageBufferHandler) p.onTextChangeListener).onHtmlChanged(p.lastContents);
            }
        } else {
            if (p.onTextChangeListener != null) {
                ((ImageBufferHandler) p.onTextChangeListener).onHtmlChanged(p.html);
            }
        }
        // In the over-limit case p.html already equals lastContents, so the accepted contents stay
        // unchanged.
        p.lastContents = p.html;
    }

    public static void handleState(RichEditor p, String text) {
        Logger2.tree.debug("%s: %s", STATE_SCHEME, text);
        String state = text.replaceFirst(STATE_SCHEME, "").toUpperCase(Locale.ENGLISH);
        ArrayList<Type> types = new ArrayList<>();

        // Parse out the current editor state.
        for (Type type : Type.values()) {
            String[] stateCheck = state.split(",");
            for (String check : stateCheck) {
                try {
                    if (Type.valueOf(check).compareTo(type) == 0) {
                        types.add(type);
                        break;
                    }
                } catch (Exception e) {
                    break;
                }
            }
        }
        if (p.onDecorationChangeListener != null) {
            // The decoration listener must be an ImageBufferHandler whose target is a
            // RichEditView; otherwise these casts throw ClassCastException.
            RichEditView view = (RichEditView) ((ImageBufferHandler) p.onDecorationChangeListener).target;
            Logger2.tree.debug("OnDecorationChangeListener text: " + state + ", types: " + types);
            // A state report that follows a toolbar click only resumes the suspended caller with
            // true, and the buttons are not refreshed. Clearing the flag lets the next report
            // update the toolbar.
            if (view.isIgnoreTextChange) {
                view.isIgnoreTextChange = false;
                Continuation continuation = view.clickStateContinuation;
                if (continuation != null) {
                    // A successful Result is passed as the bare value
                    continuation.resumeWith(Boolean.TRUE);
                }
                // Cleared so that the same continuation is never resumed twice.
                view.clickStateContinuation = null;
            } else {
                // Each style button is selected when its type is present, and it is deselected
                // only if it is currently selected.
                if (RichEditView.hasMatchingType(CollectionsKt.listOf(Type.BOLD), types, null)) {
                    view.mViewBinding.imBold.setSelected(true);
                } else if (view.mViewBinding.imBold.isSelected()) {
                    view.mViewBinding.imBold.setSelected(false);
                }
                if (RichEditView.hasMatchingType(CollectionsKt.listOf(Type.ITALIC), types, null)) {
                    view.mViewBinding.imItalic.setSelected(true);
                } else if (view.mViewBinding.imItalic.isSelected()) {
                    view.mViewBinding.imItalic.setSelected(false);
                }
                if (RichEditView.hasMatchingType(CollectionsKt.listOf(Type.UNDERLINE), types, null)) {
                    view.mViewBinding.imUnderLine.setSelected(true);
                } else if (view.mViewBinding.imUnderLine.isSelected()) {
                    view.mViewBinding.imUnderLine.setSelected(false);
                }

                Type justifyLeft = Type.JUSTIFYLEFT;
                // Receives the first matching type
                ArrayList<Type> matched = CollectionsKt.arrayListOf(new Type[]{justifyLeft});
                Type justifyCenter = Type.JUSTIFYCENTER;
                Type justifyRight = Type.JUSTIFYRIGHT;
                // currentType becomes the first element of matched when the check passes, and null
                // otherwise.
                view.currentType = RichEditView.hasMatchingType(
                        ArraysKt.asList(new Type[]{justifyLeft, justifyCenter, justifyRight}), types, matched)
                        ? matched.get(0) : null;
                LayoutJustifyPopupBinding justifyBinding = view.justifyPopupBinding;
                RichEditView.updateSelectedViews(
                        ArraysKt.asList(new AppCompatImageView[]{justifyBinding.imJustifyLeft,
                                justifyBinding.imJustifyCenter, justifyBinding.imJustifyRight}),
                        ArraysKt.asList(new Type[]{justifyLeft, justifyCenter, justifyRight}), view.currentType);

                Type orderedList = Type.ORDEREDLIST;
                Type unorderedList = Type.UNORDEREDLIST;
                Type listType;
                // The same matched list is reused for the list check.
                if (RichEditView.hasMatchingType(ArraysKt.asList(new Type[]{orderedList, unorderedList}), types, matched)) {
                    listType = matched.get(0);
                } else {
                    listType = null;
                }
                view.lastType = listType;
                LayoutOrderlistPopupBinding orderListBinding = view.orderListPopupBinding;
                // Both list buttons derive from a single listType, so at most one of them is
                // selected.
                orderListBinding.imOrderListNumber.setSelected(listType == orderedList);
                orderListBinding.imOrderListPoint.setSelected(view.lastType == unorderedList);
            }
        }
    }

    /**
     * Before the page loads, the command is re-posted every 100 ms for as long as pageLoaded stays
     * false, with no retry cap. Any script result is discarded because no callback is passed.
     */
    public final void runJs(String js) {
        if (pageLoaded) {
            evaluateJavascript(js, null);
        } else {
            postDelayed(() -> runJs(js), 100);
        }
    }

    public String getHtml() {
        return html;
    }

    /**
     * A null argument becomes empty HTML. URL-encoding stops quotes and line breaks in the content
     * from ending the JS string literal, and html is updated even if encoding throws.
     */
    public void setHtml(String contents) {
        if (contents == null) {
            contents = "";
        }
        try {
            String encode = URLEncoder.encode(contents, "UTF-8");
            runJs("javascript:RE.setHtml('" + encode + "');");
        } catch (UnsupportedEncodingException e) {
            // No handling
        }
        html = contents;
    }

    public void setMaxInputNum(int maxInputNum) {
        this.maxInputNum = maxInputNum;
    }

    public void setEditorFontColor(int color) {
        // The mask drops the alpha channel, so 0xFF336699 becomes "#336699".
        String hex = String.format("#%06X", 0xFFFFFF & color);
        runJs("javascript:RE.setBaseTextColor('" + hex + "');");
    }

    public void setEditorFontSize(int px) {
        // The value is sent as a CSS length: 16 becomes '16px'.
        runJs("javascript:RE.setBaseFontSize('" + px + "px');");
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The padding is applied both to the view and to the page content, in pixels.
        runJs("javascript:RE.setPadding('" + left + "px', '" + top + "px', '" + right + "px', '" + bottom + "px');");
    }

    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // Start and end are passed as left and right, whatever the layout direction.
        setPadding(start, top, end, bottom);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundResource(int resid) {
        // decodeResource returns null for resources that are not bitmaps, such as colours or
        // vectors.
        Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), resid);
        // A colour or vector resource decodes to no bitmap; its drawable goes through setBackground instead.
        if (bitmap == null) {
            setBackground(getContext().getDrawable(resid));
            return;
        }
        String base64 = bitmapToBase64(bitmap);
        // Only the encoded string is needed afterwards, so the decoded bitmap is freed at once.
        bitmap.recycle();
        runJs("javascript:RE.setBackgroundImage('url(data:image/png;base64," + base64 + ")');");
    }

    @Override
    public void setBackground(Drawable background) {
        Bitmap bitmap;
        if (background instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) background).getBitmap();
        } else {
            // Drawables without a natural size, such as colours, report -1, which is clamped to 1,
            // so a 1×1 bitmap is rendered.
            int width = background.getIntrinsicWidth();
            width = width > 0 ? width : 1;
            int height = background.getIntrinsicHeight();
            height = height > 0 ? height : 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            background.draw(canvas);
        }
        String base64 = bitmapToBase64(bitmap);
        // A BitmapDrawable's bitmap stays its own (it may be shared from the resource cache).
        if (!(background instanceof BitmapDrawable)) {
            bitmap.recycle();
        }
        runJs("javascript:RE.setBackgroundImage('url(data:image/png;base64," + base64 + ")');");
    }

    public void setBackground(String url) {
        // The URL is inserted into the CSS url() as given, without quoting or escaping.
        runJs("javascript:RE.setBackgroundImage('url(" + url + ")');");
    }

    /**
     * @see RichEditor#bitmapToBase64(Bitmap, int)
     */
    private String bitmapToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap, 100);
    }

    private String bitmapToBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
        byte[] bytes = outputStream.toByteArray();
        // NO_WRAP keeps the base64 text on one line, so it fits inside the single-quoted JS
        // string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public void setEditorWidth(int px) {
        runJs("javascript:RE.setWidth('" + px + "px');");
    }

    public void setEditorHeight(int px) {
        runJs("javascript:RE.setHeight('" + px + "px');");
    }

    public void setPlaceholder(String placeholder) {
        // Escape the text so it stays inside the JS string literal
        String escaped = placeholder == null ? null : placeholder.replace("\\", "\\\\").replace("'", "\\'");
        runJs("javascript:RE.setPlaceholder('" + escaped + "');");
    }

    public void setInputEnabled(Boolean inputEnabled) {
        // A null value is concatenated as the text "null".
        runJs("javascript:RE.setInputEnabled(" + inputEnabled + ")");
    }

    public void setTextColor(int color) {
        // prepareInsert is queued before the colour command, and runJs keeps them in that order
        // when the page is already loaded.
        runJs("javascript:RE.prepareInsert();");

        String hex = String.format("#%06X", 0xFFFFFF & color);
        runJs("javascript:RE.setTextColor('" + hex + "');");
    }

    public void setTextBackgroundColor(int color) {
        runJs("javascript:RE.prepareInsert();");

        String hex = String.format("#%06X", 0xFFFFFF & color);
        runJs("javascript:RE.setTextBackgroundColor('" + hex + "');");
    }


    public void setFontSize(int fontSize) {
        // A value outside 1–7 is only logged; it is still sent to the page.
        if (fontSize > 7 || fontSize < 1) {
            Logger2.Tree tree = Logger2.tree;
            tree.tag("RichEditor");
            tree.error("Font size should have a value between 1-7");
        }
        runJs("javascript:RE.setFontSize('" + fontSize + "');");

    }


    public void setHeading(int heading) {
        runJs("javascript:RE.setHeading('" + heading + "');");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationChangeListener listener) {
        onDecorationChangeListener = listener;
    }

    public void setOnInitialLoadListener(OnInitialLoadListener listener) {
    }


    public void setOnClickImageTagListener(OnClickImageTagListener listener) {
    }


    /**
     * The page's reports must start with exactly these prefixes to be intercepted.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";

    /**
     * The constant names must match the upper-cased, comma-separated tokens of a re-state report,
     * because handleState parses them with Type.valueOf.
     */
    public enum Type {
        BOLD,
        ITALIC,
        SUBSCRIPT,
        SUPERSCRIPT,
        STRIKETHROUGH,
        UNDERLINE,
        H1,
        H2,
        H3,
        H4,
        H5,
        H6,
        ORDEREDLIST,
        UNORDEREDLIST,

        JUSTIFYCENTER,
        JUSTIFYFULL,
        JUSTIFYLEFT,
        JUSTIFYRIGHT;
    }

    /**
     * Handle Images ( click on image tags )
     */
    public final class ImageClickBridge {
        @JavascriptInterface
        public void openImage(String url) {
        }
    }

    public interface OnTextChangeListener {
    }

    public interface OnDecorationChangeListener {
    }

    public interface OnClickImageTagListener {

    }

    public interface OnInitialLoadListener {

    }
}
