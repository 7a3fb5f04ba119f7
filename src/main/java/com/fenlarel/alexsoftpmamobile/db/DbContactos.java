/*
 * Reads and writes the app's local SQLite tables for customers (t_contactos), products (scxctab),
 * movement and line rows (scxcmov01, scxcd01), last-document counters (scxcultdoc) and the
 * registered device (dispositivos). Each method opens its own DbHelper and database from a
 * Context, builds a ContentValues row or an SQL string, and returns a row id, a row count, a flag
 * or a list. Customer and product queries are scoped by the company RUC read from the GlobalValues
 * singleton. The device methods copy GlobalValues fields into the dispositivos row and, on lookup,
 * load them back into that singleton. Most write methods catch exceptions and return their default
 * of 0 or false instead of throwing.
 */
package com.fenlarel.alexsoftpmamobile.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenlarel.alexsoftpmamobile.GlobalValues;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;

import java.util.ArrayList;

/**
 * Extends DbHelper so the table constant TABLE_CONTACTOS is in scope, but every method still opens
 * a new DbHelper built from the stored context rather than using this instance's own database.
 */
public class DbContactos extends DbHelper {
    /**
     * Kept so each method can build its own DbHelper; the two device methods ignore it and use the
     * Context passed to them.
     */
    Context context;

