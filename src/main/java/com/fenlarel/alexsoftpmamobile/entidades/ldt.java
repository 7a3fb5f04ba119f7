package com.fenlarel.alexsoftpmamobile.entidades;

/**
 * One line of the account statement: c1-c7 are the shown columns (date, document, total, NDNC,
 * paid, balance, spare), checkBox and edtab the row's selection and amount typed in Adapterldt;
 * n is not kept.
 */
public class ldt {
    private String c1, c2, c3, c4, c5, c6, c7;
    private boolean checkBox;
    private String edtab;

    public ldt(String c1, String c2, String c3, String c4, String c5, String c6, String c7, boolean checkBox, String edtab, int n) {
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.checkBox = checkBox;
        this.edtab = edtab;
    }

    public String getC1() { return c1; }
    public String getC2() { return c2; }
    public String getC3() { return c3; }
    public String getC4() { return c4; }
    public String getC5() { return c5; }
    public String getC6() { return c6; }
    public String getC7() { return c7; }
    public boolean getcheckBox() { return checkBox; }
    public String getedtab() { return edtab; }
    public void setedtab(String edtab) { this.edtab = edtab; }
    public void setcheckBox(boolean checkBox) { this.checkBox = checkBox; }
}
