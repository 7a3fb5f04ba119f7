/*
 * Opens a JDBC connection to a MySQL database on a background thread, trying each host in turn,
 * and hands the result to a listener on the main thread. The constructor only stores the settings.
 * execute runs conectar in doInBackground, then onPostExecute passes the connection, or null, to
 * the listener.
 */
package com.fenlarel.alexsoftpmamobile;

import android.database.SQLException;
import android.os.AsyncTask;

import java.sql.Connection;
import java.sql.DriverManager;

//Clase para realizar conexion a mysql
public class MysqlConexion extends AsyncTask<Void, Void, Connection> {

    private String[] serverArray;
    private String port, database, user, pass;
    private OnConnectionListener listener;

    public MysqlConexion(String[] serverArray, String port, String database, String user, String pass, OnConnectionListener listener) {
        this.serverArray = serverArray;
        this.port = port;
        this.database = database;
        this.user = user;
        this.pass = pass;
        this.listener = listener;
    }

    @Override
    protected Connection doInBackground(Void... voids) {
        return conectar(serverArray, port, database, user, pass);
    }

    // El mismo recorrido de servidores para ConexionMysql, ConexionMysql2 y ConexionMysqlPool
    static Connection conectar(String[] serverArray, String port, String database, String user, String pass) {
        Connection connection = null;

        // Hosts are tried in array order, and the loop stops at the first successful connection. A
        // failure is printed and the next host is tried.
        for (String server : serverArray) {
            try {
                String url = "jdbc:mysql://" + server + ":" + port + "/" + database;
                Class.forName("com.mysql.jdbc.Driver"); // Cargar el driver JDBC explícitamente
                connection = DriverManager.getConnection(url, user, pass);
                if (connection != null) {
                    break;
                }
            } catch (ClassNotFoundException | SQLException | java.sql.SQLException e) {
                e.printStackTrace();
            }
        }

        // Null when every host failed or serverArray is empty.
        return connection;
    }

    @Override
    protected void onPostExecute(Connection connection) {
        // A SQLException thrown by the listener is printed and not rethrown.
        if (listener != null) {
            try {
                listener.onConnectionResult(connection);
            } catch (java.sql.SQLException throwables) {
                throwables.printStackTrace();
            }
        }
    }

    public interface OnConnectionListener {
        void onConnectionResult(Connection connection) throws java.sql.SQLException;
    }
}
