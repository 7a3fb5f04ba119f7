package com.fenlarel.alexsoftpmamobile;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a fixed sample purchase receipt to the given file with iText.
 */
public class GeneratePDFFileIText
{
    private static final String iTextExampleImage = "/home/usuario/ejemplos/iText-Example-image.png";
    private static final Font chapterFont = FontFactory.getFont("Helvetica",26, Font.BOLDITALIC);
    private static final Font paragraphFont = FontFactory.getFont("Helvetica",12,Font.NORMAL);
    private static final Font categoryFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);
    private static final Font subcategoryFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
    private static final Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, BaseColor.RED);
    private static final Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD);

    public void createPDF(File pdfNewFile)
    {
        try
        {
            //Step 1 - Create a Document
            Document document = new Document();
            //Step 2 - Get Instance of the PDF to Create on Disk
            try {
                // The writer has to be attached before document.open() so that added content
                // reaches the file. If the file cannot be opened, a message is printed and no
                // receipt is built.
                PdfWriter.getInstance(document, new FileOutputStream(pdfNewFile));
            } catch (FileNotFoundException fileNotFoundException) {
                System.out.println("No such file was found to generate the PDF " +
                        "(No se encontró el fichero para generar el pdf)" + fileNotFoundException);
                return;
            }
            // Nothing can be added to the document until it is open.
            document.open();

            Image logo = null;
            try {
                // If the image cannot be read, logo stays null and the receipt is built without
                // it.
                logo = Image.getInstance("path/to/your/logo.png");
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (logo != null) {
                // Fits the image inside a 100 by 100 point box while keeping its aspect ratio.
                logo.scaleToFit(100, 100); // Ajustar el tamaño si es necesario
                logo.setAlignment(Element.ALIGN_CENTER);
                document.add(logo);
            }
            Paragraph title = new Paragraph("Recibo de Compra");
            title.setAlignment(Element.ALIGN_CENTER);
            document.add(title);

            // Agregar información relevante, como detalle del cliente, fecha, etc.
            document.add(new Paragraph("Cliente: Juan Pérez"));
            document.add(new Paragraph("Fecha: 03 de Agosto de 2023"));

            // Agregar una línea separadora
            document.add(new Paragraph("---------------------------"));

            // Agregar un encabezado para los productos o servicios
            document.add(new Paragraph("Descripción\t\tCantidad\t\tPrecio"));

            document.add(new Paragraph("Producto A\t\t1\t\t$10.00"));
            document.add(new Paragraph("Producto B\t\t2\t\t$15.00"));
            document.add(new Paragraph("Producto C\t\t3\t\t$20.00"));

            // Agregar otra línea separadora
            document.add(new Paragraph("---------------------------"));

            // Agregar el total al recibo
            document.add(new Paragraph("Total:\t\t\t\t\t$85.00"));

            // Cerrar el documento
            document.close();
            // This is printed only after close() has finished writing the file.
            System.out.println("Your PDF file has been generated!(¡Se ha generado tu hoja PDF!");
        } catch (DocumentException documentException) {
            System.out.println("The file not exists (Se ha producido un error al generar un documento): " + documentException);
        }
    }
}
