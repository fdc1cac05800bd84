// Stand-in for the permission library's fragment, which no registry here serves: a platform
// fragment, so that requestPermissions is the platform's own.
package com.hjq.permissions;

import android.app.Fragment;

public final class PermissionFragment extends Fragment {
}