    public DbContactos(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Upserts a customer keyed by the pair ctaclien and ruccia: a query for that pair decides
     * between update and insert. The return value means different things by branch: update gives
     * the number of rows changed, insert gives the new row id or -1 if SQLite rejects the row, and
     * any exception leaves 0. For example, saving an already stored customer again returns 1, not
     * its row id.
     */
    public long insertarContacto(String ruccia, String cia, String ctaclien, String nombre, String telefono,
            String correo_electronico, String direccion, String ruc, String dv, String UbicGeo, String vend,
            String ruta, String lng, String lat) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("cia", cia);
            values.put("ctaclien", ctaclien);
            values.put("nombre", nombre);
            values.put("telefono", telefono);
            values.put("correo_electronico", correo_electronico);
            values.put("direccion", direccion);
            values.put("ruc", ruc);
            values.put("dv", dv);
            values.put("UbicGeo", UbicGeo);
            values.put("lng", lng);
            values.put("lat", lat);
            values.put("vend", vend);
            values.put("ruta", ruta);

            String[] whereArgs;

            // The same two-key condition is used for the existence check and for the update, so
            // only rows matching both the account and the company are touched.
            String selection = "ctaclien = ? AND ruccia = ?";
            String[] selectionArgs = {ctaclien, ruccia};
            Cursor cursor = db.query(TABLE_CONTACTOS, null, selection, selectionArgs, null, null, null);

            if (cursor.moveToFirst()) {
                whereArgs = new String[]{ctaclien, ruccia};
                id = db.update(TABLE_CONTACTOS, values, "ctaclien = ? AND ruccia = ?", whereArgs);
            } else {
                // Only a new customer gets saldo set to 0; the update branch carries no saldo in
                // values, so an existing balance is kept. ctaclien is already in values, so this
                // put just writes the same value again.
                values.put("ctaclien", ctaclien);
                values.put("saldo", 0);
                id = db.insert(TABLE_CONTACTOS, null, values);
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return id;
    }

    /**
     * Appends one row to scxcmov01 without looking for an existing one, so repeated calls with the
     * same numdoc add more rows. Returns the new row id, -1 if SQLite rejects the row, or 0 if an
     * exception is thrown.
     */
    public long insertarscxcmov01(String ruccia, String cia, String codtran, String vendedor, String fecha,
            String numdoc, String ctaclien, String nombre, String monto) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("cia", cia);
            values.put("codtran", codtran);
            values.put("vendedor", vendedor);
            values.put("fecha", fecha);
            values.put("numdoc", numdoc);
            values.put("ctaclien", ctaclien);
            values.put("nombre", nombre);
            values.put("monto", monto);

            id = db.insert("scxcmov01", null, values);
        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Appends one line row to scxcd01 with no existence check; tipo is the only Integer argument
     * and is stored as a number, the others as strings. Returns the row id, -1 on rejection, or 0
     * on exception.
     */
    public long insertarscxcd01(String ruccia, String cia, String codtran, Integer tipo, String numdoc, String ctaclien,
            String nombre, String orden, String codigo, String descripcion, String cantidad, String precioun,
            String total, String pagaitbm, String titbm, String empaque) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("cia", cia);
            values.put("codtran", codtran);
            values.put("tipo", tipo);
            values.put("numdoc", numdoc);
            values.put("ctaclien", ctaclien);
            values.put("nombre", nombre);
            values.put("orden", orden);
            values.put("codigo", codigo);
            values.put("descripcion", descripcion);
            values.put("cantidad", cantidad);
            values.put("precioun", precioun);
            values.put("total", total);
            // The pagaitbm, titbm and empaque arguments are written to the columns lng, lat and
            // hora, so anything reading those columns of this row gets these three values.
            values.put("lng", pagaitbm);
            values.put("lat", titbm);
            values.put("hora", empaque);

            id = db.insert("scxcd01", null, values);
        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Saves the current GlobalValues session data as the dispositivos row for the given imei,
     * updating every row with that imei if one exists and inserting otherwise, then logs all
     * stored devices. Opens the database from the context argument, not the field. Returns rows
     * updated, the new row id or -1, or 0 on exception.
     */
    public long insertarOActualizarDispositivo(Context context, String imei) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Verificar si el dispositivo ya existe en la base de datos
            String query = "SELECT id FROM dispositivos WHERE imei = ?";
            // The cursor is only checked once values has been filled; whether it has a first row
            // picks update or insert.
            Cursor cursor = db.rawQuery(query, new String[] { imei });

            ContentValues values = new ContentValues();
            values.put("elic", GlobalValues.getInstance().getElic());
            values.put("nvend", GlobalValues.getInstance().getNvend());
            values.put("nus", GlobalValues.getInstance().getNus());
            values.put("imei", imei);
            values.put("ips", GlobalValues.getInstance().getIpS());
            values.put("ipl", GlobalValues.getInstance().getIpL());
            values.put("clave", GlobalValues.getInstance().getClave());
            values.put("cia", GlobalValues.getInstance().getCia());
            values.put("ncia", GlobalValues.getInstance().getNcia());
            values.put("ruc", GlobalValues.getInstance().getRuc());
            values.put("dv", GlobalValues.getInstance().getDv());
            values.put("android", GlobalValues.getInstance().getAndroid());
            values.put("androve", GlobalValues.getInstance().getAndrove());
            values.put("serialid", GlobalValues.getInstance().getSerialid());
            values.put("uuid", GlobalValues.getInstance().getUuid());
            values.put("fecha", GlobalValues.getInstance().getFecha());
            values.put("hora", GlobalValues.getInstance().getHora());
            values.put("lng", GlobalValues.getInstance().getLng());
            values.put("lat", GlobalValues.getInstance().getLat());
            values.put("efe", GlobalValues.getInstance().getEFE());
            values.put("ufe", GlobalValues.getInstance().getUFE());
            values.put("pfe", GlobalValues.getInstance().getPFE());
            values.put("estab", GlobalValues.getInstance().getEstab());
            values.put("punto", GlobalValues.getInstance().getPunto());
            values.put("dire", GlobalValues.getInstance().getDire());
            values.put("telf", GlobalValues.getInstance().getTelf());
            values.put("email1", GlobalValues.getInstance().getEmail1());
            values.put("email2", GlobalValues.getInstance().getEmail2());
            values.put("esquema", GlobalValues.getInstance().getEsquema());
            values.put("rucimg", GlobalValues.getInstance().getRucimg());
            values.put("deviceid", GlobalValues.getInstance().getDeviceid());
            // fase is reset to an empty string on every save, on both the update and the insert
            // path.
            values.put("fase", "");
            // tiporuc is written only when set, so on update a null in GlobalValues keeps the
            // stored value; every other field is put even when null, which on update writes NULL
            // into that column.
            if (GlobalValues.getInstance().gettiporuc() != null) {
                values.put("tiporuc", GlobalValues.getInstance().gettiporuc());
            }

            if (cursor.moveToFirst()) {
                // Si el registro ya existe, actualizarlo
                id = db.update("dispositivos", values, "imei = ?", new String[] { imei });
            } else {
                // Si no existe, insertarlo
                id = db.insert("dispositivos", null, values);
            }
            Log.d("actdos", GlobalValues.getInstance().getEsquema());
            cursor.close();
            // Reads back every device row only for logging; nothing here changes the returned id.
            Cursor c = db.rawQuery("SELECT id, imei,Hora FROM dispositivos", null);
// Recorrer y mostrar resultados
            if (c.moveToFirst()) {
                do {
                    long dispId = c.getLong(c.getColumnIndex("id"));
                    String dispImei = c.getString(c.getColumnIndex("imei"));
                    String Hora = c.getString(c.getColumnIndex("hora"));
                    Log.d("Dispositivox", "ID: " + dispId + ", IMEI: " + dispImei+ ", Hora: " + Hora);
                } while (c.moveToNext());
            }
            c.close(); // Cerrar el cursor después de usarlo

        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Looks up the device by imei and, when found, copies the first matching row into the
     * GlobalValues singleton, overwriting the session values; it is the read side of
     * insertarOActualizarDispositivo. The columns imei, deviceid and fase are stored but not
     * loaded back. Returns true only after every field was copied; an exception partway leaves the
     * fields already set and returns false.
     */
    public boolean consultarDispositivoPorIMEI(Context context, String imei) {
        boolean dispositivoEncontrado = false;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getReadableDatabase();

            // Consulta para buscar por IMEI
            String query = "SELECT * FROM dispositivos WHERE imei = ?";
            Cursor cursor = db.rawQuery(query, new String[] { imei });

            if (cursor.moveToFirst()) {
                GlobalValues globalValues = GlobalValues.getInstance();
                // Recorremos la búsqueda y ahora cargamos los valores a GlobalValues
                globalValues.setElic(cursor.getString(cursor.getColumnIndex("elic")));
                globalValues.setNvend(cursor.getString(cursor.getColumnIndex("nvend")));
                globalValues.setNus(cursor.getString(cursor.getColumnIndex("nus")));

                globalValues.setAndroid(cursor.getString(cursor.getColumnIndex("android")));
                globalValues.setAndrove(cursor.getString(cursor.getColumnIndex("androve")));
                globalValues.setSerialid(cursor.getString(cursor.getColumnIndex("serialid")));
                globalValues.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                globalValues.setFecha(cursor.getString(cursor.getColumnIndex("fecha")));
                globalValues.setHora(cursor.getString(cursor.getColumnIndex("hora")));
                globalValues.setLng(cursor.getString(cursor.getColumnIndex("lng")));
                globalValues.setLat(cursor.getString(cursor.getColumnIndex("lat")));

                globalValues.setIpS(cursor.getString(cursor.getColumnIndex("ips")));
                globalValues.setIpL(cursor.getString(cursor.getColumnIndex("ipl")));
                globalValues.setClave(cursor.getString(cursor.getColumnIndex("clave")));
                globalValues.setCia(cursor.getString(cursor.getColumnIndex("cia")));
                globalValues.setNcia(cursor.getString(cursor.getColumnIndex("ncia")));
                globalValues.setRuc(cursor.getString(cursor.getColumnIndex("ruc")));
                globalValues.setDv(cursor.getString(cursor.getColumnIndex("dv")));
                globalValues.setEFE(cursor.getString(cursor.getColumnIndex("efe")));
                globalValues.setUFE(cursor.getString(cursor.getColumnIndex("ufe")));
                globalValues.setPFE(cursor.getString(cursor.getColumnIndex("pfe")));
                globalValues.setEstab(cursor.getString(cursor.getColumnIndex("estab")));
                globalValues.setPunto(cursor.getString(cursor.getColumnIndex("punto")));
                globalValues.setDire(cursor.getString(cursor.getColumnIndex("dire")));
                globalValues.setTelf(cursor.getString(cursor.getColumnIndex("telf")));
                globalValues.setEmail1(cursor.getString(cursor.getColumnIndex("email1")));
                globalValues.setEmail2(cursor.getString(cursor.getColumnIndex("email2")));

                globalValues.setEsquema(cursor.getString(cursor.getColumnIndex("esquema")));
                globalValues.setRucimg(cursor.getString(cursor.getColumnIndex("rucimg")));
                // Copied even when the column is null, so a null here clears tiporuc in
                // GlobalValues, unlike the save path, which skips a null value.
                globalValues.settiporuc(cursor.getString(cursor.getColumnIndex("tiporuc")));

                dispositivoEncontrado = true;
            }
            cursor.close();
        } catch (Exception ex) {
            ex.toString();
        }
        return dispositivoEncontrado; // Devuelve true si se encontró, false de lo contrario
    }

