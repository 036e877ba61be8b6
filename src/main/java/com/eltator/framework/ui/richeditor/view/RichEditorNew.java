/*
 * Extends the web editor with touch handling for use inside a scrolling parent and with tap
 * detection based on half the system touch slop. It adds hint setters and collects the non-http
 * media and link URLs found in the current HTML using jsoup. The constructor installs an
 * ImageBufferHandler as the base text listener, which handleCallback requires. It also replaces
 * the base chrome client with ConsoleMessageChromeClient, which reads consoleMessageListener from
 * this view.
 */
package com.eltator.framework.ui.richeditor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import unnamed.ActivityUtil;
import unnamed.ImageBufferHandler;
import unnamed.Logger2;

public class RichEditorNew extends RichEditor {

    public OnNewTextChangeListener textChangeListener;
    /**
     * Read by ConsoleMessageChromeClient to decide whether a message is logged a second time.
     */
    public OnConsoleMessageListener consoleMessageListener;
    public OnClickListener clickListener;
    public boolean ignoreTouch = false;
    public final int touchSlop;
    public boolean needNewLineAfter = false;

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Half of the scaled slop: 16 px becomes 8 px.
        touchSlop = configuration.getScaledTouchSlop() >> 1;
        // handleCallback casts this listener to ImageBufferHandler, so it has to be of that class.
        setOnTextChangeListener(new ImageBufferHandler(this, 21));
        setWebChromeClient(new ConsoleMessageChromeClient(this));
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger2.tree.debug("onInterceptTouchEvent: %d", ev.getAction());
        // Each intercepted event asks the parent not to steal the gesture; onOverScrolled hands
        // control back at the edges.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        Logger2.tree.debug("scrollY: %d, clampedY: %s", scrollY, clampedY);
        // clampedY is true when scrolling hits the top or bottom, so the parent may then intercept
        // and scroll the outer container.
        getParent().requestDisallowInterceptTouchEvent(!clampedY);
    }

    public float touchY = 0;
    public float previousTouchY = 0;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // previousTouchY takes the down position and touchY the up position. With a down at
            // 100, an up at 105 and a slop of 8, the 5 px move counts as a tap.
            previousTouchY = touchY;
            touchY = event.getY();

            Logger2.tree.debug("onTouchEvent: %s, %d", Math.abs(touchY - previousTouchY), touchSlop);
            if (Math.abs(touchY - previousTouchY) < touchSlop) {
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
            }
        }
        // The event always reaches the WebView too, so the caret and selection keep working.
        return super.onTouchEvent(event);
    }

    public void setHint(String hint) {
        setPlaceholder(hint);
    }

    public void setHintColor(String hexColor) {
        // The colour string is inserted into the script as given.
        runJs("javascript:RE.setPlaceholderColor('" + hexColor + "');");
    }

    /**
     * Overrides View's handler, so the listener is fired only by the tap check in onTouchEvent,
     * not by View's own click handling.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnConsoleMessageListener(OnConsoleMessageListener consoleMessageListener) {
        this.consoleMessageListener = consoleMessageListener;
    }

    public void setNeedSetNewLineAfter(boolean tobeSet) {
        this.needNewLineAfter = tobeSet;
    }


    /**
     * Returns null for null or empty HTML. Otherwise it lists the src of img, audio and video
     * elements, then the href of links, then video posters, keeping duplicates.
     */
    public List<String> getAllSrcAndHref() {
        String html = getHtml();

        if (TextUtils.isEmpty(html)) {
            return null;
        }

        org.jsoup.parser.Parser parser = org.jsoup.parser.Parser.htmlParser();
        // parseInput runs the tree builder over the whole input and returns its document.
        Document parsed = parser.parseInput(new StringReader(html), "");
        Document document = parsed;

        ArrayList<String> list = new ArrayList<>();
        Elements srcTargets = new Elements();

        // Each block parses a CSS query and collects the matching elements from the whole
        // document.
        org.jsoup.helper.Validate.notEmpty("img[src]");
        org.jsoup.select.Evaluator imgQuery = org.jsoup.select.QueryParser.parse("img[src]");
        org.jsoup.helper.Validate.notNull(imgQuery);
        Elements imgElements = org.jsoup.select.Collector.collect(imgQuery, document);

        org.jsoup.helper.Validate.notEmpty("audio[src]");
        org.jsoup.select.Evaluator audioQuery = org.jsoup.select.QueryParser.parse("audio[src]");
        org.jsoup.helper.Validate.notNull(audioQuery);
        Elements audioElements = org.jsoup.select.Collector.collect(audioQuery, document);

        org.jsoup.helper.Validate.notEmpty("video[src]");
        org.jsoup.select.Evaluator videoQuery = org.jsoup.select.QueryParser.parse("video[src]");
        org.jsoup.helper.Validate.notNull(videoQuery);
        Elements videoElements = org.jsoup.select.Collector.collect(videoQuery, document);

        org.jsoup.helper.Validate.notEmpty("a[href]");
        org.jsoup.select.Evaluator linkQuery = org.jsoup.select.QueryParser.parse("a[href]");
        org.jsoup.helper.Validate.notNull(linkQuery);
        Elements aElements = org.jsoup.select.Collector.collect(linkQuery, document);

        org.jsoup.helper.Validate.notEmpty("video[poster]");
        org.jsoup.select.Evaluator posterQuery = org.jsoup.select.QueryParser.parse("video[poster]");
        org.jsoup.helper.Validate.notNull(posterQuery);
        Elements videoPosters = org.jsoup.select.Collector.collect(posterQuery, document);

        srcTargets.addAll(imgElements);
        srcTargets.addAll(audioElements);
        srcTargets.addAll(videoElements);

        for (Element img : srcTargets) {
            String src = img.attr("src");
            if (!TextUtils.isEmpty(src)) {
                if (!src.contains("http")) {
                    list.add(src);
                }
            }
        }
        for (Element a : aElements) {
            String href = a.attr("href");
            if (!TextUtils.isEmpty(href)) {
                if (!href.contains("http")) {
                    list.add(href);
                }
            }
        }
        for (Element video : videoPosters) {
            String href = video.attr("poster");
            if (!TextUtils.isEmpty(href)) {
                if (!href.contains("http")) {
                    list.add(href);
                }
            }
        }
        return list;
    }

    public void getCurrChooseParams() {
        // The page's return value is discarded, because runJs passes no callback.
        runJs("javascript:RE.getSelectedNode();");
    }

    public void setNeedAutoPosterUrl(boolean need) {
    }

    /**
     * An overload that stores into a separate field from the base onTextChangeListener, which
     * handleCallback uses.
     */
    public void setOnTextChangeListener(OnNewTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public interface OnNewTextChangeListener {
    }

    public interface OnConsoleMessageListener {
        /** One line the page wrote to its console. */
        void onConsoleMessage(String message);
    }
}
