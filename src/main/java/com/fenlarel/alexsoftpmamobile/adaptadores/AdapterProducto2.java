/*
 * Shows a RecyclerView list of products from a shared Producto2 list, each row with a name,
 * several text fields, a difference value and a picture. Rows whose name is a FINALIZAR marker are
 * drawn as a centred banner with the other fields hidden. The picture is first looked up in
 * Picasso's offline cache and fetched from the network only on a cache miss, except for codes
 * starting with "C", which use a bundled drawable. One row at a time is highlighted through
 * posicionSeleccionada, set by a tap or by setPosicionSeleccionada. A tap also forwards the view
 * to the setOnClickListener listener and sends a key built from the row to the
 * OnItemSelectedListener.
 */
package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.fenlarel.alexsoftpmamobile.Inventario;
import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.entidades.Producto2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Holds model by reference rather than copying it, so a caller that changes the list must call a
 * notify method before the rows match it again.
 */
public class AdapterProducto2 extends RecyclerView.Adapter<AdapterProducto2.ViewHolder> implements View.OnClickListener {
    LayoutInflater inflater;
    ArrayList<Producto2> model;
    RequestQueue request2;   //para el volley
    Context context;         //para el volley
    private View.OnClickListener listener;
    private Inventario.OnDataDeletedListener onDataDeletedListener;
    private OnItemDeletedListener onItemDeletedListener;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Index of the highlighted row; NO_POSITION means no row is highlighted until a tap or
     * setPosicionSeleccionada sets one.
     */
    private int posicionSeleccionada = RecyclerView.NO_POSITION;
    private int colorFondoSeleccionado = Color.YELLOW;

    public AdapterProducto2(Context context,ArrayList<Producto2> model) {
        this.inflater = LayoutInflater.from(context);
        this.model = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lista_producto2, parent, false);
        // Each bind replaces this with its own item listener, which still calls onClick, so the
        // setOnClickListener listener hears taps either way.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String nombre  = model.get(position).getNombre();
        String ubicacion = model.get(position).getUbic();
        String ixc       = model.get(position).getIxc();
        String xub       = model.get(position).getXub();
        String codigo    = model.get(position).getCodigo();
        String img       = model.get(position).getImg();
        String dif       = model.get(position).getDif();
        model.get(position).getProductoId();

        holder.nombre.setText(nombre);
        holder.ubicacion.setText(ubicacion);
        holder.ixc.setText(ixc);
        holder.xub.setText(xub);
        holder.dif.setText(dif);

        holder.codigo.setText(codigo);
        // Both marker names match after trimming, so " FINALIZAR GLOBAL " also counts; such rows
        // become a centred blue 24sp bold title with the other text fields hidden. nombre must not
        // be null.
        boolean swfin=(nombre.trim().equals("FINALIZAR INDIVIDUAL") || nombre.trim().equals("FINALIZAR GLOBAL"));
        int anchoEnDp = 100;
        // 100dp converted for the screen density and truncated to int; at density 2.0 this gives
        // 200 px.
        int anchoEnPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, anchoEnDp, holder.ixc.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = holder.ixc.getLayoutParams();
        params.width = anchoEnPx;
        holder.ixc.setLayoutParams(params);

        // Every visibility and style below is set in both branches, because a recycled holder may
        // last have shown a marker row or a normal one.
        holder.ubicacion.setVisibility(swfin ? View.GONE : View.VISIBLE);
        holder.ixc.setVisibility(swfin ? View.GONE : View.VISIBLE);
        holder.xub.setVisibility(swfin ? View.GONE : View.VISIBLE);
        holder.dif.setVisibility(swfin ? View.GONE : View.VISIBLE);
        holder.codigo.setVisibility(swfin ? View.GONE : View.VISIBLE);

        holder.nombre.setBackgroundResource(swfin ? R.drawable.txt_edittext_background_focused : R.drawable.txt_edittext_background);
        holder.nombre.setTextColor(swfin ? Color.BLUE : Color.BLACK);
        holder.nombre.setTypeface(null, swfin ? Typeface.BOLD : Typeface.NORMAL); // Asegura el texto en negrita si se cumple la condición
        holder.nombre.setGravity(swfin ? Gravity.CENTER : Gravity.LEFT);
        holder.nombre.setTextSize(swfin ? 24 : 14);

