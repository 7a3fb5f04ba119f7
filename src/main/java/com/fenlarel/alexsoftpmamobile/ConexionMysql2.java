package com.fenlarel.alexsoftpmamobile;

import java.sql.Connection;

// SKELETON: MySQL issue fills this in.
public class ConexionMysql2 {
    public Connection connetionclass2(String ip, String port, String database) {
        return null;
    }
}
