package com.fenlarel.alexsoftpmamobile.entidades;

/**
 * One row of DbContactos' lists: id is the prefixed code ('C' client, 'P' product, 'T' statement).
 */
public class Contactos {
    private String id;
    private String nombre;
    private String telefono;
    private String correo_electornico;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNombre() { return nombre; }
    public void setNombre(String nombre) { this.nombre = nombre; }
    public String getTelefono() { return telefono; }
    public void setTelefono(String telefono) { this.telefono = telefono; }
    public String getCorreo_electornico() { return correo_electornico; }
    public void setCorreo_electornico(String correo_electornico) { this.correo_electornico = correo_electornico; }
}
