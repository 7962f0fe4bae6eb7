/*
 * Checks two FileUtils paths under Robolectric. Copying a bundled zip that does not exist must
 * leave the app's external folder empty. Saving a download stream must return an empty path when
 * reading fails, and the full saved path when it succeeds.
 */
package com.elrelin.stickermaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.personal.sticker.maker.wastickerapps.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aMissingZipIsNotCopied() {
        // "3" names a zip that is not there, so nothing may be copied.
        FileUtils.copyZipToExternal(app, "3");
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        // list() returns null when the folder is missing, so this line also requires the folder to
        // exist as a directory.
        assertEquals(0, folder.list().length);
    }

    @Test
    public void aBrokenDownloadGivesNoPath() {
        // Every read throws, as a download cut off at its first byte would.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("stream broke");
            }
        };
        // The failure must come back as an empty path, not as a thrown exception.
        assertEquals("", FileUtils.saveStreamToDownloads(broken, app, "a.zip"));

        // A two-byte stream must be saved under the given name; the file length of 2 shows that
        // every byte was written.
        String saved = FileUtils.saveStreamToDownloads(new ByteArrayInputStream(new byte[] {1, 2}), app, "b.zip");
        assertTrue(saved.endsWith("b.zip"));
        assertEquals(2, new File(saved).length());
    }
}
