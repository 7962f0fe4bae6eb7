/*
 * Runs a first-launch intro of two or three slides: a welcome slide, a storage permission slide
 * that appears only while write access is missing, and a finish slide. A page listener sets the
 * navigation policy for each page so the permission slide cannot be left forward. Forward is
 * opened and the intro advances only when the permission result handler, or a battery-optimization
 * result, decides the step is done.
 */
package com.fentaro.stickermaker;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;
import com.heinrichreimersoftware.materialintro.app.NavigationPolicy;
import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;
import com.personal.sticker.maker.wastickerapps.R;

public class NewUserIntroActivity extends IntroActivity {
    /**
     * Checks only write access, so nothing is requested once write is granted; otherwise read and
     * write are asked together under request code 1, which onRequestPermissionsResult matches.
     */
    public static void requestStoragePermission(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the back button on every slide.
        setButtonBackVisible(false);

        addSlide(new SimpleSlide.Builder()
                .title(R.string.intro_welcome)
                .description(R.string.intro_welcome_description)
                .image(R.mipmap.ic_launcher)
                .background(R.color.colorAccent)
                .scrollable(false)
                .build());

        // The slide count is 3 when write access is missing and 2 otherwise; onPageSelected uses
        // getSlides().size() to find the last slide either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The button on this slide starts the permission request, and its outcome comes back
            // through onRequestPermissionsResult.
            addSlide(new SimpleSlide.Builder()
                    .title(R.string.intro_permission)
                    .description(R.string.intro_permission_description)
                    .background(R.color.colorAccent)
                    .scrollable(false)
                    .buttonCtaLabel(R.string.grant_permission)
                    .buttonCtaClickListener(view -> onGrantPermissionClick(view))
                    .build());
        }

        addSlide(new SimpleSlide.Builder()
                .title(R.string.intro_finish)
                .description(R.string.intro_finish_description)
                .background(R.color.colorAccent)
                .scrollable(false)
                .build());

        // Example with three slides: positions 0 and 2 allow only forward and position 1 allows
        // only backward. With two slides, both positions allow only forward.
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // At position 0 and at index getSlides().size() - 1, only forward is allowed.
                // Elsewhere forward is blocked, so a middle step holds the user until a grant
                // handler sets forward again.
                if (position == 0 || position == getSlides().size() - 1) {
                    setNavigationPolicy(true, false);
                } else {
                    setNavigationPolicy(false, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onGrantPermissionClick(View view) {
        requestStoragePermission(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4113 is handled; forward is opened and the intro advances only when
        // the app is exempt from battery optimization, otherwise the current slide stays locked.
        if (requestCode == 4113) {
            if (isBatteryUnrestricted()) {
                setNavigationPolicy(true, false);
                nextSlide();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isBatteryUnrestricted() {
        boolean isUnrestricted = true;
        // Below API 23 there is no battery optimization check, so the method reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            String name = this.getPackageName();
            isUnrestricted = powerManager.isIgnoringBatteryOptimizations(name);
        }
        return isUnrestricted;
    }

    /**
     * The policy gives the same answer for every position: canGoForward returns canForward and
     * canGoBackward returns canBackward.
     */
    private void setNavigationPolicy(boolean canForward, boolean canBackward) {
        // Each call replaces the whole policy, and the next page change replaces it again through
        // onPageSelected.
        setNavigationPolicy(new NavigationPolicy() {
            @Override
            public boolean canGoForward(int position) {
                return canForward;
            }

            @Override
            public boolean canGoBackward(int position) {
                return canBackward;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A request that the system cancels has no results and changes nothing.
        if (requestCode == 1 && grantResults.length > 0) {
            // Only the first result is checked, and that is READ_EXTERNAL_STORAGE because it comes
            // first in the request. On denial, the dialog's only button asks again; once the
            // permission is denied for good, asking is refused at once, so the button goes on
            // without it.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // canAskAgain is read before the dialog shows, so the button's branch follows the
                // state at the moment of denial.
                boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setPositiveButton(getString(R.string.go), (dialogInterface, which) -> {
                            if (canAskAgain) {
                                onPermissionDialogConfirm(dialogInterface, which);
                            } else {
                                setNavigationPolicy(true, false);
                                nextSlide();
                            }
                        })
                        .create();
                dialog.setTitle(getString(R.string.notice));
                dialog.setMessage(getString(R.string.notice_message));
                dialog.show();
            } else {
                // Forward is opened before nextSlide because the policy set for this page blocks
                // moving forward.
                setNavigationPolicy(true, false);
                nextSlide();
            }
        }
    }

    /**
     * Repeats the storage request; its result returns through onRequestPermissionsResult, so
     * another denial shows the notice dialog again.
     */
    private void onPermissionDialogConfirm(DialogInterface dialogInterface, int which) {
        requestStoragePermission(this);
    }
}
