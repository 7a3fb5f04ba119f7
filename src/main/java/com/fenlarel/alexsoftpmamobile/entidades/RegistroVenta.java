/*
 * Holds one sales record as seven strings set by the constructor. Only chkimpc can be changed
 * afterwards, through its setter, and amounts such as saldo, credito and cobros stay as unparsed
 * text.
 */
package com.fenlarel.alexsoftpmamobile.entidades;

public class RegistroVenta {
    private String fecha;
    private String numero;
    private String nombre;
    private String saldo;
    private String credito;
    private String cobros;
    private String chkimpc;

    /**
     * Arguments follow field order: fecha, numero, nombre, saldo, credito, cobros, chkimpc. All
     * are Strings, so a swapped pair still compiles.
     */
    public RegistroVenta(String fecha, String numero, String nombre, String saldo,String credito, String cobros, String chkimpc) {
        this.fecha = fecha;
        this.numero = numero;
        this.nombre = nombre;
        this.saldo = saldo;
        this.credito = credito;
        this.cobros = cobros;
        this.chkimpc = chkimpc;
    }

    public String getFecha() {
        return fecha;
    }

    public String getNumero() {
        return numero;
    }

    public String getNombre() {
        return nombre;
    }

    public String getSaldo() {
        return saldo;
    }
    public String getCredito() {
        return credito;
    }



    public String getCobros() {
        return cobros;
    }

    public String getChkimpc() {
        return chkimpc;
    }

    public void setChkimpc(String chkimpc) {
        this.chkimpc = chkimpc;
    }


}
