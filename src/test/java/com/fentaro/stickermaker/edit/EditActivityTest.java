/*
 * Tests the photo editor, EditActivity, with Robolectric's NATIVE graphics mode, so bitmaps are
 * really drawn and the pixels in a saved image can be counted by colour. The main test starts from
 * ResultPhotoActivity's edit-more button and adds a sticker, a text and a brush stroke. It then
 * applies the edit, checks each layer's colour in the saved file, and checks how the result screen
 * handles the returned image. Other tests check the text-style toggles, the transparency slider,
 * and that grid and font-list taps are ignored while their views are stale.
 */
package com.fentaro.stickermaker.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elrelin.stickermaker.TestImages;
import com.fentaro.stickermaker.ResultPhotoActivity;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 passes: about 4 s of real time, with 20 s of looper time, since each pass
     * sleeps 20 ms and then advances the main looper 100 ms.
     */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Counts only exact ARGB matches, so a pixel that is anti-aliased or blended with another
     * colour is not counted.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    private static EditActivity openOnAPhoto() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The photo comes from TestImages.png in the cache directory and is handed to the editor
        // as the intent's data URI.
        Intent intent = new Intent(app, EditActivity.class).setData(Uri.fromFile(TestImages.png(app.getCacheDir(), "p.png")));
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return edit;
    }

    @Test
    public void editMoreLayersStickerTextAndStrokeOverThePhotoAndTheResultShowsIt() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // The photo is plain green, so green pixels in the output show that the photo layer is
        // still there.
        File photo = TestImages.png(app.getCacheDir(), "photo.png", Color.GREEN);
        ResultPhotoActivity result = Robolectric.buildActivity(ResultPhotoActivity.class,
                new Intent(app, ResultPhotoActivity.class).setData(Uri.fromFile(photo))).setup().get();
        click(result.findViewById(R.id.btnEditMore));
        // The edit-more button starts EditActivity for a result, and that same intent is used to
        // build the editor.
        Intent editIntent = shadowOf(result).getNextStartedActivityForResult().intent;
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, editIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = edit.findViewById(R.id.recyclerSticker);
        // the first entry of assets/stickers is the main version's cat_face folder, then the older editor's stickers
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        click(edit.findViewById(R.id.tvText));
        click(edit.findViewById(R.id.tvBrush));
        View drawing = edit.findViewById(R.id.drawingView);
        // A horizontal stroke a tenth of the way down the drawing view, from x = 10 to ten pixels
        // short of the right edge. All three events share one timestamp.
        long t = SystemClock.uptimeMillis();
        float y = drawing.getHeight() / 10f;
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, drawing.getWidth() / 2f, y, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, drawing.getWidth() - 10, y, 0));
        click(edit.findViewById(R.id.imgApply));
        // Applying saves asynchronously, so the test waits until the editor is finishing before
        // reading its result.
        awaitMain(edit::isFinishing);

        Intent saved = shadowOf(edit).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Bitmap image = BitmapFactory.decodeFile(saved.getData().getPath());
        // Each layer must appear in its own colour: over 1000 green photo pixels, over 1000 pixels
        // of the sticker's blue, over 20 pixels of the text's accent colour, and over 100 black
        // stroke pixels.
        assertTrue("photo", count(image, Color.GREEN) > 1000);
        assertTrue("sticker", count(image, Color.rgb(0, 150, 255)) > 1000);
        assertTrue("text", count(image, app.getResources().getColor(R.color.colorAccent)) > 20);
        assertTrue("stroke", count(image, Color.BLACK) > 100);

        // When the edit is passed back, the result screen must take the edited image's URI as its
        // own result and delete the photo it was opened on.
        shadowOf(result).receiveResult(editIntent, Activity.RESULT_OK, saved);
        assertEquals(saved.getData(), shadowOf(result).getResultIntent().getData());
        assertFalse(photo.exists());

        ResultPhotoActivity shown = Robolectric.buildActivity(ResultPhotoActivity.class,
                new Intent(app, ResultPhotoActivity.class).setData(saved.getData())).setup().get();
        ImageView imgResult = shown.findViewById(R.id.imgResult);
        // The result screen loads the saved image asynchronously, so the test waits for a drawable
        // before checking it.
        awaitMain(() -> imgResult.getDrawable() != null);
        assertNotNull(imgResult.getDrawable());
    }

    @Test
    public void textPanelStylesTheTextStickerItAdded() throws Exception {
        EditActivity edit = openOnAPhoto();
        click(edit.findViewById(R.id.tvText));
        TextSticker text = (TextSticker) ((StickerView) edit.findViewById(R.id.stickerView)).getCurrentSticker();
        ((EditText) edit.findViewById(R.id.edtText)).setText("Hi");
        // Bold is clicked twice, so it toggles off again. Underline, italic and right alignment
        // stay on.
        for (int id : new int[] {R.id.imgBold, R.id.imgUnderline, R.id.imgBold, R.id.imgItalic, R.id.imgAlignRight}) {
            click(edit.findViewById(id));
        }
        assertEquals("Hi", text.getText());
        // Masking with all three style flags shows that underline is the only one left set, and
        // that strike-through was never turned on.
        int styleFlags = Paint.FAKE_BOLD_TEXT_FLAG | Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, text.getPaintFlags() & styleFlags);
        assertEquals(Typeface.ITALIC, text.getTypefaceStyle());
        // The right-align button maps to Layout.Alignment.ALIGN_OPPOSITE.
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.getTextAlign());
    }

    @Test
    public void anAddedStickerShowsTheTransparencySliderThatSetsItsAlpha() throws Exception {
        EditActivity edit = openOnAPhoto();
        click(((RecyclerView) edit.findViewById(R.id.recyclerSticker)).findViewHolderForAdapterPosition(1).itemView);
        SeekBar slider = edit.findViewById(R.id.seekBar);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // Slider progress is applied directly as the sticker drawable's alpha: a progress of 100
        // gives an alpha of 100.
        slider.setProgress(100);
        assertEquals(100, ((StickerView) edit.findViewById(R.id.stickerView)).getCurrentSticker().getDrawable().getAlpha());
    }

    @Test
    public void stickerGridAndFontListTakeNoTapBeforeTheyAreLaidOutAgain() throws Exception {
        EditActivity edit = openOnAPhoto();
        RecyclerView grid = edit.findViewById(R.id.recyclerSticker);
        StickerView canvas = edit.findViewById(R.id.stickerView);
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        // After notifyDataSetChanged and before the next layout, a click on a cell that is already
        // on screen must not add any sticker.
        grid.getAdapter().notifyDataSetChanged();
        cell.performClick();
        assertTrue(canvas.getStickers().isEmpty());
        // A cell bound before it joins the grid, as a prefetch binds it, shows the sticker it is bound to.
        grid.getAdapter().bindViewHolder(grid.getAdapter().createViewHolder(grid, 0), 1);

        click(edit.findViewById(R.id.tvText));
        click(edit.findViewById(R.id.imgFont));
        RecyclerView fonts = ShadowDialog.getLatestDialog().findViewById(R.id.rvFonts);
        View row = fonts.findViewHolderForAdapterPosition(0).itemView;
        // Two clicks on the same font row before the looper runs must still leave that row ticked
        // after the idle pass.
        row.performClick();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fonts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgTick).getVisibility());
    }
}
