/*
 * Holds five strings for one spinner entry, all fixed at construction and read back through
 * getters.
 */
package com.fenlarel.alexsoftpmamobile.entidades;

public class SpinnerItem {
    private String code;
    private String description;
    private String dato1;
    private String dato2;
    private String existence ;

    /**
     * existence is the third argument even though it is declared last among the fields, so dato1
     * and dato2 come after it.
     */
    public SpinnerItem(String code, String description, String existence, String dato1, String dato2) {
        this.code = code;
        this.description = description;
        this.existence = existence;
        this.dato1 = dato1;
        this.dato2 = dato2;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getExistence() {
        return existence;
    }

    public String getDato1() {
        return dato1;
    }

    public String getDato2() {
        return dato2;
    }
}
