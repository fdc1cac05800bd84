/*
 * Static helpers that each set one field or make one call on a platform or library object the
 * caller passes in, or build an ExifInterface from a file descriptor or stream. The class keeps no
 * state, so calls need no order, and every argument stays with the caller.
 */
package com.alipay.sdk.m.a0;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ExifInterface;
import android.view.ActionMode;
import android.view.WindowManager;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final class ApiModelOutlineHelper {

    /**
     * Empty body: calling it has no effect.
     */
    public static void placeholder() {
    }

    public static void setInPreferredColorSpace(
            BitmapFactory.Options options,
            ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void setPreferredDisplayModeId(
            WindowManager.LayoutParams params,
            int preferredDisplayModeId) {
        params.preferredDisplayModeId = preferredDisplayModeId;
    }

    public static void requestPermissions(
            PermissionFragment receiver,
            String[] permissions,
            int requestCode) {
        receiver.requestPermissions(permissions, requestCode);
    }

    public static void setCustomInsertionActionModeCallback(
            DCEditText receiver, ActionMode.Callback actionModeCallback) {
        receiver.setCustomInsertionActionModeCallback(actionModeCallback);
    }

    /**
     * Both factories return a new ExifInterface on each call and let any IOException from its
     * constructor reach the caller.
     */
    public static ExifInterface createExifInterface(FileDescriptor fd) throws IOException {
        return new ExifInterface(fd);
    }

    public static ExifInterface createExifInterface(InputStream inStream) throws IOException {
        return new ExifInterface(inStream);
    }


}
