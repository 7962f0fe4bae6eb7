/*
 * Stand-in for Firebase Cloud Storage (not served here): a reference to one object path in the
 * local folder that plays the bucket (see FirebaseStorage for the "firebase.storage.dir" property).
 */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    /** Slash-separated path without leading or trailing slash; "" for the bucket root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    /** A reference below this one; empty segments (doubled, leading or trailing slashes) are dropped. */
    public StorageReference child(String pathString) {
        // An empty pathString gives back this same path; Firebase throws IllegalArgumentException
        // instead.
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(joined.toString());
    }

    /** The object path with a leading slash, "/" for the root. */
    public String getPath() {
        return "/" + path;
    }

    /**
     * Reads the whole object on a background thread. The Task fails when the storage folder
     * property is unset, the object does not exist, or it is larger than maxDownloadSizeBytes.
     */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        FirebaseStorage.IO.execute(() -> {
            try {
                source.setResult(read(maxDownloadSizeBytes));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private byte[] read(long max) throws IOException {
        File file = localFile();
        // Failures are plain IOExceptions, where Firebase gives a StorageException with an error
        // code.
        if (!file.isFile()) throw new FileNotFoundException("Object does not exist: " + getPath());
        if (file.length() > max) {
            throw new IOException("Object " + getPath() + " is " + file.length()
                    + " bytes, more than the maximum of " + max);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    /**
     * Not in the real SDK: the local file this reference stands for, used by getBytes and by the
     * Glide loader. Throws when the "firebase.storage.dir" property is unset.
     */
    public File localFile() throws IOException {
        String dir = System.getProperty(FirebaseStorage.DIR_PROPERTY);
        if (dir == null || dir.isEmpty()) {
            throw new IOException("System property " + FirebaseStorage.DIR_PROPERTY + " is not set");
        }
        return new File(dir, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && ((StorageReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    /** Also Glide's cache key for this reference, so it depends only on the path. */
    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
