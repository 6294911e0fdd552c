/*
 * Parses a JSON message's "name" field into a list of actions, one per semicolon-separated entry,
 * each typed through a.O8〇oO8〇88 and carrying its quoted arguments. executeTid then acts on a
 * parsed action whose arguments are "tid" followed by two values.
 */
package app.common.util;

import android.text.TextUtils;

import com.alipay.sdk.protocol.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParsedAction {

    public a type;

    public String[] args;

    public ParsedAction(String name, a type) {
        this.type = type;
    }

    /**
     * A null message or an empty name yields an empty list; entries whose type is a.None are
     * dropped.
     */
    public static List<ParsedAction> parseActions(JSONObject msg) {
        List<ParsedAction> actions = new ArrayList<>();
        if(null == msg) {
            return actions;
        }
        String name = msg.optString("name", "");
        String[] as = splitActions(name);
        if(null != as) {
            for (int i = 0, size = as.length; i < size; ++i) {
                a type = a.O8〇oO8〇88(as[i]);
                if (type == a.None) {
                    continue;
                }
                ParsedAction action = new ParsedAction(as[i], type);
                action.args = parseArgs(as[i]);
                actions.add(action);
            }
        }
        return actions;
    }

    /**
     * For "set('tid','a','b')" the text between the first '(' and the last ')' is split on
     * quote-comma-quote with optional spaces, then quotes are stripped, giving [tid, a, b];
     * without a matching pair of parentheses the result is null.
     */
    public static String[] parseArgs(String action) {
        List<String> tempArgs = new ArrayList<>();
        int start = action.indexOf('(');
        int end = action.lastIndexOf(')');
        if (start == -1 || end == -1 || end <= start) {
            return null;
        }
        String argsString = action.substring(start + 1, end);
        String[] args = argsString.split("' *, *'", -1);
        for (String arg : args) {
            arg = arg.trim().replaceAll("'", "").replaceAll("\"", "");
            tempArgs.add(arg);
        }
        return tempArgs.toArray(new String[0]);
    }

    public static void executeTid(ParsedAction action) {
        final String[] args = action.getArgs();
        // Only the three-argument form is handled: "tid", then two values that must both be
        // non-empty to be passed to save.
        if(args.length != 3) {
            return;
        }
        if(TextUtils.equals("tid", args[0])) {
            TidStore tidMediator = TidStore.getInstance(ContextHolder.getInstance().getContext());
            if(!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidMediator.save(args[1], args[2]);
            }
        }
    }

    /**
     * Splits on ';' with no trimming; an empty or null string gives null rather than an empty
     * array.
     */
    public static String[] splitActions(String actionsString) {
        return TextUtils.isEmpty(actionsString) ? null : actionsString.split(";");
    }

    public a getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }
}
