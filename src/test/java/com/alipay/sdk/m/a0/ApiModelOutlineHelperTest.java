/*
 * Checks under Robolectric that the ApiModelOutlineHelper static helpers tested here reach the
 * platform API they wrap. They set the preferred color space and the display mode id, ask a
 * fragment for permissions, set an edit text's insertion action-mode callback, and build an
 * ExifInterface from a stream. Each test calls the helper once and reads the result back through
 * the platform object or its Robolectric shadow. A helper that writes the wrong field or drops an
 * argument fails here.
 */
package com.alipay.sdk.m.a0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ApiModelOutlineHelperTest {

    @Test
    public void setsColorSpaceAndDisplayMode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        // assertSame rather than assertEquals, so the helper must store the very ColorSpace
        // instance it was given, not an equal one.
        ApiModelOutlineHelper.setInPreferredColorSpace(options, p3);
        assertSame(p3, options.inPreferredColorSpace);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The check only shows that the int 3 reaches preferredDisplayModeId unchanged.
        ApiModelOutlineHelper.setPreferredDisplayModeId(params, 3);
        assertEquals(3, params.preferredDisplayModeId);
    }

    @Test
    public void permissionFragmentAsksForThePermissions() {
        // setup() takes the activity through create, start and resume, so a fragment added to it
        // can be attached and send requests through it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once; otherwise it would not yet be attached when the
        // helper calls requestPermissions.
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

        ApiModelOutlineHelper.requestPermissions(fragment, permissions, 7);

        // The platform fragment sends the request through its activity as a start-for-result with
        // the permission intent, so the shadow's next entry holds the action, the permission names
        // in order, and request code 7.
        ShadowActivity.IntentForResult request = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        Intent intent = request.intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, intent.getAction());
        assertArrayEquals(permissions, intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertEquals(7, request.requestCode);
    }

    @Test
    public void editTextKeepsTheInsertionCallback() {
        DCEditText editText = new DCEditText(RuntimeEnvironment.getApplication());
        // Every method does nothing; only the object's identity matters for the assertSame below.
        ActionMode.Callback callback = new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        };
        ApiModelOutlineHelper.setCustomInsertionActionModeCallback(editText, callback);
        assertSame(callback, editText.getCustomInsertionActionModeCallback());
    }

    @Test
    public void exifInterfaceReadsAJpegStream() throws IOException {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 40x30 bitmap compressed to JPEG at quality 90 gives a small but real JPEG stream
        // whose dimensions ExifInterface can read.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        ExifInterface exif = ApiModelOutlineHelper.createExifInterface(new ByteArrayInputStream(jpeg.toByteArray()));
        // TAG_IMAGE_LENGTH holds the height, so 30 matches the bitmap's second dimension; the
        // default 0 would mean the tag was not found.
        assertEquals(40, exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        assertEquals(30, exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0));
    }
}
