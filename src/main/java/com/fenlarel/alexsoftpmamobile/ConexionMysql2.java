package com.fenlarel.alexsoftpmamobile;

import java.sql.Connection;

//Conexion a la base "cxc" de la empresa (Enviardatos), con el mismo usuario que ConexionMysql
public class ConexionMysql2 {
    public Connection connetionclass2(String ip, String port, String database) {
        return new ConexionMysql().connetionclass(ip, port, database);
    }
}
