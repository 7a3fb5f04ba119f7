package com.fenlarel.alexsoftpmamobile.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

/**
 * Owns the app's single SQLite file and its schema. Tables and columns are created here, and
 * columns added later are patched in by adcolumms.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_CONTACTOS = "t_contactos";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs. onCreate runs only
     * when the database file does not exist yet.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NOMBRE = "alexsoftpmamobile.db";

    private Context context;

    public DbHelper(Context context) {
        super(context, DATABASE_NOMBRE, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override

    public void onCreate(SQLiteDatabase db) {

        // All statements here run in one helper-managed transaction, so a failing CREATE leaves no
        // partial schema behind.
        db.execSQL("CREATE TABLE t_contactos(ruccia TEXT NOT NULL,fase  TEXT,cia TEXT," +
                "ctaclien TEXT,nombre TEXT,telefono TEXT,correo_electronico TEXT," +
                "direccion TEXT,ruc TEXT,dv TEXT,UbicGeo  TEXT,vend  TEXT,ruta  TEXT," +
                "lng  TEXT,lat  TEXT,saldo real)");

        // scxcubic and dispositivos (the device's registration) are not dropped by onUpgrade, so
        // they are created only when missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS scxcubic(PAC TEXT,IdCorr TEXT NOT NULL,idDist  TEXT,idProv TEXT," +
                "Corregimiento TEXT,Distrito TEXT,Provincia TEXT)");

        // This table has no regz column here; adcolumms adds it on fresh installs as well as old
        // ones.
        db.execSQL("CREATE TABLE scxcd01(ruccia TEXT NOT NULL,vend TEXT,nvend TEXT,imei TEXT," +
                "estab TEXT,punto TEXT,hora TEXT,fase  TEXT,cia TEXT,codtran TEXT," +
                "tipo TEXT,numdoc TEXT,ctaclien TEXT,orden INTEGER,codigo TEXT," +
                "descripcion TEXT,cantidad TEXT,precioun TEXT,lng  TEXT,lat  TEXT," +
                "nombre  TEXT,fecha  TEXT,Total TEXT)");

        db.execSQL("CREATE TABLE scxctab(ruccia TEXT NOT NULL,fav INTEGER DEFAULT 0,fase  TEXT," +
                "cia TEXT,codigo TEXT,descrip TEXT,uxc TEXT,nivel TEXT," +
                "pagaitbm TEXT,precioUn TEXT,clase TEXT,CtaCont TEXT)");

        db.execSQL("CREATE TABLE scxctabo(ruccia TEXT NOT NULL,fase  TEXT,cia TEXT," +
                "codigo TEXT,descrip TEXT)");

        db.execSQL("CREATE TABLE scxcultdoc(ruccia TEXT NOT NULL,CIA TEXT,vendedor TEXT," +
                "Tipo TEXT,UltDoc real)");

        db.execSQL("CREATE TABLE scxcmov01(ruccia TEXT NOT NULL,fase  TEXT,CIA TEXT,codtran TEXT," +
                "numdoc TEXT,numfac TEXT,vendedor TEXT,ruta TEXT,ctaclien TEXT," +
                "monto TEXT,montop TEXT,montoo TEXT,Fecha TEXT,tipo TEXT,Sist TEXT," +
                "CtaClien2 TEXT,Usuario TEXT,nombre TEXT,IdComi TEXT)");

        db.execSQL("CREATE TABLE scxcrec01(ruccia TEXT NOT NULL,fase  TEXT,cia TEXT," +
                "tipo TEXT,numrec TEXT,ctaclien TEXT,codtran TEXT,numfac TEXT,monto REAL," +
                "Fecha TEXT,Mck TEXT,FRec TEXT,vendedor TEXT)");

        db.execSQL("CREATE TABLE scxcfa01(ruccia TEXT NOT NULL,fase  TEXT,cia TEXT,codtran TEXT," +
                "numdoc TEXT,numfac TEXT,vendedor TEXT,ruta TEXT,tipo TEXT,ctaclien TEXT," +
                "total TEXT,total_e TEXT,cia2 TEXT,ctaclien2 TEXT,nombre TEXT," +
                "subtotal TEXT,itbm TEXT,Itbm10 TEXT,Itbm15 TEXT,Fecha TEXT," +
                "Nota TEXT,NotaDsc TEXT,Descuento TEXT,TDesc TEXT,PDesc TEXT,SubT05 TEXT," +
                "SubT10 TEXT,SubT15 TEXT,Hora TEXT,Usuario TEXT,IdComi TEXT,NOrden TEXT," +
                "NCotiza TEXT,TCosto TEXT,NF TEXT,SEC TEXT,RUC TEXT,DV TEXT,Repart TEXT," +
                "AR TEXT,Serie TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS dispositivos(elic TEXT,nvend TEXT,nus TEXT,id INTEGER PRIMARY KEY AUTOINCREMENT,android TEXT," +
                "androve TEXT,serialid TEXT,uuid TEXT,fecha TEXT,hora TEXT,lng REAL,lat INTEGER," +
                "imei TEXT,ips TEXT,ipl TEXT,clave TEXT,cia TEXT,ncia TEXT,ruc TEXT,dv TEXT," +
                "efe TEXT,ufe TEXT,pfe TEXT,deviceid TEXT,estab TEXT,punto TEXT,dire TEXT,telf TEXT," +
                "email1 TEXT,email2 TEXT,fase TEXT,esquema TEXT,rucimg TEXT)");

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS t_contactos");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxcd01");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxcmov01");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxcrec01");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxcfa01");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxctab");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxctabo");
        sqLiteDatabase.execSQL("DROP TABLE  IF EXISTS scxcultdoc");
        onCreate(sqLiteDatabase);
    }

    public void addColumnIfNotExists(SQLiteDatabase db, String tableName, String columnName, String columnType, String defaultValue) {
        boolean columnExists = false;
        // table_info returns one row per existing column, and its "name" field holds the column
        // name.
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String currentColumn = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                if (currentColumn.equals(columnName)) {
                    columnExists = true;
                    break;
                }
            }
            cursor.close();
        }

        if (!columnExists) {
            String alterTableQuery = "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType + " DEFAULT " + defaultValue;
            db.execSQL(alterTableQuery);
        }
    }

    public void adcolumms() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Agrega "rucimg" con valor por defecto ''
        addColumnIfNotExists(db, "dispositivos", "rucimg", "TEXT", "''");

        // Agrega "esquema" con valor por defecto ''
        addColumnIfNotExists(db, "dispositivos", "esquema", "TEXT", "''");

        // Agrega "tiporuc": el tipo de RUC del equipo registrado, con el valor por defecto del registro
        addColumnIfNotExists(db, "dispositivos", "tiporuc", "TEXT", "'2-Jurídica'");

        // Agrega "regz" con valor por defecto 0 (usamos "0" para INTEGER)
        addColumnIfNotExists(db, "scxcd01", "regz", "INTEGER", "0");

        db.close();
    }

    /**
     * Closes the helper's cached connection before deleting the file, so no handle stays on the
     * removed database. Then it reopens at once, which makes onCreate rebuild every table.
     */
    public void resetDatabasex() {
        SQLiteDatabase db = this.getWritableDatabase();

        // Cerrar la base de datos si está abierta
        if (db.isOpen()) {
            db.close();
        }

        if (context != null) {
            // Eliminar la base de datos
            context.deleteDatabase(DATABASE_NOMBRE);
        }


        // Reabrir la base de datos; al no existir, el helper llama a onCreate y crea las tablas
        this.getWritableDatabase();

        if (context != null) {
            // Mostrar mensaje de "Base de datos reiniciada con éxito" usando Toast
            Toast.makeText(context, "Base de datos reiniciada con éxito", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes the file only if the app's database list contains it. It does not reopen, so the
     * tables are recreated by onCreate on the next getWritableDatabase.
     */
    public void resetDatabase() {


        String[] databaseList = context.databaseList();  // Obtener la lista de bases de datos disponibles

        // Verificar si la base de datos deseada está en la lista
        for (String databaseName : databaseList) {
            if (databaseName.equals(DATABASE_NOMBRE)) {

                // Opening first returns the helper's cached connection, which can then be closed
                // before the file is removed.
                SQLiteDatabase db = this.getWritableDatabase();

                // Cerrar la base de datos si está abierta
                if (db.isOpen()) {
                    db.close();
                }

                // Eliminar la base de datos
                context.deleteDatabase(DATABASE_NOMBRE);

                Toast.makeText(context, "Base de datos reiniciada con éxito", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Si la base de datos no fue encontrada, no se borra la base de datos
    }
}
