/*
 * Collects unrelated static helpers: space blocking for text input, a device-maker code, direct
 * dialing, reading outgoing calls from the call log, sizing and clearing the app's cache
 * directories, formatting byte counts, launching or detecting other installed apps, and tearing
 * down a WebView. The cache helpers work together. getCacheSize sums getFolderSize over the
 * internal cache and, when external storage is mounted, the external cache, then passes the total
 * to formatFileSize. clearCache runs the recursive deleteFile over the same directories. The class
 * holds no fields.
 */
package com.bravilor.smarttown.composition.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.CallLog;
import android.text.InputFilter;
import android.widget.EditText;

import com.bravilor.smarttown.MyApplication;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class AppUtils {
    public static void blockSpaceInput(EditText editText) {
        // The filter drops a chunk only when it is exactly one space or one newline. Returning
        // null keeps the input as typed, so pasted text that merely contains spaces still goes
        // through.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ") || source.equals("\n")) {
                return "";
            }
            return null;
        }});
    }

    public static int getManufacturerCode() {
        // The maker name is compared case-insensitively. The two names checked return 3 and 2, and
        // every other maker returns 1.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            return 3;
        } else if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            return 2;
        } else {
            return 1;
        }
    }

    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_CALL dials straight away instead of opening the dialer, which needs the
        // CALL_PHONE permission at run time.
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(dialIntent);
    }

    //获取拨出记录
    public static List<Map<String, String>> getOutgoingCallLog(Context context) {
        // Returns only outgoing calls, in the provider's default sort order. Each call is a map
        // with name, number, date, duration and type keys. Unless both READ_CALL_LOG and
        // CALL_PHONE are granted, an empty list comes back.
        ContentResolver cr = context.getContentResolver();
        // These literal names are what getColumnIndex looks up below. They equal the CallLog
        // column constants requested in the query's projection.
        String callType = "type";
        String userName = "name";
        String callDurTime = "duration";
        String userNum = "number";
        String date = "date";
        List<Map<String, String>> mapList = new ArrayList<>();
        // Any exception, including a failed query, is printed and swallowed, and the maps
        // collected so far are still returned.
        try {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALL_LOG) && EasyPermissions.hasPermissions(context, Manifest.permission.CALL_PHONE)) {

                // 调用CallLog获取通话记录
                Cursor cursor = cr.query(CallLog.Calls.CONTENT_URI,
                        new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE,
                                CallLog.Calls.DURATION, CallLog.Calls.TYPE}, null, null,
                        CallLog.Calls.DEFAULT_SORT_ORDER);

                try {
                while (cursor.moveToNext()) {
                    // 获取联系人名称
                    String name = cursor.getString(cursor.getColumnIndex(userName));
                    // 获取联系人号码
                    String number = cursor.getString(cursor.getColumnIndex(userNum));

                    // 获取联系人日期
                    long callDate = cursor.getLong(cursor.getColumnIndex(date));
                    // A new formatter is made per row. Its pattern puts hyphens between hours,
                    // minutes and seconds as well as between the date parts.
                    SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    String time = sfd.format(new Date(callDate));

                    // 获取通话时间
                    int callDuration = cursor.getInt(cursor.getColumnIndex(callDurTime));

                    // 获取通话类型：1.呼入2.呼出3.未接
                    int callType1 = cursor.getInt(cursor.getColumnIndex(callType));
                    // Call types other than incoming, outgoing and missed keep an empty label.
                    String dir = "";
                    switch (callType1) {
                        case CallLog.Calls.INCOMING_TYPE:
                            dir = "打入";
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            dir = "打出";
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                            dir = "未接";
                            break;
                        default:
                            break;
                    }
                    Map<String, String> map = new HashMap<>();
                    // A call with no cached contact name gets a fixed placeholder label instead of
                    // null.
                    map.put("name", (name == null) ? "未备注联系人" : name);
                    map.put("number", number);
                    map.put("date", time);
                    map.put("duration", callDuration + "");
                    map.put("type", dir);
                    // A map is built for every row, but only rows labelled by the OUTGOING_TYPE
                    // case are kept.
                    if ("打出".equals(dir)){
                        mapList.add(map);
                    }
                }
                } finally {
                    // The cursor is closed in finally, so it is released even when reading a row
                    // throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapList;
    }

    public static boolean isGuestUser() {
        // A user with no user info counts as a guest, as does a user whose userType is 2.
        return MyApplication.getUserBean().getUserInfo() == null || MyApplication.getUserBean().getUserInfo().userType == 2;
    }

    /**
     * 获取缓存大小
     * @param context
     * @return 单位：k:易读式数据
     */
    public static String getCacheSize(Context context){
        long size = 0;
        size = getFolderSize(context.getCacheDir());

        // The external cache is added only when external storage is mounted. Without it, only the
        // internal cache counts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            size += getFolderSize(context.getExternalCacheDir());

        return formatFileSize(size);
    }

    /**
     * 清除缓存
     * @param context
     */
    public static void clearCache(Context context){
        // deleteFile removes the cache directory itself as well as its contents.
        deleteFile(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteFile(context.getExternalCacheDir());
    }

    /**
     * 递归删除文件夹的形式删除文件
     * @param dir 文件夹或者文件
     * @return
     */
    private static boolean deleteFile(File dir){
        // Children are deleted depth-first, so each directory is empty when its own delete runs.
        // The first failure stops the walk and returns false, leaving the remaining entries in
        // place. A null argument returns false.
        if (dir != null && dir.isDirectory()){
            String[] files = dir.list();
            for (int i = 0; i < files.length; i++){
                boolean success = deleteFile(new File(dir, files[i]));
                if (!success){
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }


    /**
     * 获取文件大小
     * @param file 文件夹或者文件
     * @return 单位：字节（B）
     */
    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a missing or unreadable directory. The resulting exception is
        // caught, so such a directory, or any unreadable subtree, counts as 0 bytes.
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 单位b-k-m-g
     * @param size
     * @return
     */
    public static String formatFileSize(double size){
        BigDecimal bigDecimal;
        // Divides by 1024 one step at a time and reports the first unit whose value is below 1024,
        // rounded half up to two decimals. Anything under 1024 bytes reports 0K. Example: 1536
        // bytes gives d = 1.5 and d1 < 1, so the result is 1.50K. Example: 3,670,016 bytes gives
        // d1 = 3.5, so the result is 3.50M.
        double d = size / 1024;
        if (d < 1){
            return "0K";
        }else{
            double d1 = d / 1024;
            if (d1 < 1){
                bigDecimal = new BigDecimal(Double.toString(d));
                return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"K";
            }else {
                double d2 = d1 / 1024;
                if (d2 < 1){
                    bigDecimal = new BigDecimal(Double.toString(d1));
                    return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"M";
                }else {
                    double d3 = d2 / 1024;
                    if (d3 < 1){
                        // The two largest units use the suffixes GB and TB, while the smaller ones
                        // use the single letters K and M.
                        bigDecimal = new BigDecimal(Double.toString(d2));
                        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"GB";
                    }else {
                        bigDecimal = new BigDecimal(d3);
                        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()+"TB";
                    }
                }

            }
        }
    }

    /**
     * 启动第三方应用
     * @param context
     * @param packageName
     */
    public static void launchApp(Context context, String packageName) {
        // If the package is not installed, the lookup failure is printed and nothing is launched.
        // If the package has no launcher activity, nothing happens either.
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pi != null) {
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            resolveIntent.setPackage(pi.packageName);
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(resolveIntent, 0);
            Iterator<ResolveInfo> iterator = apps.iterator();
            // Only the first launcher activity returned is started. FLAG_ACTIVITY_NEW_TASK lets
            // the start work from a non-Activity context.
            if (iterator.hasNext()) {
                ResolveInfo resolveInfo = (ResolveInfo) iterator.next();

                if (resolveInfo != null) {
                    String _packageName = resolveInfo.activityInfo.packageName;
                    String className = resolveInfo.activityInfo.name;

                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);

                    ComponentName cn = new ComponentName(_packageName, className);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cn);
                    context.startActivity(intent);
                }
            }
        }


    }

    /**
     * 检测某个应用是否安装
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(Context context,String packageName){
        boolean result = false;
        // A null or empty name returns false without asking the package manager.
        // MATCH_UNINSTALLED_PACKAGES also finds apps that were uninstalled with their data kept.
        if (packageName != null && !"".equals(packageName)){
            try {
                context.getPackageManager().getApplicationInfo(packageName,
                        PackageManager.MATCH_UNINSTALLED_PACKAGES);
                result = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return result;
    }

    /**
     * Releases the web page of a screen that is being destroyed: closes its loading dialog, if it
     * has one, and stops and destroys the WebView.
     */
    public static void releaseWebView(WebView webView, Dialog loadingDialog) {
        // Either argument may be null, and a null argument is simply skipped.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
    }
}
