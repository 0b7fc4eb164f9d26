package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.c.x;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

/**
 * Static bridge between the game and platform services. Every method reads the static activity, so
 * it must be assigned before any call.
 */
class SdkHelper {
    static AppActivity activity;
    static boolean initialized = false;

    /*初始化广告*/
    static void initAds() {
        // The AdMob app id is registered before the rewarded and interstitial helpers initialise.
        MobileAds.initialize(activity, AdIds.admobAppId);
        AdmobRewardVideo.init();
        AdmobInterstitial.init();
    }

    static void initAdLoaders() {
        AdLoader.init();
    }

    static void initIronSource(String userId) {
        x.a(true);
        x.a(userId);
        // The offer-wall, rewarded-video and interstitial listeners are set and the banner is
        // loaded only after these three calls have run.
        x.a(activity, AdIds.ironSourceAppKey, x.a_2.OFFERWALL, x.a_2.REWARDED_VIDEO, x.a_2.INTERSTITIAL, x.a_2.BANNER);
        OfferWallAds.setOfferWallListener();
        RewardedVideoAds.setRewardedVideoListener();
        InterstitialAds.setInterstitialListener();
        BannerAds.loadBanner();
    }

    //获取包签名
    public static String getSignatureSha1() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signing certificate is hashed. Any further signers are ignored.
            byte[] cert = info.signatures[0].toByteArray();
            byte[] sha1 = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < sha1.length; i++) {
                // The 0xFF mask stops sign extension, so byte -1 becomes "FF", not "FFFFFFFF".
                // Single digits get a leading zero: 0x0A gives "0A". Each byte is followed by ":",
                // so 20 bytes give 60 characters before the trailing ":" is trimmed.
                String appendString = Integer.toHexString(0xFF & sha1[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String signatureSha1 = hexString.substring(0, hexString.length() - 1);
            Flog.d("获取SHA1", signatureSha1);
            return signatureSha1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the package or the SHA1 algorithm cannot be found.
        return "";
    }

    static void initTapjoy() {
        Hashtable<String,Object> connectFlags = new Hashtable<String,Object>();
        // The offer wall is loaded only from onConnectSuccess, because TapjoyOfferWall requests
        // content only while Tapjoy reports connected. A failed connect is only logged.
        Tapjoy.connect(activity.getApplicationContext(), AdIds.appKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                TapjoyOfferWall.loadOfferWall();
                Flog.d("TapjpyListen", "成功");
            }
            @Override
            public void onConnectFailure() {
                Flog.d("TapjpyListen", "失败");
            }
        });
        // Consent is set as soon as connect is started, without waiting for the listener.
        Tapjoy.setUserConsent("1");
    }

    static String defaultText = "";
    static String clipboardText;
    static String toastMessage;

    /**
     * The worker thread shows the message it was given; toastMessage only keeps the latest one.
     */
    static void showToast(final String message) {
        toastMessage = message;
        System.out.print("这个是弹窗");
        // Each call starts its own thread with a Looper so that Toast can be used off the UI
        // thread. Looper.loop() blocks until the looper quits, and nothing here quits it.
        new Thread() {
            public void run() {
                Looper.prepare();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        }.start();
    }

    static void copyToClipboard(final String message) {
        // Handed to the worker thread through a static field. The confirmation toast is started
        // from that worker thread.
        clipboardText = message;
        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", clipboardText);
                clipboardManager.setPrimaryClip(clipData);
                showToast("Copy Success");
                Looper.loop();
            }
        }.start();
    }

    static void pasteFromClipboard() {
        new Thread() {
            public void run() {
                Looper.prepare();
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // With no primary clip, the thread returns before Looper.loop and ends.
                if (clipboardManager.hasPrimaryClip() == false) {
                    return;
                }
                ClipData clipData = clipboardManager.getPrimaryClip();
                // Only the first item is read, and its text is shown as a toast, not returned.
                // A clip without text ends the thread, as an empty clipboard does.
                ClipData.Item item = clipData.getItemAt(0);
                if (item.getText() == null) {
                    return;
                }
                showToast(item.getText().toString());
                Looper.loop();
            }
        }.start();
    }

    // 设备振动 milliseconds 振动毫秒数
    static void vibrate2(int milliseconds, int Number) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE); //vibrator振动马达
        // The pattern means no delay, then vibrate: {0, 200} buzzes once for 200 ms. The -1 means
        // no repeat.
        long[] pattern = {0, milliseconds};
        vib.vibrate(pattern, -1);//不重复
    }

    //参数 appPkg商店id   marketPkg应用商店
    static void openStore(String appPkg, String marketPkg) {
        try {

            // Nothing is opened when this check on appPkg returns true.
            if (a.a.a.a.p.i.a(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // 如果marketPkg不属于手机上的应用商店会抛ActivityNotFoundException异常
            if (!a.a.a.a.p.i.a(marketPkg)) {
                it.setPackage(marketPkg);
            }
            // NEW_TASK is added to the intent. Any exception, including no matching app, is caught
            // and only printed.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Names are joined with a trailing "/", e.g. "a.b/c.d/". The result is "" when the list is
     * null or empty.
     */
    public static String getInstalledPackageNames() {
        PackageManager packageManager = activity.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        String pkgNames = "";
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pkgname = packageInfoList.get(i).packageName;
                pkgNames += pkgname + "/";
            }
        }
        return pkgNames;
    }

    /**
     * Returns 1 or 0 instead of a boolean, after a linear scan of every installed package.
     */
    public static int isPackageInstalled(String packagename) {
        PackageManager packageManager = activity.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pkgname = packageInfoList.get(i).packageName;
                if (pkgname.equals(packagename)) {
                    return 1;
                }
            }
        }
        return 0;
    }

    public static void sendEmail(String emailAddress, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + emailAddress));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // If no app handles mailto:, the exception is caught and only printed, as in openStore.
        try {
            activity.startActivity(intent);//跳转到邮件客户端
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launchApp(String packageName){
        PackageManager packageManager = activity.getPackageManager();
        // getLaunchIntentForPackage returns null for a package that is absent or has no launcher
        // activity. Then nothing is started.
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            activity.startActivity(launchIntent);
        }
    }

}
