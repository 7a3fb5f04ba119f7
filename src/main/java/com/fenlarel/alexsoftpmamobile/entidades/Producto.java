/*
 * Holds one product's data as strings plus an integer id, filled in by the all-argument
 * constructor and then read or replaced field by field through getter and setter pairs. Nothing is
 * parsed or checked, so values such as Pagaitbm stay as text, and null goes in and comes back out
 * unchanged.
 */
package com.fenlarel.alexsoftpmamobile.entidades;

public class Producto {

    private String Nombre;
    private String Codigo;
    private String Ubic;
    private String Ixc;
    private String Xub;
    private String Img;
    private String Estado;
    private String Pagaitbm;
    private String Titbm;
    private String Empaque;
    /**
     * Unlike the other fields this is a primitive int, so it cannot hold null, and the constructor
     * always sets it.
     */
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

    public String getEstado(){return Estado;}
    public void setEstado(String Estado){this.Estado = Estado;}

    public String getPagaitbm(){return Pagaitbm;}
    public void setPagaitbm(String Pagaitbm){this.Pagaitbm = Pagaitbm;}

    public String getTitbm(){return Titbm;}
    public void setTitbm(String Titbm){this.Titbm = Titbm;}

    public String getEmpaque(){return Empaque;}
    public void setEmpaque(String Empaque){this.Empaque = Empaque;}

    public int getProductoId() {
        return productoId;
    }

    public void setProductoId(int productoId) {
        this.productoId = productoId;
    }



    /**
     * Arguments come in the same order as the fields are declared, with productoId last; since ten
     * of them are Strings, swapping two still compiles without error.
     */
    public Producto(String Nombre, String Codigo, String Ubic, String Ixc, String Xub, String Img, String Estado, String Pagaitbm, String Titbm, String Empaque, int productoId) {
        this.Nombre = Nombre;
        this.Codigo = Codigo;
        this.Ubic = Ubic;
        this.Ixc = Ixc;
        this.Xub = Xub;
        this.Img = Img;
        this.Estado = Estado;
        this.Pagaitbm = Pagaitbm;
        this.Titbm = Titbm;
        this.Empaque = Empaque;
        this.productoId = productoId;
    }
}
