package com.fenlarel.alexsoftpmamobile.entidades;

// SKELETON: MySQL issue fills this in.
public class ldt {
    public ldt(String c1, String c2, String c3, String c4, String c5, String c6, String c7, boolean checkBox, String edtab, int n) {
    }
    public String getC1() { return ""; }
    public String getC2() { return ""; }
    public String getC3() { return ""; }
    public String getC4() { return ""; }
    public String getC5() { return ""; }
    public String getC6() { return ""; }
    public String getC7() { return ""; }
    public boolean getcheckBox() { return false; }
    public String getedtab() { return ""; }
    public void setedtab(String edtab) { }
    public void setcheckBox(boolean checkBox) { }
}
