package com.fenlarel.alexsoftpmamobile;

import java.sql.Connection;

// SKELETON: MySQL issue fills this in.
public class ConexionMysql {
    public Connection connetionclass(String ip, String port, String schema) {
        return null;
    }
}
