package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenlarel.alexsoftpmamobile.GlobalValues;
import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.entidades.SpinnerItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Spinner adapter that builds the selected view and the dropdown rows the same way. The existence
 * string picks the layout: "a~b" shows existence plus one value, "axbxc" shows three values, and
 * anything else shows existence only.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<SpinnerItem> {

    private Context context;
    private List<SpinnerItem> items;

    public CustomSpinnerAdapter(Context context, List<SpinnerItem> items) {
        super(context, R.layout.custom_spinner_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Personaliza la vista para el elemento seleccionado
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Personaliza la vista de la lista desplegable
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        if (itemView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent, so the root's layout_ attributes are not applied. Reused
            // views keep whatever state an earlier item set.
            itemView = inflater.inflate(R.layout.custom_spinner_item, null);
        }

        SpinnerItem currentItem = items.get(position);

        // Configura el código en TextView
        TextView textViewCode = itemView.findViewById(R.id.text_code);
            textViewCode.setText(currentItem.getCode());

        // Configura la descripción en TextView
        TextView textViewDescription = itemView.findViewById(R.id.text_description);
        textViewDescription.setText(currentItem.getDescription());

        // Configura la existencia en TextView
        TextView textViewExistence = itemView.findViewById(R.id.text_existence);
        TextView txtd1 = itemView.findViewById(R.id.txtd1);
        TextView txtd2 = itemView.findViewById(R.id.txtd2);
        // A code containing "~" gets the default background. Its description background then
        // depends on whether getDato2() is "0".
        int drawableId = currentItem.getCode().contains("~") ? R.drawable.btn_background_default : R.drawable.txt_edittext_background_amarillo;
        textViewCode.setBackgroundResource(drawableId); //Para Productos hijo colocaremos el borde verde
        if (currentItem.getCode().contains("~")){
            drawableId = currentItem.getDato2().toString().equals("0") ? R.drawable.txt_edittext_background_focused : R.drawable.txt_edittext_background_amarillo;
        } else {
            drawableId = R.drawable.txt_edittext_background_default; ;
        }
        textViewDescription.setBackgroundResource(drawableId); //Para Productos hijo colocaremos el borde verde
        // A ">" prefix gives sizes 10/10/12, and any other prefix or an empty description gives
        // 9/12/9.
        textViewDescription.setTextSize(currentItem.getDescription().startsWith(">") ? 10 : 9);  //Tamanio letras de descripcion (nombre producto)
        textViewCode.setTextSize(      currentItem.getDescription().startsWith(">") ? 10 : 12);  //Tamanio letras del codigo
        textViewExistence.setTextSize( currentItem.getDescription().startsWith(">") ? 12 : 9);  //Tamanio letras de la existencia
        textViewExistence.setText(currentItem.getExistence());
        String xexist = currentItem.getExistence();   //tipoespral
        Log.d("xexist:"," >"+textViewCode.getText().toString() + " " +xexist);
        // "~" is tested before "x", so a string with both takes this branch. For example, "5~-2"
        // shows "5" and a bold red "-2" on white.
        if(xexist.contains("~")){     //lineas Agrupadas con variantes
            txtd1.setTextSize(10);
            txtd1.setVisibility(View.VISIBLE);
            txtd2.setVisibility(View.GONE);
            String[] valoresSeparadosTildes = xexist.split("~");
            // split drops trailing empty parts, so "5~" yields one part and the raw text stays
            // unchanged.
            if(valoresSeparadosTildes.length == 2) {
                textViewExistence.setText(valoresSeparadosTildes[0]);  //Colocamos la existenia
                txtd1.setText(valoresSeparadosTildes[1]);         //colocamos la ubicacion
                try {
                    double d1 = Double.parseDouble(txtd1.getText().toString()); // convertir el valor a un número
                    int colorRojo = ContextCompat.getColor(context, R.color.vbred);
                    int colorNaranja = ContextCompat.getColor(context, R.color.naranja);
                    int colorN = ContextCompat.getColor(context, R.color.back);
                    // Negative values are red, zero is orange in normal weight, and positive
                    // values use R.color.back in bold.
                    int colorTexto = d1 < 0 ? colorRojo : d1 == 0 ? colorNaranja : colorN;     // Establecer el color del texto según el valor de txtd1
                    int colorFondo = d1 < 0 ? ContextCompat.getColor(context, R.color.white) : Color.TRANSPARENT; // Establecer el color de fondo directamente
                                        txtd1.setTextColor(colorTexto);
                                        txtd1.setBackgroundColor(colorFondo);
                    txtd1.setTypeface(null, d1 == 0 ? Typeface.NORMAL : Typeface.BOLD); // Establecer el estilo del texto según si el valor es 0 o no
                } catch (NumberFormatException e) {                    // maneja el error
                    e.printStackTrace();  // Puedes mostrar un mensaje de error o tomar alguna acción adecuada si lo consideras necesario.
                                        txtd1.setTextColor(ContextCompat.getColor(context, R.color.back));
                                        txtd1.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // Cambiar el ancho del TextView textViewCode usar si es necesario
            int nuevoAnchoEnDp = 45;
            // Rounds to the nearest pixel. For example, 45dp at density 2.625 is 118.125, plus 0.5
            // gives 118.625, which truncates to 118 px.
            int nuevoAnchoEnPixeles = (int) (nuevoAnchoEnDp * context.getResources().getDisplayMetrics().density + 0.5f);
            textViewCode.getLayoutParams().width = nuevoAnchoEnPixeles;
            textViewCode.requestLayout();
        } else {
            // Case-sensitive: only a lowercase "x" selects this layout.
            if(xexist.contains("x")){   //lineas Agrupadas sin Variantes
                // Cambiar el ancho del TextView textViewCode usar si es necesario
                int nuevoAnchoEnDp = 55;
                int nuevoAnchoEnPixeles = (int) (nuevoAnchoEnDp * context.getResources().getDisplayMetrics().density + 0.5f);
                textViewCode.getLayoutParams().width = nuevoAnchoEnPixeles;
                textViewCode.requestLayout();
                // Cambiar el ancho del TextView textViewExistence
                int nuevoAnchoEnDp2 = 35;
                int nuevoAnchoEnPixeles2 = (int) (nuevoAnchoEnDp2 * context.getResources().getDisplayMetrics().density + 0.5f);
                textViewExistence.getLayoutParams().width = nuevoAnchoEnPixeles2;
                textViewExistence.requestLayout();

                textViewExistence.setTextSize(10);
                txtd1.setTextSize(10);
                txtd2.setTextSize(10);
                // For example, "10x4x0" shows 10, 4 and 0, with the 0 in blue. Unless the first
                // part starts with "InvT", the third part is coloured by its value; one that is not
                // a number stays black.
                String[] valoresSeparadosX = xexist.split("x");
                if(valoresSeparadosX.length == 3) {
                    textViewExistence.setText(valoresSeparadosX[0]);  //Colocamos la existenia
                    txtd1.setText(valoresSeparadosX[1]);         //colocamos la existencia en la ubicacion
                    txtd2.setText(valoresSeparadosX[2]);         //colocamos la exist en la variante por eso sale el cero
                    if(!valoresSeparadosX[0].startsWith("InvT")) {
                        try {
                            double d2 = Double.parseDouble(valoresSeparadosX[2]);
                            txtd2.setTextColor(d2 == 0 ? Color.BLUE : (d2 < 0) ? Color.RED : Color.BLACK);
                        } catch (NumberFormatException e) {
                            txtd2.setTextColor(Color.BLACK);
                        }
                    }
                }
                txtd1.setVisibility(View.VISIBLE);
                txtd2.setVisibility(View.VISIBLE);
                // Replaces any background set above with a white/green pressed-state drawable.
                changeTextViewBackground(textViewExistence, Color.WHITE, Color.GREEN);
                changeTextViewBackground(txtd1, Color.WHITE, Color.GREEN);
                changeTextViewBackground(txtd2, Color.WHITE, Color.GREEN);
            }else {                     // este para los productos maestros
                txtd1.setVisibility(View.GONE);
                txtd2.setVisibility(View.GONE);
                // A reused view may carry the widths and background of a "~" or "x" item.
                textViewCode.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textViewExistence.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                textViewExistence.setBackground(null);
                textViewCode.requestLayout();

            }
        }
        ImageView imageView = itemView.findViewById(R.id.imageView);
        // A reused view drops the earlier item's picture, and any load still on its way.
        Picasso.get().cancelRequest(imageView);
        imageView.setImageDrawable(null);
        if (!currentItem.getDescription().isEmpty() ) {
            // An image is loaded unless the description starts with ">" and the existence has no
            // "x". The file name is the code when the description starts with "|", otherwise the
            // whole existence string.
            if (!currentItem.getDescription().substring(0,1).equals(">") || xexist.contains("x")) {
                Picasso.get()
                    .load("https://www.catalogo.example/imagenes/"+ GlobalValues.getInstance().getRucimg()+
                        "/productos/"+ (currentItem.getDescription().substring(0,1).equals("|") ? currentItem.getCode() : xexist )+".jpg")
                    .into(imageView);
            }
            Log.d("Verificar",currentItem.getDescription().substring(0,1)+"|"+"https://www.soporte.example/imagenes/"+ GlobalValues.getInstance().getRucimg()+
                    "/productos/"+ (currentItem.getDescription().substring(0,1).equals("|") ? currentItem.getCode() : xexist )+".jpg");
        }
        // Cambiar el color del texto del TextView según el valor de xexist
        try {
            // Only a plain number parses here. "~" and "x" strings fall to the catch and get the
            // default colour, which overrides nothing set earlier on textViewExistence.
            double numero = Double.parseDouble(xexist); // Intentar convertir el valor a un número
            if (numero < 0) {
                textViewExistence.setTextColor(ContextCompat.getColor(context, R.color.vbred));
            } else {
                textViewExistence.setTextColor(ContextCompat.getColor(context, R.color.back));
            }
        } catch (NumberFormatException e) {    // maneja el error
            e.printStackTrace();  // Puedes mostrar un mensaje de error o tomar alguna acción adecuada si lo consideras necesario.
                 textViewExistence.setTextColor(ContextCompat.getColor(context, R.color.back));
        }

        return itemView;
    }

    //   Personalizar los botones tanto como TextView
    private void changeTextViewBackground(TextView textView, int normalColor, int pressedColor) {
        // The pressed state is added first because StateListDrawable picks the first matching
        // entry. The empty set matches every state.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        states.addState(new int[]{}, new ColorDrawable(normalColor));
        textView.setBackground(states);
    }
}
