/*
 * Tests the device-facing helpers of SdkHelper and ShareHelper through Robolectric's shadows: each
 * test calls a helper and inspects what reached the platform, such as the latest toast, the
 * clipboard, the vibrator or the next started activity. Toasts come from a worker thread, so toast
 * checks poll with awaitToast instead of idling the looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {
    /**
     * Set in launch so each test gets a new activity and the clipboard service from that activity.
     */
    AppActivity activity;
    ClipboardManager clipboard;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text of the latest toast, waiting a while for the helper's worker thread to show one. */
    static String awaitToast(String text) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, stopping as soon as the wanted text
        // appears; on timeout it still returns the latest toast, possibly null, so the assertion
        // reports what was actually shown.
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showToastShowsTheMessage() throws InterruptedException {
        SdkHelper.showToast("Hello");
        assertEquals("Hello", awaitToast("Hello"));
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndPasteToastsIt() throws InterruptedException {
        // Copy must do two things: put the text on the clipboard and toast Copy Success.
        SdkHelper.copyToClipboard("code-42");
        assertEquals("Copy Success", awaitToast("Copy Success"));
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The clip is set directly, so paste must read whatever text is there and toast it
        // unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "pasted"));
        SdkHelper.pasteFromClipboard();
        assertEquals("pasted", awaitToast("pasted"));
    }

    @Test
    public void pasteWithNoTextOnTheClipboardToastsNothingAndDoesNotCrash() throws InterruptedException {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Collects uncaught exceptions from any thread, including the helper's worker, so a crash
        // there fails the last assertion instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        SdkHelper.pasteFromClipboard();
        // With nothing copied, no toast may appear; waiting for the text nothing, which never
        // comes, runs the full two seconds before null is read.
        assertNull(awaitToast("nothing"));

        // A URI clip has an item but no text, so paste must skip it as well.
        clipboard.setPrimaryClip(ClipData.newRawUri("Label", Uri.parse("content://media/1")));
        SdkHelper.pasteFromClipboard();
        assertNull(awaitToast("nothing"));
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void vibrateRunsForTheGivenMilliseconds() {
        // The test checks only that 300 ms reaches the vibrator; the second argument is not
        // inspected.
        SdkHelper.vibrate2(300, 1);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void openStoreOpensTheAppInTheNamedStoreAndNothingForAnEmptyApp() {
        // An empty app id must start nothing, which getNextStartedActivity shows by returning
        // null.
        SdkHelper.openStore("", "com.android.vending");
        assertNull(shadowOf(activity).getNextStartedActivity());

        SdkHelper.openStore("com.example.game", "com.android.vending");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.example.game", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void installedPackagesAreListedAndFound() {
        // Installing into the shadow PackageManager makes the package visible to both lookups.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(activity.getPackageManager()).installPackage(other);

        // Each installed name appears followed by a slash, so the test looks for the name plus a
        // slash.
        assertTrue(SdkHelper.getInstalledPackageNames().contains("com.example.other/"));
        // isPackageInstalled answers 1 or 0 rather than a boolean.
        assertEquals(1, SdkHelper.isPackageInstalled("com.example.other"));
        assertEquals(0, SdkHelper.isPackageInstalled("com.example.absent"));
    }

    @Test
    public void sendEmailStartsAMailtoIntentWithSubjectAndText() {
        // The address goes into a mailto URI on ACTION_SENDTO, while subject and body travel as
        // extras.
        SdkHelper.sendEmail("player@example.com", "Hi", "Body");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:player@example.com", intent.getDataString());
        assertEquals("Hi", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void launchAppStartsThePackagesLauncher() {
        // The activity is registered under MAIN with the LAUNCHER category so the package has a
        // launch intent to resolve; a package without one must start nothing, and must not throw.
        ComponentName launcher = new ComponentName("com.example.other", "com.example.other.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        SdkHelper.launchApp("com.example.other");
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());

        SdkHelper.launchApp("com.example.absent");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signatureSha1IsTheFirstCertificatesFingerprint() throws Exception {
        // Gives the app's own package a single signature of the three bytes abc; the helper must
        // answer the upper-case hex digest with colons between bytes, 20 bytes giving 20 pairs.
        PackageInfo own = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        own.signatures = new Signature[] {new Signature("abc".getBytes("US-ASCII"))};
        shadowOf(activity.getPackageManager()).installPackage(own);

        // SHA1("abc") is a9993e36 4706816a ba3e2571 7850c26c 9cd0d89d.
        assertEquals("A9:99:3E:36:47:06:81:6A:BA:3E:25:71:78:50:C2:6C:9C:D0:D8:9D", SdkHelper.getSignatureSha1());
    }

    @Test
    public void shareTextOpensAChooserTitledWithTheAppName() {
        // Reading with getNextStartedActivityForResult keeps the request code, which must be
        // ShareHelper.shareRequestCode; the outer intent is the chooser, titled with the app's
        // name.
        ShareHelper.shareText("Play with me");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShareHelper.shareRequestCode, started.requestCode);
        assertEquals("Lucky Fruit", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The wrapped EXTRA_INTENT is the actual ACTION_SEND carrying the plain text.
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Play with me", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
