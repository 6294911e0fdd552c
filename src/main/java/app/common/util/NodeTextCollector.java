package app.common.util;

import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;

/**
 * Reads the texts of an accessibility node tree, depth first in screen order. A node gives its
 * text, or its content description when it has no text; empty values are skipped.
 */
public class NodeTextCollector {

    public ArrayList<String> extractTexts(AccessibilityNodeInfo node) {
        ArrayList<String> texts = new ArrayList<>();
        collect(node, texts);
        return texts;
    }

    private void collect(AccessibilityNodeInfo node, ArrayList<String> texts) {
        if (node == null) {
            return;
        }
        CharSequence text = node.getText();
        if (TextUtils.isEmpty(text)) {
            text = node.getContentDescription();
        }
        if (!TextUtils.isEmpty(text)) {
            String value = text.toString().trim();
            if (!value.isEmpty()) {
                texts.add(value);
            }
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChild(i), texts);
        }
    }
}
