/*
 * File helpers for sticker export: recursive deletion, copying one file into a folder over
 * FileChannels, finding a JSON file's base name, measuring a content URI by reading it fully, and
 * writing a stream to disk. The two export methods first empty a folder named after the app, under
 * external storage or public Downloads. They then recreate the folder if it is missing and write a
 * single file, so each export removes what the previous one left there. Errors are printed and
 * turned into empty, null or silent results, except in getUriSize, which throws.
 */
package com.elrelin.stickermaker.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.personal.sticker.maker.wastickerapps.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public class FileUtils {

    /**
     * Xóa đệ quy nội dung của thư mục (không xóa chính thư mục).
     */
    private static void deleteRecursively(File fileOrDirectory) {
        // Stops for a path that does not exist or cannot be listed (listFiles gives null), so a
        // plain file is left alone here.
        if (!fileOrDirectory.exists()) return;
        File[] files = fileOrDirectory.listFiles();
        if (files == null) return;
        for (File child : files) {
            if (child.isDirectory()) {
                deleteRecursively(child);
                // A subdirectory is emptied first because File.delete removes only empty
                // directories.
                child.delete();
            } else {
                child.delete();
            }
        }
    }
    /**
     * Unlike deleteRecursively, this also removes the given file or directory itself; a plain file
     * goes straight to the final delete.
     */
    public static void delete(File file) {
        deleteRecursively(file);
        file.delete();
    }

    /**
     * Sao chép tệp vào thư mục đã cho.
     *
     * @param srcFile  tập tin nguồn
     * @param destDir  thư mục đích
     * @return một đối tượng tệp, hoặc null nếu không tạo được thư mục đích
     * @throws IOException nếu có lỗi khi sao chép
     */
    private static File copyFileToDir(File srcFile, File destDir) throws IOException {
        if (!destDir.exists()) {
            if (!destDir.mkdir()) {
                return null;
            }
        }

        // The destination keeps the last "/" segment of the source path. For example,
        // ".../3/3.zip" copied into folder X becomes "X/3.zip".
        File destFile = new File(destDir.getPath() + File.separator + srcFile.getPath().split("/")[srcFile.getPath().split("/").length - 1]);
        FileChannel source = null;
        FileChannel destination = null;
        try {
            // Both channels are opened before copying, so a failure opening the destination can
            // still close the source.
            source = new FileInputStream(srcFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
        } catch (FileNotFoundException e) {
            // A missing source or an unwritable destination is the caller's IOException.
            if (source != null) {
                source.close();
            }
            throw e;
        }
        try {
            // One transferTo call over the whole source size; the finally block closes both
            // channels even when it throws.
            source.transferTo(0, source.size(), destination);
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }

        return destFile;
    }

    /**
     * Returns the first listed name containing ".json", with every ".json" removed, so "pack.json"
     * gives "pack". The order follows listFiles, and the method returns null when nothing matches.
     */
    public static String findJsonName(final String dir) {

        File fileDir = new File(dir);
        File[] listFile = fileDir.listFiles();
        for (int i = 0; i < listFile.length; i++) {
            if (listFile[i].getName().contains(".json"))
                return listFile[i].getName().replace(".json", "");
        }
        return null;
    }
    /**
     * Reads the whole stream into memory in 16 KB chunks and returns the total byte count. A null
     * stream from the resolver becomes an IOException.
     */
    public static int getUriSize(Uri uri,Context context) throws IOException {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 16 * 1024;
            byte[] buffer = new byte[bufferSize];
            int len;
            if (inputStream == null) {
                throw new IOException("cannot get URI SIZE");
            }

            while ((len = inputStream.read(buffer,0,bufferSize)) != -1) {

                byteBuffer.write(buffer, 0, len);

            }
            return byteBuffer.toByteArray().length;
        }
    }

    /**
     * Empties the app-named folder under external storage, then copies the zip into it. The copied
     * file is not returned, and copy failures reach the caller only as printed errors.
     */
    public static void copyZipToExternal(Context context, String name) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                + context.getString(R.string.app_name));

        deleteRecursively(folder);

        if (!folder.exists()) folder.mkdirs();
        try {
            // The source path is filesDir/name/name.zip, e.g. "3/3.zip" for name "3".
            copyFileToDir(new File(context.getFilesDir() + "/" + name + "/" + name + ".zip"), folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the absolute path of the written file, or "" when the folder cannot be created or
     * writing fails. Once the folder exists, the input stream is closed on every path.
     */
    public static String saveStreamToDownloads(InputStream inputStream, Context context, String outputName) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/"
                + context.getString(R.string.app_name));

        // Any earlier export left in this Downloads folder is removed before writing.
        deleteRecursively(folder);
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                return "";
            }
        }
        File outputFile = new File(folder,outputName);
        try {
            // The result of createNewFile is not checked; the FileOutputStream below truncates an
            // existing file in any case.
            outputFile.createNewFile();
            OutputStream outputStream = new FileOutputStream(outputFile);
            try {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string, as for a missing folder, tells that the file was not written.
            return "";
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outputFile.getAbsolutePath();
    }
}
