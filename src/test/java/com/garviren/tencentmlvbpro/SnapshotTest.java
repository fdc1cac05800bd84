/*
 * Runs one scenario against the jsImage of three data models, each called after setPath to a doc
 * folder. The Snapshots interface joins setPath and jsImage into one call, so savesUnderItsFolder
 * can apply the same rules to each model. A name ending in png, jpeg or jpg is written under the
 * folder, subfolders included, and returned with a _doc/ prefix. A name that leaves the folder, or
 * whose format is unknown, returns an empty string and writes nothing.
 */
package com.garviren.tencentmlvbpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** Each data model saves a snapshot under the folder given to its setPath. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private interface Snapshots {
        String save(String folder, Bitmap image, String name);
    }

    private void savesUnderItsFolder(Snapshots snapshots) {
        File doc = new File(temp.getRoot(), "doc");
        // The folder exists beforehand, but the shots subfolder is left for jsImage to create.
        doc.mkdirs();
        Bitmap image = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);

        // Trace: shots/a.png is written to doc/shots/a.png and reported as _doc/shots/a.png.
        assertEquals("_doc/shots/a.png", snapshots.save(doc.getPath(), image, "shots/a.png"));
        assertEquals("_doc/b.jpeg", snapshots.save(doc.getPath(), image, "b.jpeg"));
        assertEquals("_doc/c.jpg", snapshots.save(doc.getPath(), image, "c.jpg"));
        for (String name : new String[] {"shots/a.png", "b.jpeg", "c.jpg"}) {
            // Decoding each file and finding it 24 by 16 shows that a real image was written, not
            // just a path returned.
            Bitmap saved = BitmapFactory.decodeFile(new File(doc, name).getPath());
            assertNotNull(name, saved);
            assertEquals(24, saved.getWidth());
            assertEquals(16, saved.getHeight());
        }

        // ../x.png would resolve outside doc, so jsImage returns an empty string, and the temp
        // root is checked to confirm no file landed there.
        assertEquals("", snapshots.save(doc.getPath(), image, "../x.png"));
        assertFalse(new File(temp.getRoot(), "x.png").exists());
        // No format is known for a GIF name: nothing is saved and no empty file is left.
        assertEquals("", snapshots.save(doc.getPath(), image, "d.gif"));
        assertFalse(new File(doc, "d.gif").exists());
    }

    @Test
    public void v2LiveSavesSnapshots() {
        // setPath and jsImage run together in the lambda, so each save uses the folder just set on
        // this model.
        savesUnderItsFolder((folder, image, name) -> {
            RYV2LiveDataModel.getInstance().setPath(folder);
            return RYV2LiveDataModel.getInstance().jsImage(image, name);
        });
    }

    @Test
    public void pusherSavesSnapshots() {
        savesUnderItsFolder((folder, image, name) -> {
            RYLivePusherDataModel.getInstance().setPath(folder);
            return RYLivePusherDataModel.getInstance().jsImage(image, name);
        });
    }

    @Test
    public void playerSavesSnapshots() {
        savesUnderItsFolder((folder, image, name) -> {
            RYLivePlayerDataModel.getInstance().setPath(folder);
            return RYLivePlayerDataModel.getInstance().jsImage(image, name);
        });
    }
}