    private String obtenerDeviceId() {
        // Valor fijo de marcador
        return "el_device_id";
    }

    /**
     * Upserts a product keyed by ruccia and codigo, trying the update first and inserting only
     * when no row matched. The result is 0 when an existing row was updated (the row count is not
     * returned), the new row id or -1 when inserted, and 0 on exception, so a caller can't tell an
     * update from a failure by the value alone.
     */
    public long insertarscxctab(String ruccia, String cia, String codigo, String descrip, String uxc, String nivel,
            String pagaitbm, String precioun, String clase, String CtaCont, String fav) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("cia", cia);
            values.put("codigo", codigo);
            values.put("descrip", descrip);
            values.put("uxc", uxc);
            values.put("nivel", nivel);
            values.put("pagaitbm", pagaitbm);
            values.put("precioUn", precioun);
            // Written as precioUn while the queries below read precioun; SQLite column names are
            // case-insensitive, so both name the same column.
            values.put("clase", clase);
            values.put("CtaCont", CtaCont);
            values.put("fav", fav);

            String selection = "ruccia = ? AND codigo = ?"; // Condición para el WHERE
            String[] selectionArgs = { ruccia, codigo }; // Valores para el WHERE

            // A count of zero means no product with this ruccia and codigo exists yet, which is
            // the only case that reaches the insert.
            int rowsUpdated = db.update("scxctab", values, selection, selectionArgs);

