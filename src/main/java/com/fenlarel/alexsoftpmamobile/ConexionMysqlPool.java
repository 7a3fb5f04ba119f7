package com.fenlarel.alexsoftpmamobile;

import java.sql.SQLException;

// SKELETON: MySQL issue fills this in.
public class ConexionMysqlPool {
    public static void cerrarConexion() {
    }

    public static void ejecutarActualizacion(String sql) throws SQLException {
    }
}
