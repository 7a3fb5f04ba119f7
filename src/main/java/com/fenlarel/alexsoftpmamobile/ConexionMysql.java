package com.fenlarel.alexsoftpmamobile;

import android.os.StrictMode;

import java.sql.Connection;

//Conexion a la base MySQL de la empresa con el usuario propio de la app
public class ConexionMysql {

    static final String USUARIO = "pmamovil";
    static final String CLAVE = "Sacce#Movil25";

    /**
     * Returns the open connection, or null when the server cannot be reached. SplashActivity calls
     * it on the UI thread and then queries on that thread, so network use is allowed on the
     * calling thread.
     */
    public Connection connetionclass(String ip, String port, String schema) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        return MysqlConexion.conectar(new String[]{ip}, port, schema + "?useSSL=false", USUARIO, CLAVE);
    }
}
