/*
 * Tests RYV2LiveDataModel, which maps int option codes to the live SDK's enum values and turns
 * push status, pusher and player statistics and stream info lists into JSON. Every option result
 * checked here is an enum, and an unlisted code gives null. Beauty style is the exception: it
 * returns an int and gives -911. The converters treat null input as empty: a null statistics
 * object gives an empty object, a null or empty list gives an empty array, and a null element in a
 * list gives an empty object in its place.
 */
package com.garviren.tencentmlvbpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RYV2LiveDataModelTest {

    private final RYV2LiveDataModel model = RYV2LiveDataModel.getInstance();

    @Test
    public void optionCodesBecomeLiveSettings() {
        // Code 1 picks the RTC live mode, while 2 has no mode and gives null in the test below.
        assertEquals(V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC, model.hyLiveModel(1));
        assertEquals(V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeDisable, model.hyMirrorType(2));
        // Rotation 3 gives the 270-degree value, as in the pusher model and unlike the player
        // model's 90.
        assertEquals(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270, model.hyRenderRotation(3));
        assertEquals(V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityMusic, model.hyAudioQuality(2));
        // Resolution code 10 picks 1280x720, while 12 gives null below.
        assertEquals(V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720, model.hyVideoResolution(10));
        assertEquals(V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait, model.hyVideoResolutionMode(1));
        assertEquals(V2TXLiveDef.V2TXLiveAudioFrameOperationMode.V2TXLiveAudioFrameOperationModeReadOnly, model.hyAudioFrameOperationMode(1));
        assertEquals(V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypePureAudio, model.hyMixInputType(2));
        assertEquals(V2TXLiveDef.V2TXLiveRecordMode.V2TXLiveRecordModeBoth, model.hyRecordMode(0));
        assertEquals(TXDeviceManager.TXCameraCaptureMode.TXCameraCaptureManual, model.hyCameraCaptureMode(3));
        assertEquals(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7, model.hyVoiceReverbType(7));
        assertEquals(TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11, model.hyVoiceChangeType(11));
        assertEquals(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece, model.hyAudioRoute(1));
        assertEquals(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill, model.hyFillMode(2));
        assertEquals(V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture, model.hyBufferType(3));
        assertEquals(V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D, model.hyPixelFormat(4));
        // Beauty style returns an int and passes 2 through unchanged; an int can't be null, so the
        // unlisted 3 gives -911.
        assertEquals(2, model.hyBeautyStyle(2));
    }

    @Test
    public void unlistedCodesGiveNull() {
        assertNull(model.hyLiveModel(2));
        assertNull(model.hyVideoResolution(12));
        assertNull(model.hyVoiceReverbType(-1));
        assertNull(model.hyCameraCaptureMode(4));
        assertEquals(-911, model.hyBeautyStyle(3));
    }

    @Test
    public void pushStatusBecomesItsCode() {
        // Push status maps the other way, enum to int: Disconnected, Connecting, ConnectSuccess
        // and Reconnecting give 0 to 3, and null gives -911.
        assertEquals(0, model.jsPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected));
        assertEquals(1, model.jsPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting));
        assertEquals(2, model.jsPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess));
        assertEquals(3, model.jsPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting));
        assertEquals(-911, model.jsPushStatus(null));
    }

    @Test
    public void statisticsBecomeJson() {
        // Only two fields are set, but the others are written with their default values too, which
        // is why the size checks count every key.
        V2TXLiveDef.V2TXLivePusherStatistics pusher = new V2TXLiveDef.V2TXLivePusherStatistics();
        pusher.width = 720;
        pusher.rtt = 35;
        JSONObject pusherJson = model.jsPusherStatistics(pusher);
        assertEquals(720, pusherJson.getIntValue("width"));
        assertEquals(35, pusherJson.getIntValue("rtt"));
        // The pusher JSON has 8 keys here and the player JSON 15, so adding or dropping a
        // statistic changes these counts.
        assertEquals(8, pusherJson.size());

        V2TXLiveDef.V2TXLivePlayerStatistics player = new V2TXLiveDef.V2TXLivePlayerStatistics();
        player.jitterBufferDelay = 120;
        player.videoBlockRate = 4;
        JSONObject playerJson = model.jsPlayerStatistics(player);
        assertEquals(120, playerJson.getIntValue("jitterBufferDelay"));
        assertEquals(4, playerJson.getIntValue("videoBlockRate"));
        assertEquals(15, playerJson.size());

        // Null statistics give an empty JSONObject, not null.
        assertEquals(new JSONObject(), model.jsPusherStatistics(null));
        assertEquals(new JSONObject(), model.jsPlayerStatistics(null));
    }

    @Test
    public void streamInfoListBecomesJsonArrayInOrder() {
        // The first constructor argument comes back as width and the last as url.
        V2TXLiveDef.V2TXLiveStreamInfo first = new V2TXLiveDef.V2TXLiveStreamInfo(640, 0, 0, 0, "rtmp://first");
        V2TXLiveDef.V2TXLiveStreamInfo third = new V2TXLiveDef.V2TXLiveStreamInfo(0, 0, 0, 0, "rtmp://third");
        // Order and length are kept: three inputs give three elements, and the null at index 1
        // becomes an empty object.
        JSONArray list = model.jsStreamInfoList(new ArrayList<>(Arrays.asList(first, null, third)));
        assertEquals(3, list.size());
        assertEquals("rtmp://first", list.getJSONObject(0).getString("url"));
        assertEquals(640, list.getJSONObject(0).getIntValue("width"));
        assertEquals(new JSONObject(), list.getJSONObject(1));
        assertEquals("rtmp://third", list.getJSONObject(2).getString("url"));

        // A null list and an empty list both give an empty JSONArray.
        assertEquals(new JSONArray(), model.jsStreamInfoList(null));
        assertEquals(new JSONArray(), model.jsStreamInfoList(new ArrayList<>()));
    }
}