            if (rowsUpdated == 0) {
                // No se actualizó ningún registro, por lo tanto, se debe insertar
                id = db.insert("scxctab", null, values);
            }

        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Appends a fuller line row to scxcd01 than insertarscxcd01 does, adding seller, device,
     * branch, time, phase and location fields, with tipo passed as a string. No existence check;
     * returns the row id, -1 on rejection, or 0 on exception.
     */
    public long scxcd01(String ruccia, String vend, String nvend, String imei, String estab, String punto, String hora,
            String fase, String cia, String codtran, String tipo, String numdoc, String ctaclien, String orden,
            String codigo, String descripcion, String cantidad, String precioun, String lng, String lat, String nombre,
            String fecha, String Total) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("vend", vend);
            values.put("nvend", nvend);
            values.put("imei", imei);
            values.put("estab", estab);
            values.put("punto", punto);
            values.put("hora", hora);
            values.put("fase", fase);
            values.put("cia", cia);
            values.put("codtran", codtran);
            values.put("tipo", tipo);
            values.put("numdoc", numdoc);
            values.put("ctaclien", ctaclien);
            values.put("orden", orden);
            values.put("codigo", codigo);
            values.put("descripcion", descripcion);
            values.put("cantidad", cantidad);
            values.put("precioun", precioun);
            values.put("lng", lng);
            values.put("lat", lat);
            values.put("nombre", nombre);
            values.put("fecha", fecha);
            values.put("Total", Total);

