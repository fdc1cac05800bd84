/*
 * Converts script-side integer options into the values a live pusher expects and packages pusher
 * results. The hy* methods map an index either to an int, with -911 for unsupported input, or to
 * an audio effect enum, with null for unsupported input. jsRecordResult copies a record result
 * into JSON, and jsImage writes a Bitmap as JPEG or PNG under the folder given to setPath. One
 * lazily created instance is shared, and setPath must run before jsImage because the target path
 * is built from docPath.
 */
package com.garviren.tencentmlvbpro;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.ugc.TXRecordCommon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RYLivePusherDataModel {

    /**
     * Created on the first getInstance call and reused afterwards; because it is public, it can
     * also be set directly.
     */
    public static RYLivePusherDataModel instance;
    private String docPath;


    public static RYLivePusherDataModel getInstance(){
        if (RYLivePusherDataModel.instance == null) {
            RYLivePusherDataModel.instance = new RYLivePusherDataModel();
        }
        return RYLivePusherDataModel.instance;
    }

    /**
     * Stores the folder and creates it with any missing parents; the result of mkdirs is not
     * checked.
     */
    public void setPath(String path) {
        this.docPath = path;
        File file = new File(this.docPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Indexes 0 to 11 select the reverb constant with the same number. Any other value leaves
     * result null, so callers must handle null.
     */
    public TXAudioEffectManager.TXVoiceReverbType hyVoiceReverbType(int num) {
        TXAudioEffectManager.TXVoiceReverbType result = null;
        switch (num) {
            case 0:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_0;
                break;
            case 1:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_1;
                break;
            case 2:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_2;
                break;
            case 3:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_3;
                break;
            case 4:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_4;
                break;
            case 5:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_5;
                break;
            case 6:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_6;
                break;
            case 7:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_7;
                break;
            case 8:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_8;
                break;
            case 9:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_9;
                break;
            case 10:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_10;
                break;
            case 11:
                result = TXAudioEffectManager.TXVoiceReverbType.TXLiveVoiceReverbType_11;
                break;
        }

        return result;
    }


    /**
     * Same scheme as hyVoiceReverbType: 0 to 11 pick the matching voice changer constant, and
     * anything else returns null.
     */
    public TXAudioEffectManager.TXVoiceChangerType hyVoiceChangeType(int num) {
        TXAudioEffectManager.TXVoiceChangerType result = null;
        switch (num) {
            case 0:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0;
                break;
            case 1:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_1;
                break;
            case 2:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2;
                break;
            case 3:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3;
                break;
            case 4:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4;
                break;
            case 5:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_5;
                break;
            case 6:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6;
                break;
            case 7:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_7;
                break;
            case 8:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_8;
                break;
            case 9:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_9;
                break;
            case 10:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_10;
                break;
            case 11:
                result = TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_11;
                break;
        }
        return result;
    }

    /**
     * Accepts only 0, 1, 2 and 30, each returned unchanged; 3 through 29 give -911.
     */
    public int hyVideoResolution(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 30:
                return 30;
        }
        return -911;
    }

    /**
     * 0, 1 and 2 pass through unchanged; any other value gives -911.
     */
    public int hyAudioVolumeType(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return -911;
    }

    /**
     * The same pass-through of 0, 1 and 2 as hyAudioVolumeType.
     */
    public int hyMirrorType(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return -911;
    }

    /**
     * Not a pure pass-through: index 2 returns 3, so no input produces 2.
     */
    public int hyBeautyStyle(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 3;
        }
        return -911;
    }

    /**
     * Shifts by one: 0, 1 and 2 give 1, 2 and 3.
     */
    public int hyPauseFlag(int num) {
        switch (num) {
            case 0:
                return 1;

            case 1:
                return 2;
            case 2:
                return 3;
        }
        return -911;
    }

    /**
     * Accepts 1 to 7 unchanged; 0 is not valid here and gives -911.
     */
    public int hyVideoQuality(int num) {
        switch (num) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
        }
        return -911;
    }

    /**
     * Index to sample rate in hertz: 0 gives 8000, 1 gives 16000, 2 gives 32000, 3 gives 44100 and
     * 4 gives 48000.
     */
    public int hyAudioSampleRate(int num) {
        switch (num) {
            case 0:
                return 8000;
            case 1:
                return 16000;
            case 2:
                return 32000;
            case 3:
                return 44100;
            case 4:
                return 48000;
        }
        return -911;
    }

    /**
     * 0 to 3 pass through unchanged.
     */
    public int hyHomeOrientation(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return -911;
    }

    /**
     * Swaps the two valid inputs: 0 gives 1 and 1 gives 0.
     */
    public int hyEncodeOpt(int num) {
        switch (num) {
            case 0:
                return 1;
            case 1:
                return 0;

        }
        return -911;
    }

    /**
     * Index n from 0 to 3 gives 2 to the power n, that is 1, 2, 4 or 8.
     */
    public int hyCustomMode(int num) {
        switch (num) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 8;
        }
        return -911;
    }

    /**
     * Only 0, 1 and 5 are accepted, each returned unchanged.
     */
    public int hyAutoAdjustStrategy(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 5:
                return 5;
        }
        return -911;
    }

    /**
     * Index times 90 degrees: 1 gives 90 and 3 gives 270, the opposite of the player model's
     * mapping for those two.
     */
    public int hyRenderRotation(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return 270;
        }
        return -911;
    }

    /**
     * Unlike the player model, copies the paths and the raw retCode as they are and moves no
     * files. A null result yields an empty object instead of an exception.
     */
    public JSONObject jsRecordResult(TXRecordCommon.TXRecordResult data) {
        JSONObject nDict = new JSONObject();
        if (data == null) {
            return nDict;
        }
        nDict.put("coverPath", data.coverPath);
        nDict.put("videoPath", data.videoPath);
        nDict.put("retCode", data.retCode);
        nDict.put("descMsg", data.descMsg);
        return nDict;
    }

    /**
     * Follows the same steps as the player model's jsImage: it rejects names that resolve outside
     * docPath, clears any existing file, and writes at quality 100. It returns "_doc/" +
     * imageName, or "" for a rejected name, an unsupported extension or an IOException.
     */
    public String jsImage(Bitmap image, String imageName) {

        File file = new File(this.docPath + "/" + imageName);
        if (!isInsideDocPath(file)) {
            return "";
        }
        File folder = file.getParentFile();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }

        // Opening the stream creates the file before the extension is checked, which is why the
        // unsupported case deletes it again.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // "jpeg", "jpg" and "png" set a format; any other extension saves nothing and gives "".
            String imageType = imageName.substring(imageName.lastIndexOf(".") + 1);
            Bitmap.CompressFormat format = null;
            if (imageType.equalsIgnoreCase("jpeg") || imageType.equalsIgnoreCase("jpg")) {
                format = Bitmap.CompressFormat.JPEG;
            } else if (imageType.equalsIgnoreCase("png")) {
                format = Bitmap.CompressFormat.PNG;
            }
            if (format == null) {
                file.delete();
                return "";
            }
            image.compress(format, 100, fos);
            fos.flush();
            return "_doc" + "/" + imageName;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Canonicalises both paths and appends a separator to the base, so "/x/doc/../other" and a
     * sibling "/x/doc2" are both rejected. An IOException while resolving counts as outside.
     */
    private boolean isInsideDocPath(File file) {
        try {
            String base = new File(this.docPath + "/").getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base += File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


}
