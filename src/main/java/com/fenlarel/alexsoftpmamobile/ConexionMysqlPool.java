package com.fenlarel.alexsoftpmamobile;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * One connection kept open between the presence updates of ScheduledTaskManager, to the server of
 * the employee-key query (IpS2, Puerto2, Esquema2). It is opened again when missing or closed.
 */
public class ConexionMysqlPool {

    private static Connection conexion;

    // Called on the UI thread (SplashActivity): the close goes over the network, so in another thread.
    public static synchronized void cerrarConexion() {
        final Connection anterior = conexion;
        conexion = null;
        if (anterior != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        anterior.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public static synchronized void ejecutarActualizacion(String sql) throws SQLException {
        if (conexion == null || conexion.isClosed()) {
            GlobalValues gv = GlobalValues.getInstance();
            conexion = new ConexionMysql().connetionclass(gv.getIpS2(), gv.getPuerto2(), gv.getEsquema2());
            if (conexion == null) {
                throw new SQLException("Sin conexión a " + gv.getIpS2() + ":" + gv.getPuerto2());
            }
        }
        try (Statement statement = conexion.createStatement()) {
            statement.executeUpdate(sql);
        }
    }
}
