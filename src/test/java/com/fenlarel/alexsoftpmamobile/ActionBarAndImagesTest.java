/*
 * Robolectric tests of the custom action bar, of loading a logo from private storage, and of
 * downloading a logo. The tests set values on the GlobalValues singleton, so a value such as the
 * RUC stays set for later tests in the same process unless it is overwritten. saveLogo writes a
 * solid JPEG into the per-RUC private folder that the code under test reads. subirLogo uploads an
 * image over a real HTTP call, so the download test needs network access.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ActionBarAndImagesTest {

    /**
     * The folder name comes from the current RUC in GlobalValues, so the RUC must be set before
     * this is called.
     */
    static void saveLogo(Context ctx, String name, int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLUE);
        File dir = ctx.getDir(GlobalValues.getInstance().getRuc(), Context.MODE_PRIVATE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    @Test
    public void actionBarShowsCompanySellerRucTypeAndMode() throws Exception {
        // setup drives the activity through create, start and resume, so getSupportActionBar is
        // available afterwards.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Everything below relies on the values that seed leaves in GlobalValues; the next two
        // setters override only tiporuc and EFE.
        TestDevice.seed(activity, "A");
        GlobalValues g = GlobalValues.getInstance();
        g.settiporuc("1-Natural");
        g.setEFE("");
        // A 96x48 logo is saved so the width check below can show the image was loaded from this
        // file.
        saveLogo(activity, TestDevice.RUC + ".jpg", 96, 48);

        new CustomActionBarHelper(activity).setupActionBar();

        View bar = activity.getSupportActionBar().getCustomView();
        assertEquals(TestDevice.NCIA, ((TextView) bar.findViewById(R.id.title)).getText().toString());
        assertEquals("7:VENDEDOR UNO", ((TextView) bar.findViewById(R.id.subtitle)).getText().toString());
        TextView rucydv = bar.findViewById(R.id.rucydv);
        assertEquals(TestDevice.RUC + "/DV:22", rucydv.getText().toString());
        // Together with the second setup, this ties red and " DEMO" to tiporuc "1-Natural" with an
        // empty EFE, and blue and " FISCAL" to "2-Jurídica" with EFE "1".
        assertEquals(ContextCompat.getColor(activity, R.color.red), rucydv.getCurrentTextColor());
        assertTrue(((TextView) bar.findViewById(R.id.estab)).getText().toString().endsWith(" 1-Natural"));
        assertEquals(" DEMO", ((TextView) bar.findViewById(R.id.version)).getText().toString());
        Drawable logo = ((ImageView) bar.findViewById(R.id.actionbar_icon)).getDrawable();
        // A width of 96 shows the saved bitmap came through unscaled.
        assertEquals(96, ((BitmapDrawable) logo).getBitmap().getWidth());

        g.setEFE("1");
        g.settiporuc("2-Jurídica");
        // Runs again on the same activity, and the custom view is fetched anew before its fields
        // are checked.
        new CustomActionBarHelper(activity).setupActionBar();
        bar = activity.getSupportActionBar().getCustomView();
        assertEquals(" FISCAL", ((TextView) bar.findViewById(R.id.version)).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.blue),
                ((TextView) bar.findViewById(R.id.rucydv)).getCurrentTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode: the stored file is read natively
    public void drawableUtilsFallsBackFromBlackAndWhiteAndScales() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GlobalValues.getInstance().setRuc(TestDevice.RUC);
        // A file that was never written gives null.
        assertNull(GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(activity, "otro.jpg", 160));
        saveLogo(activity, TestDevice.RUC + ".jpg", 96, 48);
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        // Only RUC + ".jpg" was saved, so a non-null result for the "BN" name shows the fallback
        // to that file.
        Drawable d = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(
                activity, TestDevice.RUC + "BN.jpg", DisplayMetrics.DENSITY_HIGH);
        assertNotNull(d);
        // The size is scaled by requested density over display density with integer division; on a
        // 160 dpi display, 96*240/160 = 144 and 48*240/160 = 72.
        assertEquals(96 * DisplayMetrics.DENSITY_HIGH / dpi, d.getBounds().width());
        assertEquals(48 * DisplayMetrics.DENSITY_HIGH / dpi, d.getBounds().height());
    }

    /** Puts a logo on the company server as its image upload does (subirimagen.php). */
    private static void subirLogo(String nombre, int w, int h) throws Exception {
        // The pixels are left blank, since only the dimensions are checked after the download.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, jpg);
        // The image travels as a Base64 text field of a multipart form, not as a file part.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("nombre", nombre).addFormDataPart("carpeta", "logos")
                .addFormDataPart("imagen", Base64.encodeToString(jpg.toByteArray(), Base64.DEFAULT)).build();
        // The call runs synchronously, and try-with-resources closes the response after the status
        // check.
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("http://www.images.example/subirimagen.php").post(body).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding of the downloaded logo
    public void imageDownloaderSavesTheLogoUnderTheRucFolder() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // A RUC of its own keeps this test's folder and upload apart from TestDevice.RUC.
        String ruc = "8-888-1234"; // a company of its own on the shared stand-in
        GlobalValues.getInstance().setRuc(ruc);
        subirLogo(ruc, 120, 60);

        // The download finishes later, so the file is polled below rather than read at once.
        ImageDownloader.downloadAndSaveImage(ctx, "imagenes/logos/", ruc + ".jpg");
        System.gc(); // Picasso holds the callback weakly: a collection meanwhile must not lose the logo
        File color = new File(ctx.getDir(ruc, Context.MODE_PRIVATE), ruc + ".jpg");
        // Picasso hands its results over in timed batches: the wait runs the looper's clock
        StandIn.esperar(20000, () -> color.length() > 0);
        try (FileInputStream in = new FileInputStream(color)) {
            Bitmap saved = BitmapFactory.decodeStream(in);
            // 120x60 matches the uploaded image, showing the saved file is that logo at its
            // original size.
            assertEquals(120, saved.getWidth());
            assertEquals(60, saved.getHeight());
        }
    }
}
