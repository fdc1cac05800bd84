/*
 * Prepares live-player results for a script layer. jsRecordResult moves recorded video and cover
 * files under a document folder and returns "_doc"-prefixed relative paths in JSON, and jsImage
 * saves a Bitmap there. The hy* methods map integer options to player values, with -911 for
 * anything unsupported. One lazily created instance is shared, and setPath must run before the
 * file methods because every target path is built from docPath.
 */
package com.garviren.tencentmlvbpro;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.tencent.ugc.TXRecordCommon;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RYLivePlayerDataModel {

    public static RYLivePlayerDataModel instance;
    private String docPath;


    public static RYLivePlayerDataModel getInstance(){
        if (RYLivePlayerDataModel.instance == null) {
            RYLivePlayerDataModel.instance = new RYLivePlayerDataModel();
        }
        return RYLivePlayerDataModel.instance;
    }

    public void setPath(String path) {
        this.docPath = path;
        File file = new File(this.docPath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Keeps the text after the last '/': "/tmp/rec/a.mp4" gives "a.mp4". A path with no '/' is
     * returned whole because lastIndexOf yields -1.
     */
    private String jsFileName(String path) {
        return path.substring(path.lastIndexOf("/") + 1);
    }


    /**
     * Moves the source to docPath/name by renaming, replacing any file already there. It returns
     * "_doc/" + name, or "" if renameTo reports failure, in which case the source stays where it
     * was.
     */
    private String jsFileWithPath(String path, String name) {
        File file = new File(this.docPath + "/" + name);
        File folder = file.getParentFile();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        File source = new File(path);
        boolean success = source.renameTo(file);
        if (success) {
            return "_doc" + "/" + name;
        } else {
            return "";
        }

    }


    /**
     * Reads data's fields directly, so data must be non-null, and null or empty paths stay "".
     * Example: videoPath "/cache/a.mp4" ends up at docPath/tencentLivePlayer/record/a.mp4 and is
     * reported as "_doc/tencentLivePlayer/record/a.mp4".
     */
    public JSONObject jsRecordResult(TXRecordCommon.TXRecordResult data) {
        JSONObject nDict = new JSONObject();

        String nVideoPath = "", nCoverPath = "";
        if (data.videoPath != null && data.videoPath.length() > 0) {
            nVideoPath = "tencentLivePlayer/record" + "/" + jsFileName(data.videoPath);
            nVideoPath = jsFileWithPath(data.videoPath, nVideoPath);
        }
        if (data.coverPath != null && !data.coverPath.isEmpty()) {
            nCoverPath = "tencentLivePlayer/record" + "/" + jsFileName(data.coverPath);
            nCoverPath = jsFileWithPath(data.coverPath, nCoverPath);
        }

        nDict.put("retCode", jsRecordResultCode(data.retCode));
        nDict.put("descMsg", data.descMsg);
        nDict.put("coverImage", nCoverPath);
        nDict.put("videoPath", nVideoPath);
        return nDict;
    }

    public String jsImage(Bitmap image, String imageName) {

        File file = new File(this.docPath + "/" + imageName);
        // Rejects names that resolve outside docPath, such as "../x.png", before anything is
        // deleted or written.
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
     * Compares canonical paths with a trailing separator on the base, so a sibling like
     * "/data/doc2/x" does not pass as inside "/data/doc". Any error while resolving counts as
     * outside.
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

    /**
     * Record codes 0, -1 and -2 become 0, 1 and 2; every other code becomes -911.
     */
    private int jsRecordResultCode(int code) {
        if (0 == code) {
            return 0;
        } else if (-1 == code) {
            return 1;
        } else if (-2 == code) {
            return 2;
        } else {
            return -911;
        }
    }


    /**
     * 0 and 1 pass through unchanged; other values give -911, as in the other mappers here.
     */
    public int hyAudioRoute(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return -911;
    }

    public int hyRecordType(int num) {
        switch (num) {
            case 1:
                return 1;
        }
        return -911;
    }

    public int hyRenderMode(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 1;
        }
        return -911;
    }

    /**
     * Index to degrees: 0 gives 0, 1 gives 270, 2 gives 180 and 3 gives 90, so 1 and 3 are swapped
     * compared with the pusher model's hyRenderRotation.
     */
    public int hyRenderRotation(int num) {
        switch (num) {
            case 0:
                return 0;
            case 1:
                return 270;
            case 2:
                return 180;
            case 3:
                return 90;
        }
        return -911;

    }

}
