/*
 * Opens the system share chooser for plain text, with the app name as its title.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import com.sdygp.lucky.fruit.R;

class ShareHelper {
    static String textMimeType = "text/plain";
    static String imageMimeType = "image/*";

    static int shareRequestCode = 10;
    static int secondRequestCode = 11;

    static void shareText(String message) {
        // ACTION_VIEW is replaced by ACTION_SEND straight away, so the intent actually sent is a
        // SEND of text/plain carrying the message as EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType(textMimeType);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        // The chooser's result comes back to the activity's onActivityResult with request code 10,
        // taken from shareRequestCode.
        SdkHelper.activity.startActivityForResult(Intent.createChooser(intent, SdkHelper.activity.getText(R.string.app_name)), shareRequestCode);
    }
}
