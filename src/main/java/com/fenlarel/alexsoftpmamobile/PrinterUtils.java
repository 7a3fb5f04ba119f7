/*
 * Turns one stored sales or collection document into printer output. printfac reads the document's
 * rows from scxcd01 and looks for a printer address in scxcultdoc. With an address, it serializes
 * the rows into an underscore-separated message of record strings and sends it over TCP. Without
 * one, it renders ESC/POS formatted text on the first paired Bluetooth printer. GCUFE builds a
 * fixed-width document key and appends a weighted check digit. The other static helpers clear text
 * views, show a centered custom toast, disconnect a device connection, and run an asynchronous TCP
 * print whose content getAsyncEscPosPrinterx builds.
 */
package com.fenlarel.alexsoftpmamobile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlarel.alexsoftpmamobile.appnotificaciones.DeviceManager;
import com.fenlarel.alexsoftpmamobile.async.AsyncEscPosPrint;
import com.fenlarel.alexsoftpmamobile.async.AsyncEscPosPrinter;
import com.fenlarel.alexsoftpmamobile.async.AsyncTcpEscPosPrint;
import com.fenlarel.alexsoftpmamobile.connection.DeviceConnection;
import com.fenlarel.alexsoftpmamobile.connection.bluetooth.BluetoothConnection;
import com.fenlarel.alexsoftpmamobile.connection.bluetooth.BluetoothPrintersConnections;
import com.fenlarel.alexsoftpmamobile.connection.tcp.TcpConnection;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosBarcodeException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosConnectionException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosEncodingException;
import com.fenlarel.alexsoftpmamobile.exceptions.EscPosParserException;
import com.fenlarel.alexsoftpmamobile.textparser.PrinterTextParserImg;

