/*
 * Holds a product's data as strings plus an integer id, set by the constructor and then read or
 * replaced through getter and setter pairs; no value is parsed or checked, so nulls pass straight
 * through.
 */
package com.fenlarel.alexsoftpmamobile.entidades;

public class Producto2 {

    private String Nombre;
    private String Codigo;
    private String Ubic;
    private String Ixc;
    private String Xub;
    private String Img;
    private String Dif;
    private int productoId;


    public String getNombre(){return Nombre;}
    public void setNombre(String Nombre){this.Nombre = Nombre;}


    public String getUbic(){return Ubic;}
    public void setUbic(String Ubic){this.Ubic = Ubic;}

    public String getIxc(){return Ixc;}
    public void setIxc(String Ixc){this.Ixc = Ixc;}

    public String getXub(){return Xub;}
    public void setXub(String Xub){this.Xub = Xub;}

    public String getCodigo(){return Codigo;}
    public void setCodigo(String Codigo){this.Codigo = Codigo;}

    public String getImg(){return Img;}
    public void setImg(String Img){this.Img = Img;}


    public String getDif(){return Dif;}
    public void setDif(String Dif){this.Dif = Dif;}

    public int getProductoId() {
        return productoId;
    }

    public void setProductoId(int productoId) {
        this.productoId = productoId;
    }

    /**
     * Dif comes before Img here, the reverse of the field order, so a caller who copies Producto's
     * argument order would put the image value into Dif and the Dif value into Img without any
     * compile error.
     */
    public Producto2(String Nombre, String Codigo, String Ubic, String Ixc, String Xub, String Dif, String Img, int productoId) {
        this.Nombre = Nombre;
        this.Codigo = Codigo;
        this.Ubic = Ubic;
        this.Ixc = Ixc;
        this.Xub = Xub;
        this.Img = Img;
        this.Dif = Dif;

        this.productoId = productoId;
    }
}
