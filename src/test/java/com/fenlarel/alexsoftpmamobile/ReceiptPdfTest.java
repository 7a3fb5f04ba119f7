/*
 * Builds a receipt PDF with iText in the cache directory and reads its first page back to check
 * the text, then hands the file to the email sender. The started chooser must wrap an ACTION_SEND
 * with the recipient, a FileProvider content uri and a read grant. Querying that uri through the
 * content resolver must report the file's own name and byte size.
 */
package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReceiptPdfTest {

    @Test
    public void receiptPdfIsWrittenAndOfferedByEmailThroughTheFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File pdf = new File(activity.getCacheDir(), "recibo.pdf");
        new GeneratePDFFileIText().createPDF(pdf);

        // Extracting page 1 shows the output is a readable PDF with the expected text, not just a
        // file that exists.
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(texto, texto.contains("Recibo de Compra"));
        assertTrue(texto, texto.contains("Total:"));

        EmailSender.sendEmailWithAttachment(pdf.getPath(), activity);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("recibos@correo.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fenlarel.alexsoftpmamobile.fileprovide", uri.getAuthority());
        // Without this flag the receiving mail app would not be allowed to open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the mail app resolves the offered uri to the receipt through the app's FileProvider
        try (Cursor c = activity.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // Name and size come from the provider's metadata query and must match the file on
            // disk.
            assertEquals("recibo.pdf", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(pdf.length(), c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
