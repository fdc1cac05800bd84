/*
 * Tests RYLivePusherDataModel's mapping of option codes to pusher values and of a recording result
 * to JSON. Several int options pass through unchanged and some are remapped. An unlisted code
 * yields -911 when the result is an int and null when it is an enum. Unlike the player model,
 * jsRecordResult here keeps retCode and both paths as given, with the cover under the key
 * coverPath, and a null result gives an empty JSONObject.
 */
package com.garviren.tencentmlvbpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.ugc.TXRecordCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RYLivePusherDataModelTest {

    private final RYLivePusherDataModel model = RYLivePusherDataModel.getInstance();

    @Test
    public void optionCodesBecomePusherValues() {
        assertEquals(TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3, model.hyVoiceReverbType(3));
        assertEquals(TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10, model.hyVoiceChangeType(10));
        assertEquals(30, model.hyVideoResolution(30));
        assertEquals(2, model.hyAudioVolumeType(2));
        assertEquals(1, model.hyMirrorType(1));
        // Some codes are shifted: beauty style 2 gives 3, pause flag 0 gives 1, and pause flag 2
        // gives 3.
        assertEquals(3, model.hyBeautyStyle(2));
        assertEquals(1, model.hyPauseFlag(0));
        assertEquals(3, model.hyPauseFlag(2));
        assertEquals(7, model.hyVideoQuality(7));
        // Sample rate codes map to rates in hertz: 0 gives 8000 and 3 gives 44100, while 5 gives
        // -911 below.
        assertEquals(8000, model.hyAudioSampleRate(0));
        assertEquals(44100, model.hyAudioSampleRate(3));
        assertEquals(3, model.hyHomeOrientation(3));
        // encodeOpt swaps 0 and 1, and custom mode 3 gives 8.
        assertEquals(1, model.hyEncodeOpt(0));
        assertEquals(0, model.hyEncodeOpt(1));
        assertEquals(8, model.hyCustomMode(3));
        assertEquals(5, model.hyAutoAdjustStrategy(5));
        // Rotation 1 gives 90 and 3 gives 270 here, the reverse of the player model's mapping.
        assertEquals(90, model.hyRenderRotation(1));
        assertEquals(270, model.hyRenderRotation(3));
    }

    @Test
    public void unlistedCodesGiveMinus911OrNull() {
        // Enum results have no -911, so an unknown reverb 12 or changer -1 gives null, and callers
        // must check for it.
        assertNull(model.hyVoiceReverbType(12));
        assertNull(model.hyVoiceChangeType(-1));
        // Resolution 30 is listed but 3 is not, so 3 falls back to -911.
        assertEquals(-911, model.hyVideoResolution(3));
        assertEquals(-911, model.hyVideoQuality(0));
        assertEquals(-911, model.hyAudioSampleRate(5));
        assertEquals(-911, model.hyEncodeOpt(2));
        assertEquals(-911, model.hyAutoAdjustStrategy(2));
    }

    @Test
    public void recordResultBecomesJson() {
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.retCode = -1;
        result.descMsg = "stopped";
        result.videoPath = "/sdcard/v.mp4";
        result.coverPath = "/sdcard/c.jpg";
        JSONObject json = model.jsRecordResult(result);
        // retCode -1 passes through unchanged, where the player model would give 1, and the paths
        // are reported exactly as given.
        assertEquals(-1, json.getIntValue("retCode"));
        assertEquals("stopped", json.getString("descMsg"));
        assertEquals("/sdcard/v.mp4", json.getString("videoPath"));
        assertEquals("/sdcard/c.jpg", json.getString("coverPath"));
        // A null result gives an empty JSONObject rather than null or an exception.
        assertEquals(new JSONObject(), model.jsRecordResult(null));
    }
}