            id = db.insert("scxcd01", null, values);
        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Adds a new scxcultdoc row on every call and never looks for an existing counter with the
     * same ruccia, vendedor and tipo. Returns the row id, -1, or 0 on exception.
     */
    public long insertarscxcultdoc(String ruccia, String cia, String vendedor, String tipo, String ultdoc) {
        long id = 0;
        try {
            DbHelper dbHelper = new DbHelper(context);
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put("ruccia", ruccia);
            values.put("cia", cia);
            values.put("vendedor", vendedor);
            values.put("tipo", tipo);
            values.put("ultdoc", ultdoc);

            id = db.insert("scxcultdoc", null, values);
        } catch (Exception ex) {
            ex.toString();
        }
        return id;
    }

    /**
     * Builds list rows for three views chosen by Tabla: "scxctab" lists the current company's
     * products by description, "cxc" lists customers with their balance ordered by saldo
     * descending, and any other value uses the default customer query. FILTRO is appended as-is
     * after the table name, so it must begin with a space, e.g. " WHERE ruccia = ?"; the products
     * view ignores it. Each row's id gets a letter prefix, C, P or T, showing which view produced
     * it. Cursor and parse errors are not caught here.
     */
    public ArrayList<Contactos> mostrarContactos(String Tabla, String FILTRO) {
        DbHelper dbHelper = new DbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ArrayList<Contactos> listaContactos = new ArrayList<>();
        // Columns are read by position below: 0 is the prefixed key, 1 the name, 2 the phone or
        // price, 3 the address or detail, and 5 the saldo in this default query.
        String query = "SELECT 'C'||ctaclien, nombre, telefono, direccion,ruc,saldo" + " FROM t_contactos" + FILTRO;
        // A FILTRO with "?" (e.g. " WHERE ruccia = ?") takes the company's RUC.
        String[] queryArgs = FILTRO.contains("?") ? new String[] { GlobalValues.getInstance().getRuc() } : null;
        if (Tabla.equals("scxctab")) {
            query = "SELECT 'P'||codigo, descrip, precioun, CtaCont,codigo as ruc" + " FROM scxctab where ruccia=?"
                    + " ORDER BY descrip ASC";
            queryArgs = new String[] { GlobalValues.getInstance().getRuc() };
            
        }
        if (Tabla.equals("cxc")) {
            // The T key is padded with six spaces, and column 3 joins balance and address, e.g.
            // saldo 12.5 and direccion Centro give "$12.5 | Centro"; this query has only five
            // columns and reuses the placeholder argument chosen from FILTRO.
            query = "SELECT 'T'||ctaclien||'      ', nombre,  telefono, '$' || saldo ||' | '|| direccion,ruc"
             + " FROM t_contactos" + FILTRO+"   ORDER BY saldo desc  ";
            
        }

        Cursor cursorContactos = db.rawQuery(query, queryArgs);
        // Only product rows get the "Pr:" prefix; other views keep column 2 unchanged.
        String prefijoPrecio = Tabla.equals("scxctab") ? "Pr:" : "";
          String prefijoCodigo="";
        if(Tabla.equals("scxctab")){ prefijoCodigo="CODIGO: ";}
        if (cursorContactos.moveToFirst()) {
            do {
                Contactos contacto = new Contactos();
                contacto.setId(cursorContactos.getString(0));
                contacto.setNombre(cursorContactos.getString(1));
                if (Tabla.equals("scxctab")) {
                    String precioString = cursorContactos.getString(2); // suponiendo que el precio está en formato
                                                                        // String
                    double precio = Double.parseDouble(precioString);
                    String precioFormateado = String.format("%.2f", precio);// "%.N f" N significa cuántos decimales
                                                                            // quiere mostrar
                    contacto.setTelefono(prefijoPrecio + precioFormateado);
                    contacto.setCorreo_electornico(cursorContactos.getString(3));
                } else {
                    contacto.setTelefono(prefijoPrecio + cursorContactos.getString(2));
                     // "M" accounts show saldo (column 5), which the cxc query already puts in column 3.
                     contacto.setCorreo_electornico(prefijoCodigo + cursorContactos.getString(  
                     cursorContactos.getString(0).contains("M") && !Tabla.equals("cxc")?5:3
                     ));
                }
                listaContactos.add(contacto);
            } while (cursorContactos.moveToNext());
        }

        cursorContactos.close();

        return listaContactos;
    }

