/*
 * Tests RYLivePlayerDataModel, which turns small int option codes into player values and turns a
 * recording result into JSON. The option test pins which codes map and that an unlisted code
 * yields -911. The record tests set the model's folder with setPath first, because jsRecordResult
 * moves the recorded files under that folder and reports them with a _doc/ prefix. retCode is
 * remapped as well: -1 becomes 1, -2 becomes 2, and -5 becomes -911.
 */
package com.garviren.tencentmlvbpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.tencent.ugc.TXRecordCommon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RYLivePlayerDataModelTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The model comes from getInstance, and each record test sets its own folder with setPath
     * rather than relying on a folder set earlier.
     */
    private final RYLivePlayerDataModel model = RYLivePlayerDataModel.getInstance();

    @Test
    public void optionCodesBecomePlayerValues() {
        assertEquals(1, model.hyAudioRoute(1));
        assertEquals(1, model.hyRecordType(1));
        assertEquals(0, model.hyRenderMode(0));
        // Rotation code 1 gives 270 and 3 gives 90, the reverse of the pusher model, where 1 gives
        // 90 and 3 gives 270.
        assertEquals(270, model.hyRenderRotation(1));
        assertEquals(90, model.hyRenderRotation(3));
        // Codes outside each table fall to -911: 2 for audio route, 0 for record type and 4 for
        // rotation.
        assertEquals(-911, model.hyAudioRoute(2));
        assertEquals(-911, model.hyRecordType(0));
        assertEquals(-911, model.hyRenderRotation(4));
    }

    /**
     * descMsg is always done here, so the tests vary only the code and the two paths.
     */
    private TXRecordCommon.TXRecordResult result(int retCode, String videoPath, String coverPath) {
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        result.retCode = retCode;
        result.descMsg = "done";
        result.videoPath = videoPath;
        result.coverPath = coverPath;
        return result;
    }

    @Test
    public void recordResultMovesFilesUnderTheFolder() throws IOException {
        File doc = new File(temp.getRoot(), "doc");
        // The doc folder is not created here, so jsRecordResult must create
        // doc/tencentLivePlayer/record itself for the moves checked below to succeed.
        model.setPath(doc.getPath());
        File video = temp.newFile("clip.mp4");
        Files.write(video.toPath(), "video".getBytes(StandardCharsets.UTF_8));
        File cover = temp.newFile("cover.jpg");

        // Trace: clip.mp4 in the temp root moves to doc/tencentLivePlayer/record/clip.mp4 and is
        // reported as _doc/tencentLivePlayer/record/clip.mp4. The cover, passed as coverPath,
        // comes back under the key coverImage.
        JSONObject json = model.jsRecordResult(result(0, video.getPath(), cover.getPath()));

        assertEquals("_doc/tencentLivePlayer/record/clip.mp4", json.getString("videoPath"));
        assertEquals("_doc/tencentLivePlayer/record/cover.jpg", json.getString("coverImage"));
        assertEquals("done", json.getString("descMsg"));
        assertEquals(0, json.getIntValue("retCode"));
        File moved = new File(doc, "tencentLivePlayer/record/clip.mp4");
        // Reading the moved file's bytes shows that the content went with it, and the original
        // being gone shows a move rather than a copy.
        assertEquals("video", new String(Files.readAllBytes(moved.toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(doc, "tencentLivePlayer/record/cover.jpg").exists());
        assertFalse(video.exists());
    }

    @Test
    public void recordResultCodesAndEmptyPaths() {
        model.setPath(temp.getRoot().getPath());
        // An empty videoPath and a null coverPath both come back as empty strings.
        JSONObject json = model.jsRecordResult(result(-1, "", null));
        assertEquals(1, json.getIntValue("retCode"));
        assertEquals("", json.getString("videoPath"));
        assertEquals("", json.getString("coverImage"));
        assertEquals(2, model.jsRecordResult(result(-2, "", "")).getIntValue("retCode"));
        // -5 has no mapping, so retCode becomes -911.
        assertEquals(-911, model.jsRecordResult(result(-5, "", "")).getIntValue("retCode"));
    }
}