        holder.codigo.setTypeface(null, Typeface.BOLD); // Texto del código siempre en negrita
        holder.codigo.setBackgroundResource(R.drawable.btn_background_alexsoft);
        holder.codigo.setTextSize(14);
        // The focused background needs dif to be exactly "false" and ixc to hold non-blank text;
        // any other case, such as dif "0" with ixc "5", gets the yellow one.
        holder.xub.setBackgroundResource( (dif.equals("false") && !ixc.trim().equals("")) ? R.drawable.txt_edittext_background_focused : R.drawable.txt_edittext_background_amarillo);  //Para Productos hijo colocaremos el borde verde
        // Only the exact text "false" hides dif; the styling below still runs on the hidden view.
        holder.dif.setVisibility(dif.equals("false") ? View.GONE : View.VISIBLE);
        // "false" and other non-numeric text fail to parse and leave 0, so they take the white
        // branch in plain black. For example, "-3.5" gives bold red and "2" gives bold green.
        double valorDif=0.0;
        try {
            valorDif = Double.parseDouble(dif);
        } catch (NumberFormatException e) {            }
        if (valorDif==0) {
            holder.dif.setBackgroundResource(R.color.white); // Establecer color de fondo blanco
            holder.dif.setTypeface(null, Typeface.NORMAL);
            holder.dif.setTextColor(Color.BLACK);
        }else {
            holder.dif.setTypeface(null, Typeface.BOLD); // Establecer texto en negrita
            if (valorDif<0) {
                holder.dif.setTextColor(Color.RED);
            } else {
                holder.dif.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.verde));
            }
        }

        // codigo needs at least one character. A code starting with upper-case "C" uses the
        // bundled drawable and makes no request.
        if (codigo.substring(0,1).equals("C")) {
            holder.imagenP.setImageResource(R.drawable.sayvercom);
        } else {
        // Cargar la imagen utilizando Picasso
            Picasso.get()
                    .load( "https://www.catalogo.example/imagenes/"+img+"/productos/"+codigo+".jpg")
                    .placeholder(R.drawable.image_placeholder) // Imagen de marcador de posición mientras se carga
                    .error(R.drawable.image_placeholder) // Imagen de error si no se puede cargar la imagen
                    .resize(300, 300) // Especificar el ancho y la alto deseado
                    .centerCrop()	// Recortar la imagen desde el centro
                    .networkPolicy(NetworkPolicy.OFFLINE) // Usar solo la cache
                    .into(holder.imagenP, new Callback() {
                        // On a cache hit the resized, centre-cropped image is already in imagenP,
                        // so nothing more is done.
                        @Override
                        public void onSuccess() {
                            // La imagen se cargó con éxito
                        }
                        @Override
                        public void onError(Exception e) {                    // Si no está en cache, cargar desde la red
                            // The network retry builds the same URL from img and codigo but has no
                            // resize or centerCrop, so the image is not cut to 300 by 300.
                            Picasso.get()
                                    .load( "https://www.catalogo.example/imagenes/"+img+"/productos/"+codigo+".jpg")
                                    .placeholder(R.drawable.image_placeholder) // Imagen de marcador de posición mientras se carga
                                    .error(R.drawable.image_placeholder) // Imagen de error si no se puede cargar la imagen
                                    .into(holder.imagenP);
                        }
                    });
        } //end if
            // Si el elemento está seleccionado, establecer el fondo negro y el borde en el nombre
            if (posicionSeleccionada == position) {
                // Set after the styling above so the highlight wins; the border replaces the name
                // background chosen earlier, marker rows included.
                holder.itemView.setBackgroundColor(Color.BLACK);
                holder.nombre.setBackgroundResource(R.drawable.border);
            } else {
                // Clearing to transparent matters because a recycled holder may last have been the
                // highlighted row.
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        // Configurar listener de clic para cada elemento del RecyclerView
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the view to the setOnClickListener listener before the selection changes.
                AdapterProducto2.this.onClick(v); // también avisa al listener de setOnClickListener
                // position is the value captured at bind. Both rows are notified so the old one is
                // rebound transparent and the new one black.
                int antiguaPosicionSeleccionada = posicionSeleccionada;
                posicionSeleccionada = position;
                // Notificar al adaptador que se debe actualizar el elemento anterior (para resaltarlo de nuevo)
                notifyItemChanged(antiguaPosicionSeleccionada);
                // Notificar al adaptador que se debe actualizar el elemento seleccionado (para que cambie su apariencia)
                notifyItemChanged(posicionSeleccionada);

                if (onItemSelectedListener != null) {
                    // The key is codigo, prefixed by "*" and the location when dif is "false1",
                    // and followed by "_" when the name starts with "_"; for example codigo "A12",
                    // dif "3" and name "_CAJA" give "A12_". nombre must not be empty.
                    onItemSelectedListener.onItemSelected( (dif.equals("false1") ? "*"+ ubicacion.toString() :"")  + codigo  + (nombre.toString().substring(0,1).equals("_") ? "_" : "") );
                    Log.d("onItemSelectedListener",( dif.equals("false") ? "*"+ ubicacion.toString() : "" ) + codigo + (nombre.toString().substring(0,1).equals("_") ? "_" : ""));
                }
            }
        });
    }

    public void setOnDataDeletedListener(Inventario.OnDataDeletedListener listener) {
        this.onDataDeletedListener = listener;
    }
    public void setOnItemDeletedListener(OnItemDeletedListener listener) {
        this.onItemDeletedListener = listener;
    }

    private void cargarImagen(String rutaImagen, ViewHolder holder) {
        String urlImagen= "https://www.catalogo.exampleaccesorios.png";
        Toast.makeText(context,urlImagen,Toast.LENGTH_SHORT).show();
        urlImagen = urlImagen.replace(" ", "%20%");

        ImageRequest imageRequest =new ImageRequest(urlImagen, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                holder.imagenP.setImageBitmap(response);
            }
        }, 0, 0, ImageView.ScaleType.CENTER, null, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context,"Error carcar Imagen",Toast.LENGTH_SHORT).show();
            }
        });
        request2.add(imageRequest);
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Any index is accepted without a range check; every row is rebound, so the old highlight
     * clears without knowing the previous position.
     */
    public void setPosicionSeleccionada(int posicion) {
        this.posicionSeleccionada = posicion;
        notifyDataSetChanged();
    }

    public interface OnItemDeletedListener {
        void onItemDeleted(String codigoEliminado);
        void onItemSelected(String selectedItem);
    }

    /**
     * Receives the key string built from the tapped row.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String selectedItem);
    }

    /**
     * With no listener set the tap goes no further here; the selection still changes in the item
     * listener.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    /**
     * Looks up the row's views once per inflated layout so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nombre,codigo,ubicacion,ixc,xub,dif;
        ImageView imagenP;
        public ViewHolder(View itemView) {
            super(itemView);
            nombre   = itemView.findViewById(R.id.tituloproducto);
            codigo   = itemView.findViewById(R.id.f1);
            ubicacion= itemView.findViewById(R.id.f2);
            ixc      = itemView.findViewById(R.id.ixc);
            xub      = itemView.findViewById(R.id.f5);
            dif      = itemView.findViewById(R.id.f6);
            imagenP  = itemView.findViewById(R.id.imagen_producto);
        }
    }

    private void changeButtonColor(Button button, int startColor, int endColor) {
        // Cambia el color de fondo del botón
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_pressed },
                        new int[] { }
                },
                new int[] {
                        endColor,
                        startColor
                });
        button.setBackgroundTintList(colorStateList);
    }

    private void changeTextViewColor(TextView editText, int startColor, int endColor) {
        // Cambia el color de fondo del TextView
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] { android.R.attr.state_pressed },
                        new int[] { }
                },
                new int[] {
                        endColor,
                        startColor
                });
        editText.setBackgroundTintList(colorStateList);
    }

}
