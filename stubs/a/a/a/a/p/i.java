// Stand-in for an obfuscated library's string check: a is true for a null or empty string.
package a.a.a.a.p;

import android.text.TextUtils;

public class i {
    public static boolean a(String text) {
        return TextUtils.isEmpty(text);
    }
}
