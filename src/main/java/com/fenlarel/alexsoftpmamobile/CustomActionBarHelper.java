/*
 * Fills the activity's support action bar with a custom layout that shows a logo, company and user
 * data, a colored RUC/DV line, a DEMO or FISCAL badge and a greeting. Every value comes from the
 * GlobalValues singleton, so setupActionBar should run only after that singleton holds the session
 * data. The current hour picks both the greeting and the bar background.
 */
package com.fenlarel.alexsoftpmamobile;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

public class CustomActionBarHelper {
    private final AppCompatActivity activity;

    public CustomActionBarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setupActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        // Without a support action bar the whole setup is skipped.
        if (actionBar != null) {
            // Custom display must be on and the title off, so the inflated layout replaces the
            // default title.
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);

            // Inflar y configurar vista personalizada
            actionBar.setCustomView(R.layout.actionbar_custom);
            View customView = actionBar.getCustomView();

            // Obtener referencias a los componentes
            ImageView iconView = customView.findViewById(R.id.actionbar_icon);
            TextView titulo = customView.findViewById(R.id.title);
            TextView subtitulo = customView.findViewById(R.id.subtitle);
            TextView rucydv = customView.findViewById(R.id.rucydv);
            TextView version = customView.findViewById(R.id.version);
            TextView estab = customView.findViewById(R.id.estab);
            TextView mensaje = customView.findViewById(R.id.mensaje);
            TextView lversion = customView.findViewById(R.id.version_label);

            // Logo de la compañía según el RUC
            Drawable drawable = GlobalValues.DrawableUtils.getDrawableForDensityFromStorage(
                    activity,
                    GlobalValues.getInstance().getRuc().toString() + ".jpg",
                    DisplayMetrics.DENSITY_MEDIUM
            );

            // The logo file is named after the RUC plus ".jpg"; when no drawable comes back, the
            // icon keeps whatever the layout gives it.
            if (drawable != null) {
                iconView.setImageDrawable(drawable);
            }


            // Configuración de textos y estilos
            titulo.setText(GlobalValues.getInstance().getNcia());
            subtitulo.setText(GlobalValues.getInstance().getNvend() + ":" +
                    GlobalValues.getInstance().getNus());
            rucydv.setText(GlobalValues.getInstance().getRuc() + "/DV:" +
                    GlobalValues.getInstance().getDv());
            estab.setText(GlobalValues.getInstance().getEstab() + "/:" +
                    GlobalValues.getInstance().getPunto() + " " +
                    GlobalValues.getInstance().gettiporuc());
            lversion.setText("v:3.1.68");

            // Colores según tipo RUC
            int colorRes = -1;
            // The first character of the RUC type selects the color of the RUC/DV line: "2" gives
            // blue, "1" gives red, and anything else gives R.color.verde. The value must be
            // non-empty for substring(0, 1).
            switch (GlobalValues.getInstance().gettiporuc().substring(0, 1)) {
                case "2":
                    colorRes = R.color.blue;
                    break;
                case "1":
                    colorRes = R.color.red;
                    break;
                default:
                    colorRes = R.color.verde;
            }
            rucydv.setTextColor(ContextCompat.getColor(activity, colorRes));

            // Estilos dinámicos según modo DEMO o FISCAL
            version.setTextColor(ContextCompat.getColor(activity,
                    GlobalValues.getInstance().getEFE().equals("") ?
                            R.color.yellow : R.color.white));

            // An empty EFE value marks demo mode: yellow text, normal weight, on vbred, reading "
            // DEMO". Any other value gives bold white " FISCAL" on blue. All four calls test the
            // same condition, so the badge stays consistent.
            version.setBackgroundColor(ContextCompat.getColor(activity,
                    GlobalValues.getInstance().getEFE().equals("") ?
                            R.color.vbred : R.color.blue));

            version.setTypeface(null, GlobalValues.getInstance().getEFE().isEmpty() ?
                    Typeface.NORMAL : Typeface.BOLD);

            version.setText(GlobalValues.getInstance().getEFE().isEmpty() ?
                    " DEMO" : " FISCAL");

            // Configurar saludo según hora del día
            Calendar calendar = Calendar.getInstance();
            // HOUR_OF_DAY runs from 0 to 23. For example, hour 18 gives "Buenas noches" and
            // night_blue.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String message = getGreetingMessage(hour);
            int backgroundColor = getBackgroundColor(hour);

            actionBar.setBackgroundDrawable(activity.getResources()
                    .getDrawable(backgroundColor));
            mensaje.setText(message);
        }
    }

    // Métodos auxiliares
    private int getTextColor(String tiporuc) {
        String firstChar = tiporuc.substring(0, 1);
        switch (firstChar) {
            case "2": return R.color.white;
            case "1": return R.color.yellow;
            default: return R.color.blue;
        }
    }

    private int getTextColorForVersion(String efe) {
        return GlobalValues.getInstance().getEFE().equals("") ?
                R.color.yellow : R.color.white;
    }

    /**
     * Morning is 6 to 11 and afternoon is 12 to 17; every other hour, including 0 to 5, falls to
     * the night greeting.
     */
    private String getGreetingMessage(int hour) {
        if (hour >= 6 && hour < 12) return "Buenos días";
        if (hour >= 12 && hour < 18) return "Buenas tardes";
        return "Buenas noches";
    }

    /**
     * Uses the same hour ranges as getGreetingMessage, so the background matches the message.
     */
    private int getBackgroundColor(int hour) {
        if (hour >= 6 && hour < 12) return R.color.yellow_light;
        if (hour >= 12 && hour < 18) return R.color.blue_medium;
        return R.color.night_blue;
    }
}
