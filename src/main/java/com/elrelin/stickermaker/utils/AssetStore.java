/*
 * Reads bundled app assets and turns them into sticker models, art and background lists, bitmaps,
 * drawables, typefaces and text. Two static builders make a sticker category from an asset folder,
 * and each file in it becomes an icon. The other members work through one shared instance from
 * getInstance, which holds the AssetManager taken at construction. Art, backgrounds, textures and
 * fonts each sit under their own asset folder, and each list method returns the relative names
 * that the matching load method takes. Loaders pass IOException to the caller, while the text and
 * font readers print the error and return null.
 */
package com.elrelin.stickermaker.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.elrelin.stickermaker.model.Art;
import com.elrelin.stickermaker.model.Background;
import com.elrelin.stickermaker.model.StickerCategory;
import com.elrelin.stickermaker.model.StickerIcon;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetStore {
    private static final String TAG = "b";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AssetStore instance;
    private Context appContext;

    /**
     * Set once in the constructor; every instance method reads assets through it.
     */
    private AssetManager assets;

    /**
     * Returns null only for a null context. If the folder listing fails or is empty, the category
     * still has its name and drawable but no list is set. For example, file "a.png" becomes an
     * icon named "a.png" whose thumb and full paths are both "stickers/cat_face/a.png".
     */
    public static StickerCategory getCatFaceCategory(Context context) {
        if (context == null) return null;
        StickerCategory category = new StickerCategory();
        category.setName("Cat Face");
        category.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_cat_face));
        try {
            String[] fileNames = context.getAssets().list("stickers/cat_face");
            List<StickerIcon> stickerIconList = new ArrayList<>();
            // Only a non-empty listing sets the category's list.
            if (fileNames != null && fileNames.length > 0) {
                for (String filename : fileNames) {
                    StickerIcon icon = new StickerIcon();
                    icon.setName(filename);
                    icon.setThumb("stickers/cat_face/" + filename);
                    icon.setFull("stickers/cat_face/" + filename);
                    icon.setFromAssets(true);
                    stickerIconList.add(icon);
                }
                category.setList(stickerIconList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return category;
    }

    /**
     * Built the same way as getCatFaceCategory, but from the "stickers/dog_face" folder and its
     * own drawable.
     */
    public static StickerCategory getDogFaceCategory(Context context) {
        if (context == null) return null;
        StickerCategory category = new StickerCategory();
        category.setName("Dog Face");
        category.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_dog_face));
        try {
            String[] fileNames = context.getAssets().list("stickers/dog_face");
            List<StickerIcon> stickerIconList = new ArrayList<>();
            if (fileNames != null && fileNames.length > 0) {
                for (String filename : fileNames) {
                    StickerIcon icon = new StickerIcon();
                    icon.setName(filename);
                    icon.setThumb("stickers/dog_face/" + filename);
                    icon.setFull("stickers/dog_face/" + filename);
                    icon.setFromAssets(true);
                    stickerIconList.add(icon);
                }
                category.setList(stickerIconList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return category;
    }

    private AssetStore(Context context) {
        assets = context.getAssets();
        appContext = context.getApplicationContext();
    }

    /**
     * Once the instance exists, the context passed on later calls is ignored. Only the application
     * context is kept, not the caller's.
     */
    public static AssetStore getInstance(Context context) {
        if (instance == null) {
            instance = new AssetStore(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Sizes the buffer from available() and decodes it as UTF-8. An IOException, or an
     * OutOfMemoryError while allocating the buffer, gives null.
     */
    public static String readAssetText(Context context, String path) {
        try {
            InputStream is = context.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException | OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap loadArtBitmap(String name) throws IOException {
        // A null result means the data could not be decoded as an image.
        try (InputStream in = assets.open("art/" + name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * The name is also passed to createFromStream as the source name, and the stream is closed
     * when the method returns.
     */
    public Drawable loadArtDrawable(String name) throws IOException {
        try (InputStream in = assets.open("art/" + name)) {
            return Drawable.createFromStream(in, name);
        }
    }

    /**
     * Each entry gets its file name and a path relative to "art/". For example, category "animals"
     * with file "dog.png" gives "animals/dog.png", which loadArtBitmap or loadArtDrawable then
     * opens as "art/animals/dog.png".
     */
    public List<Art> listArt(String cat) throws IOException {
        List<Art> list = new ArrayList<>();
        for (String art : assets.list("art/" + cat)) {
            list.add(new Art(art, cat + "/" + art));
        }
        return list;
    }


    public Bitmap loadBackgroundBitmap(String name) throws IOException {
        try (InputStream in = assets.open("background/" + name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Both fields of each Background hold the bare file name, which loadBackgroundBitmap takes as
     * it is.
     */
    public List<Background> listBackgrounds() throws IOException {
        List<Background> list = new ArrayList<>();
        for (String bg : assets.list("background")) {
            list.add(new Background(bg, bg));
        }
        return list;
    }

    /**
     * Returns null both when no AssetManager is held and when listing "fonts" fails. The names it
     * returns are the ones loadTypeface expects.
     */
    public String[] listFonts() {
        if (assets == null) {
            Log.e(TAG, "Please init first!");
            return null;
        }

        String[] fontList = null;
        try {
            fontList = assets.list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fontList;
    }

    /**
     * Reads the same way as readAssetText but through the held AssetManager; only an IOException
     * is caught, and it gives null.
     */
    public String readText(String filename) {
        String s = null;
        try {
            InputStream is = assets.open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            s = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }


    public Bitmap loadTextureBitmap(String name) throws IOException {
        try (InputStream in = assets.open("texture/" + name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Textures reuse the Background model with name and path equal, matching what
     * loadTextureBitmap takes.
     */
    public List<Background> listTextures() throws IOException {
        List<Background> list = new ArrayList<>();
        for (String bg : assets.list("texture")) {
            list.add(new Background(bg, bg));
        }
        return list;
    }

    /**
     * Takes a bare font file name, such as one from listFonts, and prefixes it with "fonts/".
     */
    public Typeface loadTypeface(String name) {
        return Typeface.createFromAsset(assets, "fonts/" + name);
    }

    public String[] listAssets(String path) throws IOException {
        return assets.list(path);
    }
}
