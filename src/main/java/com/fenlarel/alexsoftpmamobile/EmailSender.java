package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class EmailSender {

    /**
     * Opens a chooser to email the PDF at filePath. The authority must match a FileProvider
     * declared by the app, and filePath must lie under one of its configured paths. Otherwise
     * getUriForFile throws IllegalArgumentException.
     */
    public static void sendEmailWithAttachment(String filePath,Context context) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // Configura el tipo de correo electrónico (PDF)
        emailIntent.setType("application/pdf");

        // Define el destinatario del correo
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"recibos@correo.example"});

        // Establece el asunto del correo
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Recibo de Compra");

        // Define el cuerpo del mensaje
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Adjunto encontrarás el recibo de compra.");

        // Obtener el URI del archivo usando FileProvider
        Uri pdfUri = FileProvider.getUriForFile(context, "com.fenlarel.alexsoftpmamobile.fileprovide",
                new File(filePath));

        // Adjunta el archivo al correo
        emailIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);

        // Habilita el permiso para que la aplicación que abre el correo pueda acceder al archivo
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Mostrar las aplicaciones disponibles para enviar el correo
        context.startActivity(Intent.createChooser(emailIntent, "Enviar correo electrónico"));
    }
}
