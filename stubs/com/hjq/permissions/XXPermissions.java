// Stand-in for XXPermissions (com.hjq.permissions), not served by any registry here: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Checks runtime permissions and asks the system for the missing ones, then reports to an OnPermission. */
public class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.callback = callback;
        f.all = permissions.toArray(new String[0]);
        f.missing = missing.toArray(new String[0]);
        activity.getFragmentManager().beginTransaction().add(f, "permission_request").commitAllowingStateLoss();
    }

    /** Opens this app's page in the system settings, where a person can grant permissions by hand. */
    public static void gotoPermissionSettings(Context context) {
        // This stub always opens the standard app details page in the system settings, unlike
        // XXPermissions, which first tries a phone maker's own permission screen on some brands.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A view-less fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        OnPermission callback;
        String[] all, missing;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            setRetainInstance(true);
            if (missing != null) requestPermissions(missing, 1);
            missing = null;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
            for (String p : all) {
                if (ContextCompat.checkSelfPermission(getActivity(), p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
                else denied.add(p);
            }
            boolean never = false;
            for (String p : denied) never |= !shouldShowRequestPermissionRationale(p);
            if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.noPermission(denied, never);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
