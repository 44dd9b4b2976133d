/*
 * Checks and requests the two manifest permissions the wallpaper screens need, through a single
 * shared instance bound to an activity. hasAllPermissions() builds the required list and checks
 * it. requestPermissions() then finds which permissions are missing, shows an explanatory dialog
 * first when Android says a rationale is due, and asks the system for the missing ones with
 * request code 1. The list is created only in hasAllPermissions(), so that call must come before
 * findMissingPermissions() or requestPermissions().
 */
package com.gartefen.carwallpapers.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gartefen.carwallpapers.R;

import java.util.ArrayList;

public final class PermissionManager {
    private ArrayList<String> missingPermissions;
    private ArrayList<String> requiredPermissions;
    private Activity activity;
    /**
     * The single shared instance. getInstance() binds it to the first activity passed, so later
     * callers use setActivity() to point it at the current one.
     */
    private static PermissionManager instance;

    private PermissionManager(Activity activity) {
        missingPermissions = new ArrayList<>();
        this.activity = activity;
    }

    private void showMessageDialog(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }

    /**
     * The activity argument is used only on the first call; once the instance exists, it is
     * returned unchanged.
     */
    public static synchronized PermissionManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new PermissionManager(activity);
        }
        return instance;
    }

    private void requestMissingPermissions() {
        if (missingPermissions.size() > 0) {
            ActivityCompat.requestPermissions(activity,
                    missingPermissions.toArray(new String[missingPermissions.size()]),
                    1);
        }
    }

    private void initRequiredPermissions() {
        requiredPermissions = new ArrayList<>();
        requiredPermissions.add(Manifest.permission.INTERNET);
        requiredPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when any missing permission needs a rationale. It reads the list that
     * requestPermissions() fills, so it reflects the last lookup.
     */
    public boolean shouldShowRationale () {
        boolean showRationale = false;

        for (String permission : missingPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
            }
        }

        return showRationale;
    }

    /**
     * Builds a new list on each call from requiredPermissions. The local list shadows the field,
     * and the field changes only when requestPermissions() stores this result.
     */
    public ArrayList<String> findMissingPermissions() {
        ArrayList<String> missingPermissions = new ArrayList<>();

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }

        return missingPermissions;
    }

    public boolean hasAllPermissions() {
        initRequiredPermissions();
        boolean hasAllPermissions = true;

        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false;
                break;
            }
        }

        return hasAllPermissions;
    }

    public void requestPermissions() {
        missingPermissions = findMissingPermissions();

        if (shouldShowRationale()) {
            showMessageDialog(activity.getResources().getString(R.string.permission_message), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    requestMissingPermissions();
                }
            });
        } else {
            requestMissingPermissions();
        }

    }
}
