/*
 * Application subclass that holds app-wide string settings and one Boolean as plain in-memory
 * fields with getters and setters. On startup it creates the shared PreferencesManager and hands
 * the application context to AppContext. The fields start as null and last only as long as the
 * process, since nothing here saves them.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.Application;

import com.fenlarel.alexsoftpmamobile.db.PreferencesManager;

public class Vglobales  extends Application{

    private String esque,tabla,image,cia,idmovil,usalex,pvalex,puerts,opcion,Empresa,ipl,ips,tipo1,puert;
    /**
     * Static so that other classes can reach it through getPreferencesManager without an instance.
     * It stays null until onCreate has run.
     */
    private static PreferencesManager preferencesManager;
    /**
     * Boxed, so getTCap returns null until setTCap is called, and unboxing it before then throws
     * NullPointerException.
     */
    private Boolean TCap;

    public String getEmpresa() {
        return Empresa;
    }

    public void setEmpresa(String empresa) {
        Empresa = empresa;
    }

    public String getIpl() {
        return ipl;
    }

    public void setIpl(String ipl) {
        this.ipl = ipl;
    }

    public String getIps() {
        return ips;
    }

    public void setIps(String ips) {
        this.ips = ips;
    }

    public String getTipo1() {
        return tipo1;
    }

    public void setTipo1(String tipo1) {
        this.tipo1 = tipo1;
    }

    public String getImage(){
        return this.image;
    }

    public void setImage(String global){
        this.image=global;
    }

    public String getPuert(){
        return this.puert;
    }

    public void setPuert(String global){
        this.puert=global;
    }

    public String getEsque(){
        return this.esque;
    }

    public void setEsque(String global){
        this.esque=global;
    }

    public String getTabla(){
        return this.tabla;
    }

    public void setTabla(String global){
        this.tabla=global;
    }

    public String getCia(){
        return this.cia;
    }

    public void setCia(String global){
        this.cia=global;
    }

    public String getIdmovil(){
        return this.idmovil;
    }

    public void setIdmovil(String global){
        this.idmovil=global;
    }

    public String getUsalex(){
        return this.usalex;
    }

    public void setUsalex(String global){
        this.usalex=global;
    }

    public String getPvalex(){
        return this.pvalex;
    }

    public void setPvalex(String global){
        this.pvalex=global;
    }

    public String getPuerts(){
        return this.puerts;
    }

    public void setPuerts(String global){
        this.puerts=global;
    }

    public String getOpcion(){
        return this.opcion;
    }

    public void setOpcion(String global){
        this.opcion=global;
    }

    public Boolean getTCap(){
        return this.TCap;
    }

    public void setTCap(Boolean global){
        this.TCap=global;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the application context, which lasts as long as the process, rather than an
        // activity's context.
        preferencesManager = new PreferencesManager(getApplicationContext());
        AppContext.setContext(getApplicationContext());
    }

    /**
     * Returns null if called before the application's onCreate.
     */
    public static PreferencesManager getPreferencesManager() {
        return preferencesManager;
    }
}
