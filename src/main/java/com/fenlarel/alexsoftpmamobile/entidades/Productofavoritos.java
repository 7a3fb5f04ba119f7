/*
 * Holds one favourite product's code, name, price, pagaitbm flag and image, all fixed at
 * construction, since the class has no setters.
 */
package com.fenlarel.alexsoftpmamobile.entidades;

public class Productofavoritos {
    private String codigo;
    private String nombre;
    private double precio;
    private Integer pagaitbm;
    private int imagen;

    /**
     * pagaitbm arrives as an int and is boxed into the Integer field, so getpagaitbm never returns
     * null.
     */
    public Productofavoritos(String codigo, String nombre, double precio, int pagaitbm, int imagen) {
        this.codigo = codigo;
        this.nombre = nombre;
        this.precio = precio;
        this.pagaitbm = pagaitbm;
        this.imagen = imagen;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public double getPrecio() {
        return precio;
    }

    public Integer getpagaitbm() {
        return pagaitbm;
    }

    public int getImagen() {
        return imagen;
    }
}