    /**
     * Fetches one customer of the current company and reads fields by position from SELECT *, so
     * it depends on the column order of t_contactos: positions 3 to 6 become id, name, phone and
     * email. id is compared directly with ctaclien, so a key carrying the prefix added by
     * mostrarContactos has to have it removed first. Returns null when no row matches.
     */
    public Contactos verContacto(String id) {
        DbHelper dbHelper = new DbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Contactos contacto = null;
        Cursor cursorContactos;

        cursorContactos = db.rawQuery("SELECT * FROM t_contactos WHERE ruccia = ? and  ctaclien = ? LIMIT 1",
                new String[] { GlobalValues.getInstance().getRuc(), id });

        if (cursorContactos.moveToFirst()) {
            contacto = new Contactos();
            contacto.setId(cursorContactos.getString(3));
            contacto.setNombre(cursorContactos.getString(4));
            contacto.setTelefono(cursorContactos.getString(5));
            contacto.setCorreo_electornico(cursorContactos.getString(6));
        }
        cursorContactos.close();
        return contacto;
    }

    /**
     * Changes name, phone and email of the customer with account id in the current company.
     * Returns true whenever execSQL doesn't throw, including when no row matched, since execSQL
     * reports no row count; the database is closed in finally either way.
     */
    public boolean editarContacto(String id, String nombre, String telefono, String correo_electronico) {
        DbHelper dbHelper = new DbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        boolean correcto;

        try {
            db.execSQL(
                    "UPDATE t_contactos SET nombre = ?, telefono = ?, correo_electronico = ? WHERE ctaclien = ? AND ruccia = ?",
                    new Object[]{nombre, telefono, correo_electronico, id, GlobalValues.getInstance().getRuc()});
            correcto = true;
        } catch (Exception ex) {
            ex.toString();
            correcto = false;
        } finally {
            db.close();
        }
        return correcto;
    }

    /**
     * Deletes every row of the named table when xfil is "*"; otherwise deletes the current
     * company's rows, narrowed further by xfil, which is appended right after the ruccia
     * placeholder and so must be empty or begin with a space, e.g. " AND tipo = 1". Tabla is
     * concatenated into the statement, and errors are swallowed.
     */
    public void eliminarContacto(String Tabla,String xfil) {
        DbHelper dbHelper = new DbHelper(context);
        String sentenciaSQL = "DELETE FROM "+Tabla;
        // Usando try-with-resources para asegurarse de que la conexión se cierre correctamente
        try (SQLiteDatabase db = dbHelper.getWritableDatabase()) {
            // Verificar si eliminar todos o con filtro: con "*" no se agrega cláusula WHERE
            if (xfil.equals("*")) {
                db.execSQL(sentenciaSQL); // Ejecutar la sentencia SQL
            } else {
                sentenciaSQL += " WHERE ruccia = ?" + xfil;
                db.execSQL(sentenciaSQL, new Object[] { GlobalValues.getInstance().getRuc() }); // Ejecutar la sentencia SQL
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }
    /**
     * Runs any single SQL statement the caller passes, not only deletes, and returns whether it
     * ran without an exception; the database is closed afterwards in both cases.
     */
    public boolean eliminardato(String Sql) {
        DbHelper dbHelper = new DbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        boolean correcto;
         try {
            db.execSQL(Sql);
            correcto = true;
        } catch (Exception ex) {
            ex.toString();
            correcto = false;
        } finally {
            db.close();
        }
        return correcto;
    }

}
