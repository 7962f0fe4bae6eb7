/*
 * Robolectric tests for the screens in com.fentaro.stickermaker: about, paste, privacy, tutorial,
 * the old splash, the new-user intro with its storage-permission flow, the create-pack dialog and
 * the change-image sheet. Each test builds its activity with
 * Robolectric.buildActivity(...).setup(), acts through clicks or direct callback calls, and then
 * reads state through Robolectric shadows. The helper click idles the main looper after every
 * click, and find and byDescription locate views that are picked by type or by content description
 * rather than by id.
 */
package com.fentaro.stickermaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.elrelin.stickermaker.AppStartTest;
import com.elrelin.stickermaker.ui.main.MainActivity;
import com.personal.sticker.maker.wastickerapps.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {

    /**
     * Runs every task already due on the paused main looper, without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, then the main looper's turn, which ButterKnife's debouncing needs to take clicks again. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    @Test
    public void aboutShowsVersionAndLeavesThroughTheAd() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version row must read exactly "3.0.1".
        assertEquals("3.0.1", ((TextView) about.findViewById(R.id.tvVersionValue)).getText().toString());
        click(about.findViewById(R.id.imgBack));
        assertTrue(about.isFinishing());
    }

    @Test
    public void pasteOpensTheFreehandScreenAndClosesWhenItReturnsOk() {
        PasteActivity paste = Robolectric.buildActivity(PasteActivity.class).setup().get();
        // The handler is called directly instead of through a view click, and the next activity
        // started for a result must be FreehandActivity.
        paste.onOpenStickerMaker();
        Intent maker = shadowOf(paste).getNextStartedActivityForResult().intent;
        assertEquals(com.elrelin.stickermaker.ui.crop.FreehandActivity.class.getName(), maker.getComponent().getClassName());
        // Passing RESULT_OK back from the freehand screen must finish the paste screen.
        shadowOf(paste).receiveResult(maker, Activity.RESULT_OK, new Intent());
        assertTrue(paste.isFinishing());
    }

    @Test
    public void privacyLoadsItsLocalPage() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The WebView shadow records the last URL loaded, so this checks which page was requested.
        assertEquals("file:///android_asset/policy.html",
                shadowOf((android.webkit.WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        // Opening the asset throws if policy.html is not packaged, so this line proves that the
        // page the WebView loads exists.
        privacy.getAssets().open("policy.html").close();
    }

    @Test
    public void tutorialShowsItsPagesAndAsksForWhatsAppWhenMissing() throws Exception {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ImageView second = tutorial.findViewById(R.id.imgTutorial2);
        // The second tutorial image loads asynchronously. The loop allows up to 100 passes, about
        // 2 s of real time and 10 s of looper time, and stops as soon as a drawable is set.
        for (int i = 0; i < 100 && second.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(((ImageView) tutorial.findViewById(R.id.imgTutorial1)).getDrawable());
        assertNotNull(second.getDrawable());
        // No WhatsApp package is installed in this environment, so the button must show the
        // install-first toast.
        click(tutorial.findViewById(R.id.btnOpenWhatsApp));
        assertEquals(tutorial.getString(R.string.install_whatsapp_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldSplashReachesTheMainScreenOnce() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // One second of real time passes before the recreate, so the first countdown is already
        // running when the activity is recreated.
        Thread.sleep(1_000);
        // Turned while counting, then the UI thread lags while the new count runs to its end.
        splash.recreate();
        // This wait, together with the 15 s limit passed to nextStartedActivity, covers the new
        // countdown running to its end.
        Thread.sleep(7_500);
        Intent next = AppStartTest.nextStartedActivity(15_000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After a further half second and an idle pass, no second start may be queued, so
        // recreating mid-count leads to MainActivity once only.
        Thread.sleep(500);
        idle();
        assertNull(shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity());
    }

    @Test
    public void introRunsItsSlidesAndHoldsAtPermissionUntilGranted() {
        NewUserIntroActivity intro = Robolectric.buildActivity(NewUserIntroActivity.class).setup().get();
        ViewPager pager = find(intro.getWindow().getDecorView(), ViewPager.class);
        View next = byDescription(intro, "next");
        // The intro has three pages. The first click on next moves to page 1, the permission page;
        // the second click does not get past it.
        assertEquals(3, pager.getAdapter().getCount());
        click(next);
        click(next);
        assertEquals(1, pager.getCurrentItem());
        // A request that the system cancels gives no results.
        intro.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(1, pager.getCurrentItem());

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With the rationale flag set for READ_EXTERNAL_STORAGE, a denial shows an explanation
        // dialog and the pager stays on page 1.
        shadowOf(intro.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        intro.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, pager.getCurrentItem());
        // The dialog's positive button asks for the permissions again with request code 1.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, shadowOf(intro).getLastRequestedPermission().requestCode);

        intro.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Granting both permissions moves the pager to page 2, the last page.
        assertEquals(2, pager.getCurrentItem());
        // Next on the last page finishes the intro with RESULT_OK.
        click(next);
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
    }

    @Test
    public void introGoesOnWhenStorageIsDeniedForGood() {
        NewUserIntroActivity intro = Robolectric.buildActivity(NewUserIntroActivity.class).setup().get();
        ViewPager pager = find(intro.getWindow().getDecorView(), ViewPager.class);
        click(byDescription(intro, "next"));
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        intro.onRequestPermissionsResult(1, permissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void createPackDialogReturnsTheNameAndRefusesAnEmptyOne() {
        // AboutActivity serves only as a host window for the dialog.
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        CreatePackDialog dialog = new CreatePackDialog(host);
        ArrayList<String> created = new ArrayList<>();
        dialog.setListener((name, author) -> created.add(name + "/" + author));
        dialog.show();
        // Create with an empty name must not call the listener and must keep the dialog open.
        click(dialog.findViewById(R.id.tvCreate));
        assertTrue(created.isEmpty());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.edtName)).setText("Cats");
        ((TextView) dialog.findViewById(R.id.edtAuthor)).setText("Ann");
        // The counter shows the name's length against a limit of 30: "Cats" gives "4/30".
        assertEquals("4/30", ((TextView) dialog.findViewById(R.id.tvNameMaxChar)).getText().toString());
        click(dialog.findViewById(R.id.tvCreate));
        // The listener receives the name and the author, and the dialog then closes.
        assertEquals("[Cats/Ann]", created.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void changeImageSheetHandsOnThePickedSource() {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ChangeImageFragment sheet = new ChangeImageFragment();
        StringBuilder picked = new StringBuilder();
        sheet.setListener(new ChangeImageFragment.ChangeImageListener() {
            @Override public void onTakePhoto() { picked.append("photo "); }
            @Override public void onOpenGallery() { picked.append("gallery "); }
            @Override public void onSelectFile() { picked.append("file"); }
        });
        // The sheet is shown through the fragment manager, and the idle pass lets its dialog be
        // created before getDialog is read.
        sheet.show(host.getSupportFragmentManager(), null);
        idle();
        // Each row calls its own listener method, so clicking the three rows in order builds
        // "photo gallery file".
        for (int id : new int[] {R.id.tvTakePhoto, R.id.tvOpenGallery, R.id.tvSelectFile}) {
            click(sheet.getDialog().findViewById(id));
        }
        assertEquals("photo gallery file", picked.toString());
    }

    /**
     * Finds views by content description from the window's root view down and returns the first
     * match. found.get(0) throws when there is none.
     */
    private static View byDescription(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * A depth-first, pre-order search that checks the given view itself first and returns the
     * first view of the wanted type, or null when no view matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
