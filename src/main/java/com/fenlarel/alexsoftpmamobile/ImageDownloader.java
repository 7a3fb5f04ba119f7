/*
 * Fetches an image over HTTP with Picasso and stores it as a JPEG in the app's private directory
 * named by GlobalValues' ruc, the same place DrawableUtils reads from. downloadAndSaveImage only
 * starts an asynchronous load; when the bitmap arrives, replaceImageIfDifferentSize compares it
 * with any stored file and then calls saveImageToInternalStorage if needed. Failures at every step
 * are printed and otherwise ignored, so the caller never learns whether the image was saved.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class ImageDownloader {

    // Picasso holds a Target only weakly: each one is kept here until its callback has run.
    private static final Set<Target> targets = new HashSet<>();

    public static void downloadAndSaveImage(final Context context, String rutaweb, final String fileName) {
        // The URL is plain concatenation, so rutaweb must end with its own separator; afterwards
        // only spaces are percent-encoded, no other characters.
        String imageUrl = "http://www.imagenes.example/" + rutaweb + fileName;
        imageUrl = imageUrl.replace(" ", "%20");

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Removing the target in both callbacks lets the set release it once Picasso has
                // finished with the request, so the set does not grow with every download.
                targets.remove(this);
                replaceImageIfDifferentSize(context, bitmap, fileName);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targets.remove(this);
                e.printStackTrace();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {}
        };
        targets.add(target);
        Picasso.get().load(imageUrl).into(target);
    }

    /**
     * Two images count as the same when width and height match; pixels are not compared, so a
     * changed image with equal dimensions is not saved. An existing file that cannot be decoded is
     * overwritten.
     */
    private static void replaceImageIfDifferentSize(Context context, Bitmap bitmap, String fileName) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir(GlobalValues.getInstance().getRuc(), Context.MODE_PRIVATE);
        File myPath = new File(directory, fileName);

        if (myPath.exists()) {
            Bitmap existingBitmap = BitmapFactory.decodeFile(myPath.getAbsolutePath());
            if (existingBitmap != null) {
                int existingWidth = existingBitmap.getWidth();
                int existingHeight = existingBitmap.getHeight();
                int newWidth = bitmap.getWidth();
                int newHeight = bitmap.getHeight();

                if (existingWidth == newWidth && existingHeight == newHeight) {
                    return; // Ambas imágenes tienen el mismo tamaño, no es necesario reemplazar
                }
            }
        }

        // Guardar la nueva imagen si no existía o tiene un tamaño diferente
        saveImageToInternalStorage(context, bitmap, fileName);
    }

    private static void saveImageToInternalStorage(Context context, Bitmap bitmap, String fileName) {
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File directory = cw.getDir(GlobalValues.getInstance().getRuc(), Context.MODE_PRIVATE);
        File myPath = new File(directory, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            // The file is written as JPEG at quality 100 whatever extension fileName has, and
            // FileOutputStream replaces any earlier content of the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