import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class PrinterUtils {
    /**
     * Request code passed to requestPermissions when the Bluetooth permission is missing; the
     * activity's permission-result callback receives this same value back.
     */
    private static final int PERMISSION_BLUETOOTH = 1;
    /**
     * Everything lives in local variables, so nothing carries over between calls. Rows are
     * filtered by the company RUC and the seller number from GlobalValues plus numdoc. A numdoc
     * containing ">IMPRI:" is treated as ready-made content, not as a document number. On the
     * Bluetooth path the method returns right after requesting a missing permission, so the caller
     * has to call again once it is granted.
     */
    public  void  printfac( Activity activity, String numdoc) {
        double vtot = 0;
        int totalCantidad = 0;
        double totalLibrasSuma = 0.0;
        String globalClientec = "";
        String HoraDoc="";
        String Detalles = "";
        String DatosCliente = "";
        String CodCli = "";
        String fechaOriginal = "";
        String fechaFormateada = "";
        String Tipov="";
        String codtran="";
        String ref = "";
        String Cufe1="ClaveAcceso";
        Context cc =activity.getApplicationContext();
        new DbContactos(cc);

        Context appContext = activity.getApplicationContext();
        DbHelper dbHelper = new DbHelper(appContext);
        SQLiteDatabase db_orden = dbHelper.getWritableDatabase();

        // An empty numdoc becomes "0" so the CAST(? AS NUMERIC) parameters in the queries below
        // still receive a number.
        if (numdoc.isEmpty() || numdoc.equals("")) {
            numdoc = "0"; // Si está vacío, asignar "0"
        }

        // The logo file name is the company RUC followed by "BN.jpg"; the image is only used in
        // the Bluetooth tickets.
        Drawable imagen = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(
                cc,
                GlobalValues.getInstance().getRuc().toString()+"BN.jpg",
                DisplayMetrics.DENSITY_DEFAULT
        );

        String GlobalIp="";
        // The vendedor column of the company's row with TIPO 'IP' holds the printer address. Only
        // the first matching row is read, and having no row leaves GlobalIp empty, which selects
        // Bluetooth.
        Cursor cursorPrt = db_orden .rawQuery("SELECT vendedor FROM scxcultdoc WHERE ruccia =? AND  TIPO IN ('IP')", new String[]{GlobalValues.getInstance().getRuc()});
        if (cursorPrt.moveToFirst()) {
            GlobalIp = cursorPrt.getString(0);
        }
        cursorPrt.close();
        Log.d("socketx", "1");
        // When a printer address is stored, the document is sent to it over TCP on port 2727.
        // Without a row it prints over Bluetooth.
        if(!GlobalIp.isEmpty()) {
            // Establece la dirección IP del servidor y el puerto
            String serverIpAddress = GlobalIp.toString();
            int SERVER_PORT = 2727;
            TcpClient tcpClient = new TcpClient(serverIpAddress, SERVER_PORT);
            // Ready-made content skips the database entirely and is forwarded with a leading "_"
            // instead of being built from rows.
            if (numdoc.contains(">IMPRI:")) {

                tcpClient.sendMessage("_"+numdoc);
            }else {
                Log.d("socketx", "2");
                // Quantity, unit price and total of the current detail row; they are reassigned
                // for every detail row of the loop below.
                Double tocant = 0.00;
                Double toprun=0.00;
                Double topto=0.00;
                // Códigos de artículo que se venden por docena
                String ajus = "-80-81-82-83-84-85-86-87-88-89-";
                // The formatted current time is computed here but never placed in the message.
                Date fechaHoraActual = new Date();
                SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String fechaHoraFormateada = formato.format(fechaHoraActual);
                String tocan = "0.00";
                DecimalFormat df2 = new DecimalFormat("0.00"); // Formato deseado para cantidad (2 decimales)
                DecimalFormat df4 = new DecimalFormat("0.0000"); // Formato deseado para prun (4 decimales)
                String msnString = "";
                String RefDoc = "";
                String cufe = "";
                String fechaCufe = "";

                // ikey is the first five IMEI characters plus "<" when the licence value contains
                // K, otherwise ">". substring(0, 5) needs an IMEI of at least five characters or
                // it throws. The key is prefixed to the seller name in the CXCFAC, CXCMOV and
                // CXCDET records.
                String ikey = GlobalValues.getInstance().getImei().toString().substring(0, 5);
                if (GlobalValues.getInstance().getElic().toUpperCase().contains("K")) {
                    ikey=ikey+"<";
                }else{
                    ikey=ikey+">";
                }
                // The 70 zeros appended to descripcion let the fixed slices below (up to index 66)
                // run on short descriptions without going past the end, so only a value longer
                // than 70 carries a description. Columns used later: 15 nvend, 16 vend, 17 cia,
                // 18 lng, 19 lat.
                Cursor cursorDet = db_orden.rawQuery("SELECT  descripcion || '0000000000000000000000000000000000000000000000000000000000000000000000',codigo,cantidad,precioun,total,orden,ctaclien,codtran,tipo,fecha,estab,punto,numdoc,orden,nombre,nvend,vend,cia,lng,lat FROM scxcd01 where vend=CAST(? AS NUMERIC) and  ruccia=? and numdoc=CAST(? AS NUMERIC)  order by orden ", new String[]{String.valueOf(GlobalValues.getInstance().getNvend()), GlobalValues.getInstance().getRuc(), numdoc});
                // Rows come in orden order. A row whose orden is "0" is the document header and
                // produces the client, payment, invoice and optional movement records; every other
                // row produces one CXCDET record.
                if (cursorDet.moveToFirst()) {
                    do {
                        // iver is column 16 (vend) and is written as a bare number into the FACT,
                        // MOV and DET records.
                        String  iver =cursorDet.getString(16);
                        String fecha =cursorDet.getString(9);
                        String cufeo = "";
                        String nf = "0";
                        // nform zero-pads estab to 1 digit, punto to 2 and numdoc to 6. For
                        // example, 1, 2 and 345 give "102000345". Wider values are kept in full
                        // rather than cut. A non-numeric column throws NumberFormatException and
                        // aborts the whole send.
                        String nform =String.format("%01d%02d%06d", Integer.parseInt( cursorDet.getString(10)),Integer.parseInt(cursorDet.getString(11)), Integer.parseInt( cursorDet.getString(12)));

                        if (cursorDet.getString(5).equals("0")) {//CASO CXC

                            String formatoEntrada = "yyyy-MM-dd"; // Formato de la fecha original
                            String formatoSalida = "yyyyMMdd";    // Formato al que quieres convertirla

                            SimpleDateFormat sdfEntrada = new SimpleDateFormat(formatoEntrada);
                            SimpleDateFormat sdfSalida = new SimpleDateFormat(formatoSalida);
                            try {
                                // Parsear la fecha original como una instancia de Date
                                Date fechaParseada = sdfEntrada.parse(fecha);

                                // Formatear la fecha como una cadena en el formato de salida
                                fechaCufe = sdfSalida.format(fechaParseada);

                            } catch (ParseException e) {
                                // Si la fecha no es válida se conserva la anterior
                            }

                            ////CALCULAMOS EL CUFE SI ES FE
                            if (cursorDet.getString(0).length() > 70) {
                                // For a key description starting with "FE", the key is characters
                                // 28-39 followed by 50-65, and nf is the ten characters 40-49
                                // between them. The 70-zero padding keeps these slices in range.
                                if (cursorDet.getString(0).substring(0, 2).equals("FE")) {
                                    cufe = cursorDet.getString(0).substring(28, 40) + cursorDet.getString(0).substring(50, 53) + cursorDet.getString(0).substring(53, 66);
                                    cufeo = cursorDet.getString(0);
                                    nf = cursorDet.getString(0).substring(40, 50);
                                } else {
                                    // Any other long description keeps its first 45 characters as
                                    // the key. nf takes everything from index 46 to the end, so it
                                    // also includes the padding zeros.
                                    cufe = cursorDet.getString(0).substring(0, 45);
                                    cufeo = cursorDet.getString(0);
                                    nf = cursorDet.getString(0).substring(46, cursorDet.getString(0).length());

                                }
                            } else {

                                // Without a long description, the key falls back to estab +
                                // fechaCufe (yyyyMMdd) + punto. This happens only if no earlier
                                // header row already set it, because cufe is declared outside the
                                // loop.
                                if (cufe.equals("")) {
                                    cufe = cursorDet.getString(10) + fechaCufe + cursorDet.getString(11);
                                }
                            }

                            String tipov;
                            // For codtran FA, tipo "0" means CONTADO. For any other codtran, tipo
                            // "2" means CONTADO. Everything else is CREDITO, and only CREDITO
                            // headers emit a CXCMOV record below.
                            if (cursorDet.getString(7).equals("FA")) {
                                if (cursorDet.getString(8).equals("0")) {
                                    tipov = "CONTADO";
                                } else {
                                    tipov = "CREDITO";
                                }

                            } else {
                                if (cursorDet.getString(8).equals("2")) {
                                    tipov = "CONTADO";
                                } else {
                                    tipov = "CREDITO";
                                }

                            }

                            // On the header row, cantidad and precioun carry underscore-separated
                            // amount lists rather than a quantity and a price. A null column is
                            // replaced by an all-zero list of six or nine fields so every index
                            // read below exists. The trailing "_" of the nine-field default
                            // produces no extra element because split drops trailing empty
                            // strings.
                            String prun = cursorDet.getString(2);
                            String prto = cursorDet.getString(3);

                            if (prun == null) {
                                prun = "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00";
                            }
                            if (prto == null) {
                                prto = "0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_0000000.00_";
                            }

// Dividir las cadenas en partes utilizando "_"
                            String[] datosprun = prun.split("_");
                            String[] datosprto = prto.split("_");

                            // Fields 0-2 of the first list go to itbm07, itbm10 and itbm15, and
                            // fields 3-5 go to Grav07, Grav10 and Grav15. A stored list with fewer
                            // than six fields throws ArrayIndexOutOfBoundsException.
                            double itbm07 = Double.parseDouble(datosprun[0]);
                            double itbm10 = Double.parseDouble(datosprun[1]);
                            double itbm15 = Double.parseDouble(datosprun[2]);

                            double Grav07 = Double.parseDouble(datosprun[3]);
                            double Grav10 = Double.parseDouble(datosprun[4]);
                            double Grav15 = Double.parseDouble(datosprun[5]);

                            // Of the nine-field list, field 0 is PagaAC and field 8 is PagaSALDO.
                            // Fields 1-6 are the six payment amounts of the PAGOOT record, and
                            // field 7 is never read.
                            double PagaAC = Double.parseDouble(datosprto[0]);
                            double PagaSALDO = Double.parseDouble(datosprto[8]);


                            // Two right-aligned ten-wide columns, each followed by "|". For
                            // example, 12.5 and 0 give "     12.50|      0.00|". String.format
                            // uses the default locale, so the decimal separator follows the device
                            // setting.
                            String formattedValue = String.format("%10.2f|%10.2f|", PagaAC, PagaSALDO);
                            //Crear Cliente si existe

                            String queryCreate = "SELECT ctaclien, nombre, telefono, correo_electronico, ruc, dv, direccion, lat, LNG, saldo, vend, ruta, UbicGeo FROM t_contactos WHERE ruccia = ? AND ctaclien = ?";
                            String rucCliente = "";
                            String dv = "0";
                            // The client is looked up by the ctaclien in column 6. When it is not
                            // found, no CXCCLI record is written, rucCliente stays "" and dv stays
                            // "0".
                            Cursor cursorCreate = db_orden.rawQuery(queryCreate, new String[]{GlobalValues.getInstance().getRuc(), cursorDet.getString(6)});


                            if (cursorCreate.moveToFirst()) {
                                LocalDateTime now = LocalDateTime.now();
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a");
                                String fechaHoraTexto = now.format(formatter);

                                // xcli is cia + "-" + ctaclien, right-aligned to at least 12
                                // characters. The padded form follows "CXCCLI:" and the trimmed
                                // form goes inside the value list.
                                String xcli = String.format("%12s", GlobalValues.getInstance().getCia().toString() + "-" + getColumnString(cursorCreate, "ctaclien"));
                                rucCliente = getColumnString(cursorCreate, "ruc");

                                // dv is normalized to "number.number": null or empty becomes
                                // "0.3", and a value with no dot gets ".3" appended. For example,
                                // "45" becomes "45.3", which splits into nnumero 45 and ntexto 3.
                                // Non-numeric parts throw NumberFormatException. The normalized dv
                                // is also written as a bare number into CXCFAC.
                                dv = getColumnString(cursorCreate, "dv");
                                if (dv != null) {
                                    if (dv.isEmpty()) {
                                        dv = "0.3";
                                    }
                                } else {
                                    dv = "0.3";
                                }

                                if (!dv.contains(".")) {
                                    dv = dv + ".3";
                                }
                                String[] letra = dv.split("\\."); // Escapar el punto
// Extraer la parte numérica y la parte después del punto
                                String numero = letra[0]; // Parte numérica
                                int nnumero = Integer.parseInt(numero);
                                String texto = letra[1]; // Parte después del punto
                                int ntexto = Integer.parseInt(texto);

                                // ntexto goes before the client name and nnumero after the ruc.
                                // Name and address are upper-cased, and every record appended to
                                // msnString ends with "_".
                                String cadenaCLI = "CXCCLI:" + xcli + "('" + xcli.trim() + "'," + ntexto + ", '" + getColumnString(cursorCreate, "nombre").toUpperCase() + "', '" + getColumnString(cursorCreate, "direccion").toUpperCase() + "', '" + rucCliente + "', " + nnumero + ", '" + getColumnString(cursorCreate, "telefono") + "', '000000000000000000000000000000', 0, 0, '22/12/20239:', 0, '" + getColumnString(cursorCreate, "correo_electronico") + "', '', '', '', '22/12/20239:13:30 a.', '" + getColumnString(cursorCreate, "UbicGeo") + "', 0)";

                                msnString = msnString + cadenaCLI + '_';

                            }
                            cursorCreate.close();

                            // cia is column 17 and heads the PAGOOT, CXCFAC, CXCMOV and CXCDET
                            // value lists.
                            String cia = cursorDet.getString(17);
                            double pago1 = Double.parseDouble(datosprto[1]);
                            double pago2 = Double.parseDouble(datosprto[2]);
                            double pago3 = Double.parseDouble(datosprto[3]);
                            double pago4 = Double.parseDouble(datosprto[4]);
                            double pago5 = Double.parseDouble(datosprto[5]);
                            double pago6 = Double.parseDouble(datosprto[6]);

                            String cadenaPAGO = "PAGOOT:('" + cia + "', 0, '" + fecha + "'," + nform + "," + pago1 + ", " + pago2 + ", " + pago3 + ", " + pago4 + ", " + pago5 + ", " + pago6 + ", 0, 0, '0', '', '', '" + formattedValue + "', '9336', '2022-07-07', 'Bancos', 'X', 0)";

                            msnString = msnString + cadenaPAGO + "_";


                            // saldo1 is the document total less the three itbm amounts. For
                            // example, 107.00 - 7.00 - 0 - 0 gives 100.0. Doubles are concatenated
                            // through Double.toString, so the record shows "100.0".
                            double totalDoc = Double.parseDouble(cursorDet.getString(4));
                            double saldo1 = totalDoc - itbm07 - itbm10 - itbm15;

                            String cadenaFACT = "CXCFAC:('" + cursorDet.getString(17) + "', '" + cursorDet.getString(7) + "'," + nform + ", 0, " + iver + ", 1, " + cursorDet.getString(8) + ", '" + cursorDet.getString(6) + "'," + cursorDet.getString(4) + ", 0.00000, '', '', '" + cursorDet.getString(14) + "'," + saldo1 + "," + itbm07 + "," + itbm10 + "," + itbm15 + ", '" + fecha + "', '" + cufeo + "', '', 0, 0, 0," + Grav07 + "," + Grav10 + "," + Grav15 + ", '111023 13543', '" + ikey + cursorDet.getString(15) + "', 0, 0, 0, 0," + nf + ", 0, '" + rucCliente + "'," + dv + ", 0, 0, '" + cufe + "') ";
                            // RefDoc is cia + codtran + nform. Each header row overwrites it, and
                            // the final message is framed with the value left by the last header.
                            RefDoc = cursorDet.getString(17) + cursorDet.getString(7) + nform;
                            msnString = msnString + cadenaFACT + "_";

                            // The movement record marks FA documents with "D" and all other
                            // codtran values with "C".
                            if (!tipov.toString().equals("CONTADO")) {
                                String cadenaMOV = "CXCMOV:('" + cursorDet.getString(17) + "', '" + cursorDet.getString(7) + "'," + nform + ", 0, " + iver + ", 1, '" + cursorDet.getString(6) + "'," + cursorDet.getString(4) + ", 0.00000, 0.00000, '" + fecha + "', '" + (cursorDet.getString(7).equals("FA") ? "D" : "C") + "', 'CXC.', '', '" + ikey + cursorDet.getString(15) + "', 0)";
                                msnString = msnString + cadenaMOV + "_";
                            }

                        } else {
                            // Línea de detalle
                            String cant = cursorDet.getString(2);
                            String prun = cursorDet.getString(3);
                            String prto = cursorDet.getString(4);
                            // Detail rows read the lng and lat columns into pagaitbm and titbm and
                            // pass them unchanged into CXCDET.
                            String pagaitbm = cursorDet.getString(18);
                            String titbm = cursorDet.getString(19);

                            // A null quantity, price or total is read as "0.00", so parseDouble
                            // never sees null.
                            if (cant == null) {cant = tocan;}
                            if (prun == null) {prun = tocan;}
                            if (prto == null) {prto = tocan;}

                            tocant = Double.parseDouble(cant);
                            toprun = Double.parseDouble(prun);
                            topto = Double.parseDouble(prto);
                            // With a K licence and a nonzero quantity there are two cases. If the
                            // code, zero-padded to two digits and followed by "-", occurs in ajus,
                            // the quantity is divided by 100 and the price multiplied by 12; code
                            // 85 with 300 at 1.5 becomes 3.0 at 18.0. Any other code has its
                            // quantity multiplied by 2.20462262 and its price recomputed as
                            // total/quantity; 10 with a total of 22.05 gives 22.0462262 at about
                            // 1.0002.
                            if (GlobalValues.getInstance().getElic().toUpperCase().contains("K")) {

                                if (tocant != 0) {
                                    if (ajus.contains((cursorDet.getString(1).toString().length() == 1 ? "0" : "") + cursorDet.getString(1) + "-")) {
                                        tocant = tocant / 100;
                                        toprun = toprun * 12;
                                    } else {
                                        tocant = tocant * 2.20462262;
                                        toprun = topto / tocant;
                                    }

                                }
                            } else {
                                // Without a K licence the values stay as stored, except that a
                                // zero quantity forces the unit price to 0.
                                if (tocant == 0) {
                                    toprun = 0.0;
                                }
                            }

                            // DecimalFormat rounds HALF_EVEN, so 22.0462262 becomes "22.05" and
                            // 1.0001712 becomes "1.0002". The raw cantidad and precioun columns
                            // are also repeated unformatted later in the same record.
                            String formattedCant = df2.format(tocant);
                            String formattedPrun = df4.format(toprun);

                            String cadenaDET = "CXCDET:('" + cursorDet.getString(17) + "', '" + cursorDet.getString(7) + "'," + nform + ",0," + cursorDet.getString(8) + ", " + iver + ",1, '" + cursorDet.getString(6) + "', " + cursorDet.getString(1) + ", 10, 10," + cursorDet.getString(5) + "," + formattedCant + "," + formattedPrun + "," + String.valueOf(topto) + ",0, '" + pagaitbm + "', '" + fecha + "', 0, '41101', '1900-01-01', 0, '0', '" + cursorDet.getString(14) + "', " + cursorDet.getString(2) + ", " + cursorDet.getString(3) + "," + titbm + ", 0, '0', 0, 0, '" + ikey + cursorDet.getString(15) + "')";

                            msnString = msnString + cadenaDET + "_";
                        }

                    } while (cursorDet.moveToNext());
                }
                cursorDet.close();


                // Message layout: "_#DOCTO:" + RefDoc + "_", then each record followed by "_",
                // then "#IMPRI:" + RefDoc. With no header row, both RefDoc slots are empty.
                String msn = "_#DOCTO:" + RefDoc + "_" + msnString + "#IMPRI:" + RefDoc;
                tcpClient.sendMessage(msn);
            }
        }else {
            Context context = cc;

            // Only the legacy BLUETOOTH permission is checked. When it is missing, the request is
            // made and nothing is printed on this call.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.BLUETOOTH}, PERMISSION_BLUETOOTH);
                return;
            }

            BluetoothConnection connection = null;
            try {
                // The first paired device is used without any choice. The connection is kept so
                // the finally block can release it.
                connection = BluetoothPrintersConnections.selectFirstPaired();

                EscPosPrinter printer = new EscPosPrinter(connection, 203, 48f, 32);

                if (numdoc.contains(">IMPRI:")) {
                    // ">IMPRI:" is seven characters long, so when numdoc starts with it,
                    // substring(7) prints exactly the text after the marker.
                    printer.printFormattedTextAndCut(numdoc.substring(7));
                } else {
                    // The collection (mortality) layout is chosen wherever the upper-cased licence
                    // value is found inside celt, for example "M". Any other licence gets the
                    // sales layout.
                    String celt = "M~";// ELIC

                    // This query orders columns differently from the TCP one: ctaclien is 5, orden
                    // 6, and hora is added at 14.
                    Cursor cursorDET = db_orden.rawQuery("SELECT descripcion,codigo,cantidad,precioun,total,ctaclien,orden,codtran,tipo,fecha,estab,punto,numdoc,nombre,hora FROM scxcd01 WHERE  ruccia=? and vend=CAST(? AS NUMERIC) and  numdoc=CAST(? AS NUMERIC)  order by orden  ", new String[]{GlobalValues.getInstance().getRuc(), String.valueOf(GlobalValues.getInstance().getNvend()), numdoc});
                    if (cursorDET.moveToFirst()) {
                        Log.e("ERRORPRINT","1");
                        do {
                            // orden is parsed as a double. Rows above zero are item lines, and a
                            // zero or negative orden marks the header row.
                            double orden=Double.parseDouble(cursorDET.getString(6));
                            if(orden>0){
                                //SI ES DE RECOLECCION
                                if (celt.contains(GlobalValues.getInstance().getElic().toUpperCase())) {
                                    // In this layout the line's amount columns are swapped: prln
                                    // takes total (column 4) and prto takes precioun (column 3).
                                    // totalLibrasSuma therefore accumulates precioun.
                                    String deta = (cursorDET.getString(0));//DESCRIPCION
                                    String codgo=(cursorDET.getString(1).trim());
                                    int cant=(cursorDET.getInt(2));
                                    double prln=(cursorDET.getDouble(4));
                                    double prto=(cursorDET.getDouble(3));
                                    totalCantidad =totalCantidad + cant;
                                    totalLibrasSuma=totalLibrasSuma + prto;
                                    // The description is cut or padded to exactly ten characters.
                                    // Code "7", "ABC", 3, 4.5 and 1.25 render as "7 |ABC       |3
                                    // |4.50 |1.25   " plus a line separator.
                                    deta=String.format("%-10s", deta.length() > 10 ? deta.substring(0, 10) : deta);
                                    Detalles += String.format("%-2s|%s|%-4d|%-5.2f|%-7.2f%n",codgo.trim(),deta,cant, prln,prto);
                                }else{
                                    // The sales layout adds each line's total to vtot. It prints
                                    // two lines per item: the bold description with the
                                    // right-aligned total, then the code and quantity x price.
                                    double catp=(Double.parseDouble(cursorDET.getString(4)));
                                    vtot=vtot+catp;
                                    Detalles += "[L]<b>" + cursorDET.getString(0) + "</b>" + "[R]" + String.format("%.2f", catp) + "\n" +"[L] COD: " + cursorDET.getString(1) + "    " + cursorDET.getString(2)+ " x " + cursorDET.getString(3)+"[R]\n";
                                }


                            }else{
//PARA CAPT DE DOCUMENTO
                                codtran=cursorDET.getString(7);
                                // The header row supplies codtran, the date in two formats, the
                                // time, the payment type, the client code and the nombre field
                                // used for client data below.
                                fechaOriginal=cursorDET.getString(9);
                                HoraDoc=cursorDET.getString(14);
                                fechaFormateada = DeviceManager.formatearFecha(fechaOriginal, "dd-MM-yyyy");

                                if (cursorDET.getString(7).equals("FA")) {
                                    Tipov = cursorDET.getString(8).equals("0") ? "CONTADO":"CREDITO" ;
                                }else{
                                    Tipov = cursorDET.getString(8).equals("2") ? "CONTADO":"CREDITO" ;
                                }

                                CodCli = (cursorDET.getString(5));
                                globalClientec = cursorDET.getString(13);
                                // Cufe1 keeps the description only when it has at least 50
                                // characters, which the later substring(40, 50) for NUMERO needs.
                                // Otherwise it becomes "VALOR_INVALIDO".
                                if (cursorDET.getString(0) != null && cursorDET.getString(0).length() >= 50) {
                                    Cufe1 = cursorDET.getString(0);
                                } else {
                                    Cufe1 = "VALOR_INVALIDO";
                                }
                                // ref uses the same 1-2-6 digit zero padding as nform on the TCP
                                // path.
                                ref=String.format("%01d%02d%06d", Integer.parseInt( cursorDET.getString(10)),Integer.parseInt(cursorDET.getString(11)), Integer.parseInt( cursorDET.getString(12)));

                            }
                        } while (cursorDET.moveToNext());

                        // The totals line is added only in the collection layout and only when at
                        // least one row was read.
                        if (celt.contains(GlobalValues.getInstance().getElic().toUpperCase())) {
                            Detalles = Detalles + "[L]--------------------------------\n"
                                    + String.format("%-2s|%-10s|%-4d|%-5s|%-7.2f%n", "  ", "TOTAL", totalCantidad, " ", totalLibrasSuma);
                        }
                    }
                    cursorDET.close();

                    String xnombre = "";
                    Log.e("ERRORPRINT", "2");
                    // A nombre containing "~" is read as ruc~ctacli~dv~name~phone~email. Missing
                    // trailing fields become empty, and phone or email lines are printed only when
                    // non-empty. A nombre without "~" triggers a t_contactos lookup by CodCli
                    // instead.
                    if (globalClientec != null && !globalClientec.isEmpty()) {
                        if (globalClientec.contains("~")) {
                            String[] xparte = globalClientec.split("~");
                            String ruc="";
                            String ctacli="";
                            String dv="";
                            if (xparte.length > 0) {
                                ruc= xparte[0];
                            }
                            if (xparte.length > 1) {
                                ctacli= xparte[1];
                            }
                            if (xparte.length > 2) {
                                dv= xparte[2];
                            }
                            String nombre = xparte.length > 3 ? xparte[3] : "";
                            String telefono = xparte.length > 4 ? xparte[4] : "";
                            String correo = xparte.length > 5 ? xparte[5] : "";
                            xnombre = nombre;
                            DatosCliente = "[L]" + nombre + "\n"
                                    + (telefono.length() >= 1 ? "[L]Telef: " + telefono + "\n" : "")
                                    + (correo.length() >= 1 ? "[L]email: " + correo + "\n" : "");
                        } else {
                            Cursor cursorCli = db_orden.rawQuery("SELECT ctaclien,nombre,telefono,correo_electronico,direccion FROM t_contactos where ruccia=? and ctaclien=?", new String[]{GlobalValues.getInstance().getRuc(), String.valueOf(CodCli)});
                            if (cursorCli.moveToFirst()) {
                                xnombre = cursorCli.getString(1);
                                if (celt.contains(GlobalValues.getInstance().getElic().toUpperCase())) {
                                    // The collection layout prints the address column labelled
                                    // "encargado", while the sales layout prints phone and email.
                                    DatosCliente = "[L]" + cursorCli.getString(1) + "\n"
                                            + (cursorCli.getString(4).length() >= 1 ? "[L]encargado: " + cursorCli.getString(4) + "\n" : "");
                                } else {
                                    DatosCliente = "[L]" + cursorCli.getString(1) + "\n"
                                            + (cursorCli.getString(2).length() >= 1 ? "[L]Telef: " + cursorCli.getString(2) + "\n" : "")
                                            + (cursorCli.getString(3).length() >= 1 ? "[L]email: " + cursorCli.getString(3) + "\n" : "");
                                }
                            }
                            cursorCli.close();
                        }
                    }

                    // An empty EFE value selects the first consultation address and any other
                    // value selects the second. The QR payload is that address followed by Cufe1.
                    String httpmef;
                    if (GlobalValues.getInstance().getEFE().toString().equals("")) {
                        httpmef = "https://dgi-fep-test.mef.gob.pa:40001/Consultas/FacturasPorCUFE/";
                    } else {
                        httpmef = "https://dgi-fep.mef.gob.pa/Consultas/FacturasPorCUFE/";
                    }
                    String qrData = httpmef + Cufe1;

                    String Encabezado;
                    // The collection header titles the ticket REGISTRO for FA and ANULACION
                    // otherwise. The sales header lists company contact data, its title reads
                    // FACTURA for FA and NCREDITO otherwise, and NUMERO shows Cufe1 characters
                    // 40-49 unless the key was invalid.
                    if (celt.contains(GlobalValues.getInstance().getElic().toUpperCase())) {
                        Encabezado = "[C]<b><font size='tall'>COMPROBANTE DE MORTALIDAD</font></b>\n[L]RUC:" + GlobalValues.getInstance().getRuc()
                                + " DV" + GlobalValues.getInstance().getDv()
                                + "\n[L]" + GlobalValues.getInstance().getNcia()
                                + "\n[C]<b>" + (GlobalValues.getInstance().getEFE().toString().equals("") ? "" : "")
                                + (codtran.equals("FA") ? "REGISTRO" : "ANULACION")
                                + " </b>\n[L]<b>FECHA:</b>" + fechaFormateada
                                + "\n[L]<b>Estab.:</b>" + GlobalValues.getInstance().getEstab()
                                + " <b>Pto:</b>" + GlobalValues.getInstance().getPunto()
                                + " RF:" + numdoc
                                + "\n[L]<b>Vendr.:</b>" + GlobalValues.getInstance().getNvend()
                                + " " + GlobalValues.getInstance().getNus() + "";
                    } else {
                        Encabezado = "[C]<b><font size='tall'>" + (GlobalValues.getInstance().getEFE().toString().equals("") ? "DGI" : "DGI")
                                + "</font></b>\n[L]RUC:" + GlobalValues.getInstance().getRuc()
                                + " DV" + GlobalValues.getInstance().getDv()
                                + "\n[L]" + GlobalValues.getInstance().getNcia()
                                + "\n[L]DIR:" + GlobalValues.getInstance().getDire()
                                + "\n[L]TELEFONOS:" + GlobalValues.getInstance().getTelf() + "\n"
                                + (GlobalValues.getInstance().getEmail1().length() >= 1 ? "[L]email:" + GlobalValues.getInstance().getEmail1() + "\n" : "")
                                + (GlobalValues.getInstance().getEmail2().length() >= 1 ? "[L]email:" + GlobalValues.getInstance().getEmail2() + "\n" : "")
                                + "[L]\n[C]<b>" + (GlobalValues.getInstance().getEFE().toString().equals("") ? "" : "")
                                + "Comprobante Auxiliar de</b>\n[C]<b>" + (GlobalValues.getInstance().getEFE().toString().equals("") ? "" : "")
                                + (codtran.equals("FA") ? "FACTURA" : "NCREDITO")
                                + " ELECTRONICA</b>\n[L]<b>FECHA:</b>" + fechaFormateada
                                + " <b>TIPO:</b>" + Tipov
                                + "\n[L]<b>HORA :</b>" + HoraDoc
                                + "   <b>NUMERO:</b>" + (Cufe1.equals("VALOR_INVALIDO") ? "          " : Cufe1.substring(40, 50))
                                + "\n[L]<b>Estab.:</b>" + GlobalValues.getInstance().getEstab()
                                + " <b>Pto:</b>" + GlobalValues.getInstance().getPunto()
                                + " RF:" + numdoc
                                + "\n[L]<b>Vendr.:</b>" + GlobalValues.getInstance().getNvend()
                                + " " + GlobalValues.getInstance().getNus() + "";
                    }
                    Log.e("ERRORPRINT", "3");
                    Log.e("ERRORPRINT", "4");

                    // Both layouts start with the stored logo and end with an RF line: the date as
                    // dd-MM-yy, codtran, "*" when EFE is empty or "-" otherwise, then ref and
                    // Tipov.
                    if (celt.contains(GlobalValues.getInstance().getElic().toUpperCase())) {
                        printer.printFormattedTextAndCut("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, imagen) + "</img>\n[L]\n"
                                + Encabezado
                                + "\n\n[L]<b>CLIENTE:</b> <u>" + CodCli + "</u>\n"
                                + DatosCliente
                                + "[L]________________________________\n[L]"
                                + String.format("%-2s|%-10s|%-4s|%-5s|%-7s", "ID", "DETALLE", "[R]Cant", "Prom", "Total")
                                + "[L]------------------------------\n"
                                + Detalles
                                + "[L]________________________________\n[L]Verifique si los datos fueron   correctamente reportados por el encargado de la recoleccion.\n[C]<b>________________________________</b>\n[L]<b>RF:"
                                + DeviceManager.formatearFecha(fechaOriginal, "dd-MM-yy") + " " + codtran
                                + (GlobalValues.getInstance().getEFE().toString().equals("") ? "*" : "-")
                                + ref + " " + Tipov + "</b>\n"
                                + ((CodCli + xnombre).length() >= 1 ? "[L]CL:" + CodCli + " " + xnombre : "")
                                + "\n[C]<b> * GRACIAS POR SU INFORMACION * </b>");
                    }else{
                        printer.printFormattedTextAndCut("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, imagen) + "</img>\n[L]\n"
                                + Encabezado
                                + "\n\n[L]<b>CLIENTE:</b> <u>" + CodCli + "</u>\n"
                                + DatosCliente
                                + "[L]________________________________\n[L]Description [R]Total\n[L]--------------------------------\n"
                                + Detalles
                                + "[L]________________________________\n[L]TOTAL [R]<b>" + String.format("%.2f", vtot)
                                + "</b>\n[L]Total Pagado [R]" + String.format("%.2f", vtot)
                                + "\n[L]<________________________________<\n[L]CAFE de emison previa.Su facturaesta disponible, media hora des-pues de la venta o al final del siguiente dia. Consulte en "
                                + httpmef + " usando el CUFE " + (Cufe1.equals("") ? "" : Cufe1)
                                + " o escaneando el codigo QR \n[C]<qrcode size='20'>" + qrData
                                + "</qrcode>\n[C]<b>________________________________</b>\n[C]<img>"
                                + PrinterTextParserImg.bitmapToHexadecimalString(printer, context.getResources().getDrawableForDensity(R.mipmap.linefinal, DisplayMetrics.DENSITY_DEFAULT))
                                + "</img>\n[L]Doc. validado por SATCOMLA S.A. con RUC 155680264-2-2019, Prov. Aut. Calificado, Res.No.201-0040de 04/01/2022\n[L]<b>RF:"
                                + DeviceManager.formatearFecha(fechaOriginal, "dd-MM-yy") + " " + codtran
                                + (GlobalValues.getInstance().getEFE().toString().equals("") ? "*" : "-")
                                + ref + " " + Tipov + "</b>\n"
                                + ((CodCli + xnombre).length() >= 1 ? "[L]CL:" + CodCli + " " + xnombre : "")
                                + "\n[C]<b> *** GRACIAS POR SU COMPRA *** </b>");
                        // After the cut ticket, the sales layout prints one more line image
                        // without cutting.
                        printer.printFormattedText("[C]<b> </b>\n[C]<img>"
                                + PrinterTextParserImg.bitmapToHexadecimalString(printer, context.getResources().getDrawableForDensity(R.mipmap.linefinal, DisplayMetrics.DENSITY_DEFAULT))
                                + "</img>\n");
                    }
                }

                // Reached only when no listed exception was thrown. The finally block then
                // disconnects the connection again through closeConnection.
                printer.disconnectPrinter();

            } catch (EscPosBarcodeException e) {
                // Each ESC/POS exception shows a dialog titled for its kind with the exception
                // message. Other runtime exceptions, such as a NumberFormatException from parsing,
                // are not caught here and leave printfac.
                e.printStackTrace();
                new AlertDialog.Builder(activity)
                        .setTitle("Invalid barcode")
                        .setMessage(e.getMessage())
                        .show();
            } catch (EscPosConnectionException e) {
                e.printStackTrace();
                new AlertDialog.Builder(activity)
                        .setTitle("Broken connection")
                        .setMessage(e.getMessage())
                        .show();
            } catch (EscPosParserException e) {
                e.printStackTrace();
                new AlertDialog.Builder(activity)
                        .setTitle("Invalid formatted text")
                        .setMessage(e.getMessage())
                        .show();
            } catch (EscPosEncodingException e) {
                e.printStackTrace();
                new AlertDialog.Builder(activity)
                        .setTitle("Bad selected encoding")
                        .setMessage(e.getMessage())
                        .show();
            } finally {
                // A failure part way through the ticket still releases the printer.
                if (connection != null) {
                    // The null check covers a failure before selectFirstPaired assigned the
                    // connection.
                    closeConnection(connection);
                }
            }
        }
    }

    /**
     * Builds the key as "01" for FA or "06" otherwise, then tipoRuc, ruc padded to 20, "-", dv
     * padded to 2, estab, the date as yyyyMMdd, numero padded to 10, sucur, tipoe, tipoa and a
     * 9-digit code. It upper-cases the result, appends the check digit and prefixes "FE". An
     * unparsable fechaStr throws ParseException. Padding only lengthens, so longer values are kept
     * whole.
     */
    public static String GCUFE(String tipoDoc, String ruc, String tipoRuc, String dv, String estab, String sucur,
            String tipoe, String tipoa, long numero, String fechaStr, String secSeg) throws ParseException {
        // Especifica el formato de entrada y el de salida (en este caso, "yyyyMMdd")
        String formatoEntrada = "yyyy-MM-dd";
        String formatoSalida = "yyyyMMdd";

        SimpleDateFormat sdfEntrada = new SimpleDateFormat(formatoEntrada);
        Date fechaEntrada = sdfEntrada.parse(fechaStr);
        SimpleDateFormat sdfSalida = new SimpleDateFormat(formatoSalida);
        String fechaConvertida = sdfSalida.format(fechaEntrada);

        // Agrega ceros al principio del dígito verificador (2 posiciones)
        int ceros = 2 - dv.length();
        if (ceros > 0) {
            // String.format("%0Nd", 0) yields N zeros, so dv "7" gets one zero and becomes "07".
            // The ceros > 0 guard avoids building a format for zero or negative counts.
            dv = String.format("%0" + ceros + "d", 0) + dv;
        }
        // Agrega ceros al principio del RUC (20 posiciones)
        int cerosRuc = 20 - ruc.length();
        if (cerosRuc > 0) {
            ruc = String.format("%0" + cerosRuc + "d", 0) + ruc;
        }
        // Agrega ceros al principio del número de documento (10 posiciones)
        String numeroStr = Long.toString(numero);
        int cerosNumero = 10 - numeroStr.length();
        if (cerosNumero > 0) {
            numeroStr = String.format("%0" + cerosNumero + "d", 0) + numeroStr;
        }

        // Código de seguridad: el recibido o uno aleatorio de 9 dígitos
        String valorAleatorio;
        if (secSeg != null && !secSeg.isEmpty()) {
            // A given security code is parsed as a long and padded to nine digits, so "123"
            // becomes "000000123". Non-numeric text throws NumberFormatException, and longer
            // values stay longer.
            valorAleatorio = String.format("%09d", Long.parseLong(secSeg));
        } else {
            SecureRandom random = new SecureRandom();
            // nextInt(1000000000) gives 0 to 999999999, so the padded code is always exactly nine
            // digits.
            valorAleatorio = String.format("%09d", random.nextInt(1000000000));
        }

        String cufe = (tipoDoc.equals("FA") ? "01" : "06") + tipoRuc + ruc + "-" + dv + estab + fechaConvertida
                + numeroStr + sucur + tipoe + tipoa + valorAleatorio;

        // Dígito verificador: los caracteres se pasan a dígitos, se multiplican por pesos 2 y 1
        // alternados, se suman las cifras y se toma el complemento a 10 del total
        String cadenaDigitos = "";
        String cadenaProductos = "";
        int peso = 2;
        int suma = 0;
        cufe = cufe.toUpperCase();
        for (int i = 0; i < cufe.length(); i++) {
            char caracterActual = cufe.charAt(i);
            // A non-digit is replaced by its character code without the first digit: "-" (45)
            // gives "5" and "A" (65) gives "5". Any character whose code is below 100 adds exactly
            // one digit, which keeps cadenaDigitos.charAt(i) aligned with position i.
            cadenaDigitos = cadenaDigitos
                    + (Character.isDigit(caracterActual) ? String.valueOf(caracterActual)
                    : Integer.toString(caracterActual).substring(1));
            // Weights alternate 2, 1, 2, … from the left. A product above 9 is replaced by the sum
            // of its two digits, so 7 x 2 = 14 becomes 5. Every product is thus one digit, which
            // keeps cadenaProductos.charAt(i) equal to mul.
            int mul = Character.getNumericValue(cadenaDigitos.charAt(i)) * peso;
            if (mul > 9) {
                String mulStr = Integer.toString(mul);
                mul = Character.getNumericValue(mulStr.charAt(0)) + Character.getNumericValue(mulStr.charAt(1));
            }
            cadenaProductos = cadenaProductos + mul;
            peso = peso == 2 ? 1 : 2;
            suma += Character.getNumericValue(cadenaProductos.charAt(i));
        }
        // The check digit is the amount needed to reach the next multiple of ten: a sum of 47
        // gives 3, and a sum of 50 gives 0.
        int mod = suma % 10;
        int digito;
        if (mod != 0) {
            digito = 10 - mod;
        } else {
            digito = 0;
        }
        return "FE" + cufe + digito;
    }


    /**
     * EditText extends TextView, so both branches blank the text. Views of other types, and null
     * entries, are passed over.
     */
    public static void clearTextFields(View... views) {
        for (View view : views) {
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            } else if (view instanceof TextView) {
                ((TextView) view).setText("");
            }
        }
    }

    /**
     * custom_toast is inflated without a parent, and its toast_text view receives the message. The
     * toast shows for the short duration, centered with no offset.
     */
    public static void showCustomToast(Context context, String message) {
        // Infla el diseño personalizado del Toast
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);

        // Configura el componente de texto del Toast
        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        // Crea y muestra el Toast
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }


    /**
     * getColumnIndex returns -1 for a column absent from the query, which is mapped to "". A
     * present column holding NULL still comes back as null, which the dv handling above guards
     * against.
     */
    private String getColumnString(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex != -1) {
            return cursor.getString(columnIndex);
        }
        return "";
    }




    /**
     * Any exception from disconnect is logged and swallowed, so cleanup inside printfac's finally
     * block cannot throw.
     */
    private static void closeConnection(DeviceConnection connection) {
        try {
            connection.disconnect();
        } catch (Exception e) {
            Log.e("PrinterUtils", "Error al cerrar la conexión", e);
        }
    }


    /**
     * Printing runs asynchronously, so the method returns before the job ends. Both callbacks
     * disconnect the TCP connection, errors logging the numeric code first. Failures while setting
     * up the task are shown as a port dialog for NumberFormatException and only logged for
     * anything else.
     */
    public static void printTcp(Context context, String ip, int port) {
        try {
            TcpConnection tcpConnection = new TcpConnection(ip, port);

            AsyncTcpEscPosPrint asyncTask = new AsyncTcpEscPosPrint(
                    context,
                    new AsyncEscPosPrint.OnPrintFinished() {
                        @Override
                        public void onError(AsyncEscPosPrinter asyncEscPosPrinter, int codeException) {
                            Log.e("Async.OnPrintFinished", "Error durante la impresión: " + codeException);

                            // Cerrar conexión en caso de error
                            try {
                                tcpConnection.disconnect();
                            } catch (Exception e) {
                                Log.e("Async.OnPrintFinished", "Error al cerrar la conexión: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(AsyncEscPosPrinter asyncEscPosPrinter) {
                            Log.i("Async.OnPrintFinished", "Impresión finalizada con éxito.");

                            // Cerrar conexión al finalizar correctamente
                            try {
                                tcpConnection.disconnect();
                            } catch (Exception e) {
                                Log.e("Async.OnPrintFinished", "Error al cerrar la conexión: " + e.getMessage());
                            }
                        }
                    });

            asyncTask.execute(getAsyncEscPosPrinterx(context, tcpConnection));
        } catch (NumberFormatException e) {
            new androidx.appcompat.app.AlertDialog.Builder(context)
                    .setTitle("Invalid TCP port address")
                    .setMessage("Port field must be an integer.")
                    .show();
        } catch (Exception e) {
            Log.e("PrintTcp", "Error durante la impresión", e);
        }
    }


    /**
     * The printer holds fixed content, the sayvercom drawable and a QR code of a constant string,
     * and prints nothing until an async task executes it. The date format created here is not
     * used.
     */
    public static AsyncEscPosPrinter getAsyncEscPosPrinterx(Context context, TcpConnection printerConnection) {
        SimpleDateFormat format = new SimpleDateFormat("'on' yyyy-MM-dd 'at' HH:mm:ss");
        AsyncEscPosPrinter printer = new AsyncEscPosPrinter(printerConnection, 203, 48f, 32);
        String qrCode = "https://example.com/qr-code-data";
        printer.addTextToPrint(
                "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, context.getResources().getDrawableForDensity(R.drawable.sayvercom, DisplayMetrics.DENSITY_DEFAULT)) + "</img>\n" +
                        "[C]<qrcode size='20'>" + qrCode + "</qrcode>\n"
        );
        return printer;
    }







}
