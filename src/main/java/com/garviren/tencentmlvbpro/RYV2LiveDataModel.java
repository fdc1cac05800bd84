/*
 * Translates between the small integer codes used by a script-facing layer and the enum types of
 * the live-streaming SDK, and turns SDK status and statistics objects into ints or fastjson
 * objects. The hy* methods map an int to an enum constant; each returns null for any code its
 * switch does not list. The js* methods copy SDK fields into JSON under fixed key names and return
 * an empty object or array rather than null when the input is missing. One shared instance is
 * reached through getInstance. setPath stores the directory that jsImage later writes screenshots
 * under, so it should be called before jsImage.
 */
package com.garviren.tencentmlvbpro;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.live2.V2TXLiveDef;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RYV2LiveDataModel {
    /**
     * Shared instance, created by getInstance on its first call and returned unchanged on later
     * calls.
     */
    public static RYV2LiveDataModel instance;
    public static RYV2LiveDataModel getInstance() {
        if (instance == null){
            instance = new RYV2LiveDataModel();
        }
        return instance;
    }
    /**
     * Root directory for saved screenshots. jsImage builds every target path from it and refuses
     * names that resolve outside it.
     */
    private String docPath;
    /**
     * Stores the path as given, without checking that it exists. jsImage creates any missing
     * folders when it saves.
     */
    public void setPath(String path) {
        docPath = path;
    }
    //直播模式，根据本地使用方法调整
    public V2TXLiveDef.V2TXLiveMode hyLiveModel(int mode) {
        switch (mode) {
            case 0:
                return V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP;
            case 1:
                return V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTC;
        }
        return null;
    }
    //推流状态
    public int jsPushStatus(V2TXLiveDef.V2TXLivePushStatus status){
        int jsStatus;
        if (V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected == status) {
            jsStatus = 0;
        }else if (V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnecting == status) {
            jsStatus = 1;
        }else if (V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess == status) {
            jsStatus = 2;
        }else if (V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting == status) {
            jsStatus = 3;
        }else {
            jsStatus = -911;
        }
        return jsStatus;
    }
    //推流数据
    public JSONObject jsPusherStatistics(V2TXLiveDef.V2TXLivePusherStatistics statistics) {
        JSONObject jsStatistics = new JSONObject();
        if (statistics == null) {
            return jsStatistics;
        }
        jsStatistics.put("appCpu",statistics.appCpu);
        jsStatistics.put("systemCpu",statistics.systemCpu);
        jsStatistics.put("width",statistics.width);
        jsStatistics.put("height",statistics.height);
        jsStatistics.put("fps",statistics.fps);
        jsStatistics.put("videoBitrate",statistics.videoBitrate);
        jsStatistics.put("audioBitrate",statistics.audioBitrate);
        jsStatistics.put("rtt",statistics.rtt);
        return jsStatistics;
    }
    //镜像模式
    public V2TXLiveDef.V2TXLiveMirrorType hyMirrorType(int type) {
        switch (type) {
            case 0:
                return V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeAuto;
            case 1:
                return V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeEnable;
            case 2:
                return V2TXLiveDef.V2TXLiveMirrorType.V2TXLiveMirrorTypeDisable;
        }
        return null;
    }
    //渲染的角度
    public V2TXLiveDef.V2TXLiveRotation hyRenderRotation(int rotation) {
        switch (rotation) {
            case 0:
                return V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
            case 1:
                return V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90;
            case 2:
                return V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation180;
            case 3:
                return V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270;
        }
        return null;
    }
    //音频质量,采样率
    public V2TXLiveDef.V2TXLiveAudioQuality hyAudioQuality(int quality) {
        switch (quality) {
            case 0:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualitySpeech;
            case 1:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
            case 2:
                return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityMusic;
        }
        return null;
    }
    //分辨率
    public V2TXLiveDef.V2TXLiveVideoResolution hyVideoResolution(int resolution) {
        switch (resolution) {
            case 0:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution160x160;
            case 1:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution270x270;
            case 2:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x480;
            case 3:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution320x240;
            case 4:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x360;
            case 5:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x480;
            case 6:
                return V2TXLiveDef.V2TXLiveVideoResolution .V2TXLiveVideoResolution320x180;
            case 7:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution480x270;
            case 8:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360;
            case 9:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540;
            case 10:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720;
            case 11:
                return V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080;
        }
        return null;
    }
    //横竖屏
    public V2TXLiveDef.V2TXLiveVideoResolutionMode hyVideoResolutionMode(int mode) {
        switch (mode) {
            case 0:
                return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape;
            case 1:
                return V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait;
        }
        return null;
    }
    //数据模式
    public V2TXLiveDef.V2TXLiveAudioFrameOperationMode hyAudioFrameOperationMode(int mode) {
        switch (mode) {
            case 0:
                return V2TXLiveDef.V2TXLiveAudioFrameOperationMode.V2TXLiveAudioFrameOperationModeReadWrite;
            case 1:
                return V2TXLiveDef.V2TXLiveAudioFrameOperationMode.V2TXLiveAudioFrameOperationModeReadOnly;
        }
        return null;
    }
    //混流
    public V2TXLiveDef.V2TXLiveMixInputType hyMixInputType(int type) {
        switch (type) {
            case 0:
                return V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypeAudioVideo;
            case 1:
                return V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypePureVideo;
            case 2:
                return V2TXLiveDef.V2TXLiveMixInputType.V2TXLiveMixInputTypePureAudio;
        }
        return null;
    }
    //录音格式录制保存
    public V2TXLiveDef.V2TXLiveRecordMode hyRecordMode(int mode) {
        switch (mode) {
            case 0:
                return V2TXLiveDef.V2TXLiveRecordMode.V2TXLiveRecordModeBoth;
            case 1:
                return null;
        }
        return null;
    }
    //摄像头模式
    public TXDeviceManager.TXCameraCaptureMode hyCameraCaptureMode(int mode) {
        switch (mode) {
            case 0:
                return TXDeviceManager.TXCameraCaptureMode.TXCameraResolutionStrategyAuto;
            case 1:
                return TXDeviceManager.TXCameraCaptureMode.TXCameraResolutionStrategyPerformance;
            case 2:
                return TXDeviceManager.TXCameraCaptureMode.TXCameraResolutionStrategyHighQuality;
            case 3:
                return TXDeviceManager.TXCameraCaptureMode.TXCameraCaptureManual;
        }
        return null;
    }
    //混响
    public TXAudioEffectManager.TXVoiceReverbType hyVoiceReverbType(int type) {
        switch (type) {
            case 0:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7;
            case 8:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_8;
            case 9:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_9;
            case 10:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_10;
            case 11:
                return TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_11;
        }
        return null;
    }
    //变声
    public TXAudioEffectManager.TXVoiceChangerType hyVoiceChangeType(int type) {
        switch (type) {
            case 0:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
            case 1:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1;
            case 2:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2;
            case 3:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3;
            case 4:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4;
            case 5:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5;
            case 6:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6;
            case 7:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7;
            case 8:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8;
            case 9:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9;
            case 10:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10;
            case 11:
                return TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11;
        }
        return null;
    }
    //播放模式
    public TXDeviceManager.TXAudioRoute hyAudioRoute(int mode) {
        switch (mode) {
            case 0:
                return TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
            case 1:
                return TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
        }
        return null;
    }
    //画面填充模式
    public V2TXLiveDef.V2TXLiveFillMode hyFillMode(int mode) {
        switch (mode) {
            case 0:
                return V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
            case 1:
                return V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
            case 2:
                return V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill;
        }
        return null;
    }
    //流消息
    private JSONObject jsStreamInfo(V2TXLiveDef.V2TXLiveStreamInfo streamInfo){
        JSONObject jsInfo = new JSONObject();
        if (streamInfo == null) {
            return jsInfo;
        }
        jsInfo.put("width",streamInfo.width);
        jsInfo.put("height",streamInfo.height);
        jsInfo.put("bitrate",streamInfo.bitrate);
        jsInfo.put("framerate",streamInfo.framerate);
        jsInfo.put("url",streamInfo.url);
        return jsInfo;
    }
    /**
     * Element i of the result comes from element i of the input, because null entries still add an
     * empty object. A null or empty list gives an empty array.
     */
    public JSONArray jsStreamInfoList(ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> streamInfoList) {
        JSONArray jsInfoList = new JSONArray();
        if (streamInfoList == null || streamInfoList.isEmpty()) {
            return jsInfoList;
        }
        for (int i = 0; i < streamInfoList.size(); i++) {
            V2TXLiveDef.V2TXLiveStreamInfo  streamInfo = streamInfoList.get(i);
            jsInfoList.add(jsStreamInfo(streamInfo));
        }
        return jsInfoList;
    }
    //视频包格式
    public V2TXLiveDef.V2TXLiveBufferType  hyBufferType(int type) {
        switch (type) {
            case 0:
                return V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeUnknown;
            case 1:
                return V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteBuffer;
            case 2:
                return V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeByteArray;
            case 3:
                return V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture;
        }
        return null;
    }
    //像素格式
    public V2TXLiveDef.V2TXLivePixelFormat  hyPixelFormat(int format) {
        switch (format) {
            case 0:
                return V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatUnknown;
            case 1:
                return V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatI420;
            case 4:
                return V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D;
        }
        return null;
    }
    //拉流数据
    public JSONObject jsPlayerStatistics(V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        JSONObject jsStatistics = new JSONObject();
        if (statistics == null) {
            return jsStatistics;
        }
        jsStatistics.put("appCpu",statistics.appCpu);
        jsStatistics.put("systemCpu",statistics.systemCpu);
        jsStatistics.put("width",statistics.width);
        jsStatistics.put("height",statistics.height);
        jsStatistics.put("fps",statistics.fps);
        jsStatistics.put("videoBitrate",statistics.videoBitrate);
        jsStatistics.put("audioBitrate",statistics.audioBitrate);
        jsStatistics.put("audioPacketLoss",statistics.audioPacketLoss);
        jsStatistics.put("videoPacketLoss",statistics.videoPacketLoss);
        jsStatistics.put("jitterBufferDelay",statistics.jitterBufferDelay);
        jsStatistics.put("audioTotalBlockTime",statistics.audioTotalBlockTime);
        jsStatistics.put("audioBlockRate",statistics.audioBlockRate);
        jsStatistics.put("videoTotalBlockTime",statistics.videoTotalBlockTime);
        jsStatistics.put("videoBlockRate",statistics.videoBlockRate);
        jsStatistics.put("rtt",statistics.rtt);
        return jsStatistics;
    }
// 截屏的时候，存储文件，获取文件存储路径
    String jsImage(Bitmap bitmap,String scrname) {
        String path = docPath + "/" + scrname;
        File file = new File(path);
        try {
            // The containment check runs before any folder is created or file deleted. A name such
            // as "../x.png" therefore changes nothing on disk and returns "".
            if (!isInsideFolder(new File(docPath + "/"), file)) {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // mkdirs creates every missing level from docPath down. Its result is not checked; if the
        // folder still cannot be used, opening the stream throws IOException, which is caught
        // below.
        File folder = file.getParentFile();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // Any old file at this path is removed first so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        // bitmap保存图片
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension is the text after the last dot, compared case-insensitively. For
            // example, "snap.PNG" gives "PNG" and selects the PNG format. A name with no dot uses
            // the whole name as the extension. "jpg" selects JPEG too; any other extension saves
            // nothing and returns "".
            String imageType = scrname.substring(scrname.lastIndexOf(".") + 1);
            // Stays null unless the extension names a supported format.
            Bitmap.CompressFormat compressFormat = null;
            if (imageType.equalsIgnoreCase("jpeg") || imageType.equalsIgnoreCase("jpg")) {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }else if (imageType.equalsIgnoreCase("png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            }
            // Opening the stream has already created an empty file, so it is deleted before
            // returning. The try-with-resources block still closes the stream on this return.
            if (compressFormat == null) {
                file.delete();
                return "";
            }
            // Quality 100 gives maximum JPEG quality. Android ignores the quality value for PNG,
            // which is lossless.
            bitmap.compress(compressFormat, 100, out);
            out.flush();
            // The result keeps the "_doc" prefix in place of docPath and echoes scrname exactly as
            // passed, including any folders and the case of its extension.
            return "_doc" + "/" + scrname;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Canonical paths resolve ".." and symbolic links before the prefix comparison. The separator
     * is added so that base /data/docs does not match the sibling /data/docs2/a.png. Because of
     * that separator, the base folder itself (/data/docs) is also not counted as inside.
     * Canonicalization can throw IOException, which jsImage treats as a rejection.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return filePath.startsWith(basePath);
    }
    //美颜风格
    public int hyBeautyStyle(int beautyStyle){
        switch (beautyStyle) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return -911;
    }
}
