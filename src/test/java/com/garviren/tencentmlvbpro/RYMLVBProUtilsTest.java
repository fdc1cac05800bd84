/*
 * Tests RYMLVBProUtils' screen and manifest helpers and its licence-checked calls against a
 * LicenceServerStandIn, which refuses every request and records the path and query of each one.
 * Before each test the server starts on a free port and the authUrl system property points at it.
 * The static instance is then cleared, so getInstance builds a fresh object after the property is
 * set. After each test the server stops and the property is cleared, so no test sees another's URL
 * or requests.
 */
package com.garviren.tencentmlvbpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import licenceserver.LicenceServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RYMLVBProUtilsTest {

    private LicenceServerStandIn licenceServer;
    private RYMLVBProUtils utils;

    @Before
    public void pointAtStandIn() throws Exception {
        // Port 0 lets the server take a free port, which port() reads back to build the URL.
        licenceServer = new LicenceServerStandIn(0);
        System.setProperty("authUrl", "http://127.0.0.1:" + licenceServer.port());
        // Clearing the static instance makes getInstance build a new object after authUrl is set,
        // and drops any state left by an earlier checkAuth.
        RYMLVBProUtils.instance = null;
        utils = RYMLVBProUtils.getInstance();
    }

    @After
    public void stopStandIn() {
        licenceServer.stop();
        System.clearProperty("authUrl");
    }

    /**
     * Takes keys and values in turn; an odd count throws ArrayIndexOutOfBoundsException, and a key
     * that is not a String throws ClassCastException.
     */
    private static JSONObject params(Object... pairs) {
        JSONObject params = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put((String) pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /**
     * The qualifiers fix the screen at 400 by 700 dp, which at Robolectric's default mdpi density
     * come back as the same pixel counts.
     */
    @Test
    @Config(qualifiers = "w400dp-h700dp")
    public void screenSizeIsTheDevices() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(400, RYMLVBProUtils.getScreenWidth(context));
        assertEquals(700, RYMLVBProUtils.getScreenHeight(context));
    }

    @Test
    public void appVersionNameComesFromTheManifest() {
        assertEquals("1.1.8", RYMLVBProUtils.getAppVersionName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void checkAuthAsksTheLicenceServerAndIsRefused() {
        assertFalse(utils.checkAuth("/auth", params("key", "k1", "packageName", "com.cymevex.qizhun", "module", "live")));
        // key, packageName and module reach the server as a query in that order, and the 403
        // refusal makes checkAuth return false.
        assertEquals("/auth?key=k1&packageName=com.cymevex.qizhun&module=live", licenceServer.requests.get(0));
    }

    @Test
    public void checkAuthWithoutAnyKeyIsFalseWithoutARequest() {
        // With neither key nor appId present, checkAuth returns false before any request is sent.
        assertFalse(utils.checkAuth("/auth", params("module", "live")));
        assertTrue(licenceServer.requests.isEmpty());
    }

    @Test
    public void callsBehindTheLicenceAreRefused() {
        // After this refused checkAuth, each later call still sends its request but returns null,
        // and info or applicationId goes out as the text null.
        utils.checkAuth("/auth", params("appId", "a1", "packageName", "p", "module", "m"));
        assertEquals(null, utils.getSignature("/sign"));
        assertEquals(null, utils.getPushUrlWithParam("/push", params("streamName", "s1", "time", 60)));
        assertEquals(null, utils.getPlayUrlWithParam("/play", params("streamName", "s2", "time", 30)));
        assertEquals(null, utils.getPSign("/psign", params("appId", "a2", "fileId", "f1", "module", "m")));
        assertEquals("/auth?appId=a1&packageName=p&module=m", licenceServer.requests.get(0));
        // getSignature sends only info, while push and play also send streamName and time, with 60
        // and 30 written as plain numbers.
        assertEquals("/sign?info=null", licenceServer.requests.get(1));
        assertEquals("/push?info=null&streamName=s1&time=60", licenceServer.requests.get(2));
        assertEquals("/play?info=null&streamName=s2&time=30", licenceServer.requests.get(3));
        // getPSign sends applicationId, appId and fileId, and leaves out the module param it was
        // given.
        assertEquals("/psign?applicationId=null&appId=a2&fileId=f1", licenceServer.requests.get(4));
    }

    @Test
    public void pSignWithoutAppIdOrFileIdIsEmptyWithoutARequest() {
        // getPSign needs both appId and fileId; if either is missing it returns an empty string
        // rather than null and sends nothing.
        assertEquals("", utils.getPSign("/psign", params("appId", "a2")));
        assertEquals("", utils.getPSign("/psign", params("fileId", "f1")));
        assertTrue(licenceServer.requests.isEmpty());
    }
}
