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
    public OnConsoleMessageListener consoleMessageListener;
    public OnClickListener clickListener;
    public boolean ignoreTouch = false;
    public final int touchSlop;
    public boolean needNewLineAfter = false;

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Half the system touch slop; a 16 px slop gives 8 px.
        touchSlop = configuration.getScaledTouchSlop() >> 1;
        // Installs the ImageBufferHandler that the base class's handleCallback casts to.
        setOnTextChangeListener(new ImageBufferHandler(this, 21));
        // Replaces the plain WebChromeClient set by the base constructor, so console messages are
        // logged.
        setWebChromeClient(new ConsoleMessageChromeClient(this));
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Logger2.tree.debug("onInterceptTouchEvent: %d", ev.getAction());
        // Stops the parent from taking the gesture so the editor can scroll and select.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);

    }

    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        Logger2.tree.debug("scrollY: %d, clampedY: %s", scrollY, clampedY);
        // Once vertical scrolling hits an edge (clampedY), the parent may intercept again, letting
        // the outer container continue the scroll.
        getParent().requestDisallowInterceptTouchEvent(!clampedY);
    }

    public float touchY = 0;
    public float previousTouchY = 0;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            previousTouchY = touchY;
            touchY = event.getY();

            Logger2.tree.debug("onTouchEvent: %s, %d", Math.abs(touchY - previousTouchY), touchSlop);
            // A tap is a DOWN-to-UP vertical distance below the slop. Horizontal motion and
            // duration are ignored; previousTouchY holds the DOWN position.
            if (Math.abs(touchY - previousTouchY) < touchSlop) {
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setHint(String hint) {
        setPlaceholder(hint);
    }

    public void setHintColor(String hexColor) {
        runJs("javascript:RE.setPlaceholderColor('" + hexColor + "');");
    }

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


    public List<String> getAllSrcAndHref() {
        String html = getHtml();

        // No HTML yields null, while HTML without matches yields an empty list.
        if (TextUtils.isEmpty(html)) {
            return null;
        }

        org.jsoup.parser.a parser = new org.jsoup.parser.a();
        parser.r(new StringReader(html), "", new org.jsoup.parser.b(parser));
        parser.e();
        Document document = parser.d;

        ArrayList<String> list = new ArrayList<>();
        Elements srcTargets = new Elements();

        ActivityUtil.notEmpty("img[src]");
        org.jsoup.select.c imgQuery = org.jsoup.select.e.h("img[src]");
        ActivityUtil.notNull(imgQuery);
        Elements imgElements = org.jsoup.select.a.a(imgQuery, document);

        ActivityUtil.notEmpty("audio[src]");
        org.jsoup.select.c audioQuery = org.jsoup.select.e.h("audio[src]");
        ActivityUtil.notNull(audioQuery);
        Elements audioElements = org.jsoup.select.a.a(audioQuery, document);

        ActivityUtil.notEmpty("video[src]");
        org.jsoup.select.c videoQuery = org.jsoup.select.e.h("video[src]");
        ActivityUtil.notNull(videoQuery);
        Elements videoElements = org.jsoup.select.a.a(videoQuery, document);

        ActivityUtil.notEmpty("a[href]");
        org.jsoup.select.c linkQuery = org.jsoup.select.e.h("a[href]");
        ActivityUtil.notNull(linkQuery);
        Elements aElements = org.jsoup.select.a.a(linkQuery, document);

        ActivityUtil.notEmpty("video[poster]");
        org.jsoup.select.c posterQuery = org.jsoup.select.e.h("video[poster]");
        ActivityUtil.notNull(posterQuery);
        Elements videoPosters = org.jsoup.select.a.a(posterQuery, document);

        srcTargets.addAll(imgElements);
        srcTargets.addAll(audioElements);
        srcTargets.addAll(videoElements);

        for (Element img : srcTargets) {
            String src = img.g("src");
            if (!TextUtils.isEmpty(src)) {
                // The test is substring-based, not a prefix test, so "img/http_a.png" is skipped
                // too. Results are ordered: media src values, then link hrefs, then posters;
                // duplicates are kept.
                if (!src.contains("http")) {
                    list.add(src);
                }
            }
        }
        for (Element a : aElements) {
            String href = a.g("href");
            if (!TextUtils.isEmpty(href)) {
                if (!href.contains("http")) {
                    list.add(href);
                }
            }
        }
        for (Element video : videoPosters) {
            String href = video.g("poster");
            if (!TextUtils.isEmpty(href)) {
                if (!href.contains("http")) {
                    list.add(href);
                }
            }
        }
        return list;
    }

    public void getCurrChooseParams() {
        runJs("javascript:RE.getSelectedNode();");
    }

    public void setNeedAutoPosterUrl(boolean need) {
    }

    /**
     * This is an overload, not an override; it stores a separate listener and leaves the base
     * class's text-change listener in place.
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
