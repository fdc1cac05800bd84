/*
 * Talks over HTTP to an authorisation server whose base address is authUrl, and reads screen size
 * and app version. checkAuth sends the caller's key and package details and stores the reply's
 * "appid" in applicationId. getSignature, getPushUrlWithParam, getPlayUrlWithParam and getPSign
 * then send that id with their own requests, so checkAuth must succeed first or they send an empty
 * id. Each request is a blocking OkHttp call on the calling thread, and each failure is printed
 * and turned into an empty or false result.
 */
package com.garviren.tencentmlvbpro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RYMLVBProUtils {

    public static RYMLVBProUtils instance;

    /**
     * Base address for every request, read from the authUrl system property with a built-in
     * default; each method appends its path and query to it.
     */
    private final String authUrl = System.getProperty("authUrl", "https://license.vendor.example");
    /**
     * Set by checkAuth from the server's reply, and empty until then.
     */
    private String applicationId = "";


    public static RYMLVBProUtils getInstance() {
        if (RYMLVBProUtils.instance == null) {
            RYMLVBProUtils.instance = new RYMLVBProUtils();
        }
        return RYMLVBProUtils.instance;
    }

    /**
     * Display size cached on the first call to either getter and shared by both; later calls, even
     * with another context, return the same values.
     */
    private static Point sPoint;

    public static int getScreenWidth(Context context) {
        if (sPoint == null) {
            sPoint = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(sPoint);
        }

        return sPoint.x;
    }

    public static int getScreenHeight(Context context) {
        if (sPoint == null) {
            sPoint = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getSize(sPoint);
        }

        return sPoint.y;
    }

    /**
     * Returns "" when the version name is empty or null, or when the package lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            return TextUtils.isEmpty(versionName) ? "" : versionName;
        } catch (Exception ignored) {
            return versionName;
        }
    }

    /*
     * 检查功能是否可使用
     * @param path 后缀信息
     * #param params 需要发送的信息
     * #return Boolean true可用 false不可用
     * */
    public Boolean checkAuth(String path, JSONObject params) {
        // At least one of the five keys must be present, or false is returned without a request.
        // packageName and module are read even when absent, in which case getString yields null.
        Boolean result = false;
        if (!params.containsKey("pushKey")
                && !params.containsKey("pullKey")
                && !params.containsKey("appId")
                && !params.containsKey("key")
                && !params.containsKey("packageName")) {
            return result;
        }
        String packageName = params.getString("packageName");
        String module = params.getString("module");
        String url = this.authUrl + path;
        // Each key that is present appends its own segment starting with '?', in the order key,
        // pushKey, pullKey, appId. With only appId "A1", package "p" and module "m", the URL ends
        // in "?appId=A1&packageName=p&module=m".
        if (params.containsKey("key")) {
            String liveKey = params.getString("key");
            url += "?key=" + liveKey + "&packageName=" + packageName + "&module=" + module;
        }
        if (params.containsKey("pushKey")) {
            String pushKey = params.getString("pushKey");
            url += "?pushKey=" + pushKey + "&packageName=" + packageName + "&module=" + module;
        }
        if (params.containsKey("pullKey")) {
            String pullKey = params.getString("pullKey");
            url += "?pullKey=" + pullKey + "&packageName=" + packageName + "&module=" + module;
        }
        if (params.containsKey("appId")) {
            String appId = params.getString("appId");
            url += "?appId=" + appId + "&packageName=" + packageName + "&module=" + module;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        JSONObject resultObj;
        try {
            // execute() blocks until the server answers. An unreachable server, an unreadable body
            // or a non-JSON reply goes to the catch, returns false and leaves applicationId
            // unchanged.
            Response response = client.newCall(request).execute();
            resultObj = JSON.parseObject(response.body().string());
            result = resultObj.getBoolean("status");
            // Replaces applicationId on every parsed reply, even when status is false.
            applicationId = resultObj.getString("appid");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends applicationId as the info parameter and returns the reply's "signature", or "" on any
     * failure.
     */
    public String getSignature(String path) {

        String result = "";
        String url = this.authUrl + path + "?info=" + this.applicationId;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        JSONObject resultObj;
        try {
            Response response = client.newCall(request).execute();
            resultObj = JSON.parseObject(response.body().string());
            result = resultObj.getString("signature");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Adds streamName and time to the query only when they are present; with info "X", stream "s"
     * and time 60, the query is "?info=X&streamName=s&time=60".
     */
    public String getPushUrlWithParam(String path, JSONObject params) {
        String result = "";
        String url = this.authUrl + path + "?info=" + this.applicationId;
        if (params.containsKey("streamName")) {
            String streamName = params.getString("streamName");
            url += "&streamName=" + streamName;
        }
        if (params.containsKey("time")) {
            int time = params.getIntValue("time");
            url += "&time=" + time;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        JSONObject resultObj;
        try {
            Response response = client.newCall(request).execute();
            resultObj = JSON.parseObject(response.body().string());
            result = resultObj.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the same query as getPushUrlWithParam and likewise returns the reply's "url" field.
     */
    public String getPlayUrlWithParam(String path, JSONObject params) {
        String result = "";
        String url = this.authUrl + path + "?info=" + this.applicationId;
        if (params.containsKey("streamName")) {
            String streamName = params.getString("streamName");
            url += "&streamName=" + streamName;
        }
        if (params.containsKey("time")) {
            int time = params.getIntValue("time");
            url += "&time=" + time;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        JSONObject resultObj;
        try {
            Response response = client.newCall(request).execute();
            resultObj = JSON.parseObject(response.body().string());
            result = resultObj.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Needs both appId and fileId, or returns "" without a request; the query sends applicationId,
     * appId and fileId.
     */
    public String getPSign(String path, JSONObject params) {
        String result = "";
        if (!params.containsKey("appId") || !params.containsKey("fileId")) {
            return result;
        }
        String appId = params.getString("appId");
        String fileId = params.getString("fileId");
        String module = params.getString("module");
        String url = this.authUrl + path + "?applicationId=" + this.applicationId + "&appId=" + appId + "&fileId=" + fileId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        JSONObject resultObj;
        try {
            Response response = client.newCall(request).execute();
            resultObj = JSON.parseObject(response.body().string());
            result = resultObj.getString("pSign");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
