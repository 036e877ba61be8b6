/*
 * Logs each console message that the editor page writes, with its source, and logs it again with
 * its line number when the owning RichEditorNew has a console listener set. The result is whatever
 * WebChromeClient's default returns.
 */
package com.eltator.framework.ui.richeditor.view;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import unnamed.Logger2;

public final class ConsoleMessageChromeClient extends WebChromeClient {
    public final RichEditorNew editor;

    public ConsoleMessageChromeClient(RichEditorNew richEditor) {
        super();
        this.editor = richEditor;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger2.Tree tree = Logger2.tree;
        tree.debug("onConsoleMessage %s %s", consoleMessage.message(), consoleMessage.sourceId());
        if (editor.consoleMessageListener != null) {
            tree.debug("OnConsoleMessageListener " + consoleMessage.message() + ", " + consoleMessage.lineNumber() + ", " + consoleMessage.sourceId());
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
