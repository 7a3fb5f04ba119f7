/*
 * Keeps one process-wide set of string settings plus an int counter in a lazily created singleton,
 * and adds two static helpers for dates and locally stored images. Callers store values through
 * the setters and read them back anywhere through getInstance; nothing is persisted, so every
 * string field is null and op is 0 until some code sets them. The ruc value is shared state for
 * the image helpers here and in ImageDownloader: it names the private app directory where image
 * files are read and written, so it must be set before images are loaded or saved. convertirFecha
 * reorders a day-first date string, and DrawableUtils turns a stored image file into a Drawable
 * sized for a requested density.
 */
package com.fenlarel.alexsoftpmamobile;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlobalValues {

    /**
     * The single shared object, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static GlobalValues instance;
    /**
     * Plain value holders with no validation: each setter stores exactly what it is given, null
     * included, and each getter returns it unchanged.
     */
    private String ippc, ncia, tiporuc, ruc, rucOrg, clientec, dv, EFE, UFE, PFE, efe,
            ufe, pfe, Esquema2, Puerto2, cia, elic, keylic, serialid, uuid, deviceid, fecha, Hora,
            lng, lat, IpS, IpSOrg, IpL, Puerto, IpS2, Nvend, Clave, clavebdw, tconexion, estab, punto,
            dire, telf, email1, email2, v1, v2, v3, lg ,turno, rucimg , esquema, envd, android, androve, imei, nus;
    /**
     * Package-private, so classes in this package can read or write it directly as well as through
     * getOp and setOp.
     */
    int op = 0;


    //Creación del Constructor, modificador de acceso privado para lograr el patrón Singleton
    private GlobalValues() {}
    /**
     * Synchronized so that two threads making the first call at the same time cannot each create
     * an instance; every later call returns the stored one.
     */
    public static synchronized GlobalValues getInstance(){
        if(instance == null){
            instance = new GlobalValues();
        }

        return instance;
    }
     public String getIppc() {
        return ippc;
    }

    public void setIppc(String ippc) {
        this.ippc = ippc;
    }
     public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }


     public String getNus() { return nus; }

    public void setNus(String nus) {
        this.nus = nus;
    }


  public int getOp()
   {
       return op;
   }
   public void setOp(int op)
   {
     this.op = op;
   }

    public String getIpS() { return IpS; }

    public void setIpS(String ipS) { this.IpS = ipS; }


     public String getIpSOrg() {
        return IpSOrg;
    }

    public void setIpSOrg(String ipSOrg) {
        this.IpSOrg = ipSOrg;
    }

    public String getIpL() { return IpL; }

    public void setIpL(String ipL) { this.IpL = ipL; }

    public String getPuerto() { return Puerto; }

    public void setPuerto(String puerto) { this.Puerto = puerto; }

    public String getPuerto2() { return Puerto2; }

    public void setPuerto2(String Puerto2) { this.Puerto2 = Puerto2; }


    public String getEsquema2() { return Esquema2; }

    public void setEsquema2(String Esquema2) { this.Esquema2 = Esquema2; }

    public String getIpS2() { return IpS2; }

    public void setIpS2(String IpS2) { this.IpS2 = IpS2; }


    public String getNvend() {
        return Nvend;
    }

    public void setNvend(String nvend) {
        this.Nvend = nvend;
    }

    public String getClave() {
        return Clave;
    }

    public void setClave(String clave) {
        this.Clave = clave;
    }

    public String getNcia() {
        return ncia;
    }

    public void setNcia(String ncia) {
        this.ncia = ncia;
    }
    /**
     * The accessor names use lower-case "tiporuc", unlike the other getters and setters, so
     * callers must use this exact spelling.
     */
    public String gettiporuc() {
        return tiporuc;
    }

    public void settiporuc(String tiporuc) {
        this.tiporuc = tiporuc;
    }
    /**
     * Besides being a plain value, ruc is read by DrawableUtils and ImageDownloader as a directory
     * name, so changing it switches which image folder those helpers use.
     */
    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }
      public String getRucOrg() {
        return rucOrg;
    }

    public void setRucOrg(String rucOrg) {
        this.rucOrg = rucOrg;
    }

     public String getDv() {
        return dv;
    }

    public void setDv(String dv) {
        this.dv = dv;
    }

    /**
     * Upper-case EFE, UFE and PFE are separate fields from lower-case efe, ufe and pfe; setting
     * one never changes the other.
     */
    public String getEFE() {
        return EFE;
    }

    public void setEFE(String EFE) {
        this.EFE = EFE;
    }


    public String getUFE() {
        return UFE;
    }

    public void setUFE(String UFE) {
        this.UFE = UFE;
    }


    public String getPFE() {
        return PFE;
    }

    public void setPFE(String PFE) {
        this.PFE = PFE;
    }


    public String getCia() {
        return cia;
    }

    public void setCia(String cia) {
        this.cia = cia;
    }

     public String getElic() {
        return elic;
    }

    public void setElic(String elic) {
        this.elic = elic;
    }
      public String getTconexion() {
        return tconexion;
    }

    public void setTconexion(String tconexion) {
        this.tconexion = tconexion;
    }
    public String getClavebdw() {
        return clavebdw;
    }

    public void setClavebdw(String clavebdw) {
        this.clavebdw = clavebdw;
    }
     public String getKeylic() {
        return keylic;
    }

    public void setKeylic(String keylic) {
        this.keylic = keylic;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }
      public String getAndrove() {
        return androve;
    }

    public void setAndrove(String androve) {
        this.androve = androve;
    }
     public String getSerialid() {
        return serialid;
    }

    public void setSerialid(String serialid) {
        this.serialid = serialid;
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
    public String getHora() {
        return Hora;
    }

    public void setHora(String Hora) {
        this.Hora = Hora;
    }
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
     public String getEfe() {
        return efe;
    }

    public void setEfe(String efe) {
        this.efe = efe;
    }
    public String getUfe() {
        return ufe;
    }

    public void setUfe(String ufe) {
        this.ufe = ufe;
    }
    public String getPfe() {
        return pfe;
    }

    public void setPfe(String pfe) {
        this.pfe = pfe;
    }
    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
    public String getEstab() {
        return estab;
    }

    public void setEstab(String estab) {
        this.estab = estab;
    }
    public String getPunto() {
        return punto;
    }

    public void setPunto(String punto) {
        this.punto = punto;
    }
     public String getDire() {
        return dire;
    }

    public void setDire(String dire) {
        this.dire = dire;
    }
     public String getTelf() {
        return telf;
    }

    public void setTelf(String telf) {
        this.telf = telf;
    }
    public String getEmail1() {
        return email1;
    }

    public void setEmail1(String email1) {
        this.email1 = email1;
    }
     public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }
       public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }
       public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }
         public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

  public String getEnvd() {
        return envd;
    }

    public void setEnvd(String envd) {
        this.envd = envd;
    }


    public String getEsquema() {
        return esquema;
    }

    public void setEsquema(String esquema) {
        this.esquema = esquema;
    }

    public String getRucimg() {
        return rucimg;
    }

    public void setRucimg(String rucimg) {
        this.rucimg = rucimg;
    }

    public String getTurno() {
        return turno;
    }

    public void setTurno(String turno) {
        this.turno = turno;
   }
    public String getLg() {
        return lg;
    }

    public void setLg(String lg) {
        this.lg = lg;
   }

    public String getClientec() {
        return clientec;
    }

    public void setClientec(String clientec) {
        this.clientec = clientec;
   }


       /**
        * Rewrites a date given as "dd-MM-yyyy" into "yyyy-MM-dd" by parsing it into a Date and
        * formatting that Date again; on a ParseException the stack trace is printed and the input
        * comes back as it was, so callers get either form.
        */
       public static String convertirFecha(String fechaDDMMYYYY) {
        // Both formatters are created on every call because SimpleDateFormat keeps mutable state;
        // building them here means concurrent callers never share one instance.
        SimpleDateFormat formatoEntrada = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat formatoSalida = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date fecha = formatoEntrada.parse(fechaDDMMYYYY);
            return formatoSalida.format(fecha);
        } catch (ParseException e) {
            e.printStackTrace();
            return fechaDDMMYYYY; // En caso de error, retorna la fecha original sin cambios.
        }
    }
    /**
     * Static helpers that read image files from the ruc-named private directory and return them as
     * Drawables with bounds already set.
     */
    public static class DrawableUtils {
        /**
         * Returns null when no file could be found and decoded. A name containing "BN.jpg" is
         * tried as given first and then as its colour variant; any other name is tried only as
         * given.
         */
        public static Drawable getDrawableForDensityFromStorage(Context context, String imageName, int density) {
            Bitmap bitmap = null;
            if (imageName.contains("BN.jpg")) {
                // Intentar cargar la imagen en blanco y negro
                String imageNameBN = imageName.substring(0, imageName.lastIndexOf("BN.jpg")) + "BN.jpg";
                bitmap = loadBitmapFromStorage(context, imageNameBN);

                // Si no se encuentra la imagen en blanco y negro, intentar cargarla en color
                if (bitmap == null) {
                    // For "logoBN.jpg" the colour fallback is "logo.jpg".
                    String imageNameColor = imageName.substring(0, imageName.lastIndexOf("BN.jpg")) + ".jpg";
                    bitmap = loadBitmapFromStorage(context, imageNameColor);
                }
            } else {
                // Cargar el archivo tal como está si no es BN.jpg
                bitmap = loadBitmapFromStorage(context, imageName);
            }

            if (bitmap != null) {
                Resources res = context.getResources();
                DisplayMetrics metrics = res.getDisplayMetrics();
                // Given Resources, BitmapDrawable uses the display density, so its intrinsic size
                // is already scaled from the bitmap's density to the screen's.
                Drawable drawable = new BitmapDrawable(res, bitmap);

                // Multiplying before dividing keeps precision, and integer division truncates: an
                // intrinsic width of 300 with density 160 on a 480 dpi screen gives 300 * 160 /
                // 480 = 100.
                int width = (drawable.getIntrinsicWidth() * density) / metrics.densityDpi;
                int height = (drawable.getIntrinsicHeight() * density) / metrics.densityDpi;

                // Only the bounds carry the computed size; the drawable's intrinsic width and
                // height stay as they were.
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
            return null;
        }

        /**
         * Looks only in the app's private directory named by ruc; returns null when the file is
         * absent or when BitmapFactory cannot decode it.
         */
        private static Bitmap loadBitmapFromStorage(Context context, String imageName) {
            // The application context is used so the wrapper holds no reference to the caller's
            // own context; getDir creates the directory if it does not yet exist.
            ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
            File directory = cw.getDir(GlobalValues.getInstance().getRuc(), Context.MODE_PRIVATE);
            File myPath = new File(directory, imageName);

            if (myPath.exists()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Asks for a full 32-bit bitmap with an alpha channel rather than a smaller pixel
                // format.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                return BitmapFactory.decodeFile(myPath.getAbsolutePath(), options);
            }
            return null;
        }

    }
}
