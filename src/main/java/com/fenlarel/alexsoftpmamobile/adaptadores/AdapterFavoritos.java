package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.AppContext;
import com.fenlarel.alexsoftpmamobile.GlobalValues;
import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.entidades.Productofavoritos;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Grid of favourite products plus the "Agregar" and "Eliminar" action tiles. Clicked positions are
 * reported through OnItemClickListener.
 */
public class AdapterFavoritos extends RecyclerView.Adapter<AdapterFavoritos.ViewHolder> {

    private Context context;
    private List<Productofavoritos> listaProductosfav;
    private OnItemClickListener listener;

    public AdapterFavoritos(Context context, List<Productofavoritos> listaProductosfav,  OnItemClickListener listener) {
        this.context = context;
        this.listaProductosfav = listaProductosfav;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item_layout, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterFavoritos.ViewHolder holder, int position) {

        Productofavoritos producto = listaProductosfav.get(position);

        // Verificar si el producto es "Agregar" o "Eliminar"
        if (producto.getCodigo().equals("Eliminar") ||(producto.getCodigo().equals("Agregar"))) {
            // Configurar la vista para "Agregar" o "Eliminar"
            holder.imageView.setImageResource(producto.getImagen());
            holder.txtCodigo.setText(producto.getCodigo());
            // Action tiles have no price or rate, so these are cleared and a recycled holder does
            // not show a previous product's price, rate, name background or hidden price row.
            holder.txtPrecio.setText("");
            holder.txtPagaitbm.setText("");
            holder.txtPagaitbm.setBackground(null);
            holder.txtNombre.setBackground(null);
            holder.LinearLayoutpr.setVisibility(View.VISIBLE);
            holder.txtNombre.setText(producto.getNombre());
        } else {
            // Configurar la vista para productos normales
            holder.imageView.setImageResource(producto.getImagen());
            holder.txtCodigo.setText(producto.getCodigo() + "");
            holder.txtNombre.setText(producto.getNombre());
            DecimalFormat decimalFormat = new DecimalFormat("0.00"); // Formato con dos decimales
            String formattedPrice = decimalFormat.format(producto.getPrecio());
            holder.txtPrecio.setText(formattedPrice);
            holder.txtPagaitbm.setText(producto.getpagaitbm() + "%");
            // A price that formats to exactly "0.00" hides the whole price row.
            holder.LinearLayoutpr.setVisibility("0.00".equals(formattedPrice) ? View.GONE : View.VISIBLE);
            // Configuración específica para pagaitbm
            int color;
            Context ctxp = holder.txtPagaitbm.getContext();
            try {
                // String.valueOf makes the parse work whatever type getpagaitbm returns. A value
                // that is not an integer goes to the catch: it gets the yellow tag and the name
                // background is not touched.
                int pagaitbm = Integer.parseInt(String.valueOf(producto.getpagaitbm()));
                if (pagaitbm == 0) {
                    color = ContextCompat.getColor(ctxp, R.color.black);
                } else if (pagaitbm == 7) {
                    color = ContextCompat.getColor(ctxp, R.color.red);
                } else if (pagaitbm == 10) {
                    color = ContextCompat.getColor(ctxp, R.color.blue);
                } else {
                    // Caso para otros valores de pagaitbm, podrías establecer un color por defecto.
                    color = ContextCompat.getColor(ctxp, R.color.verde);
                }
                // A rate of 0 keeps the default name background. Any other parsed rate, including
                // ones without their own color, uses the orange one.
                holder.txtNombre.setBackground(ContextCompat.getDrawable(AppContext.getContext(), pagaitbm == 0 ? R.drawable.btn_background_default : R.drawable.btn_background_defaultnaranja));
            } catch (NumberFormatException e) {
                color = ContextCompat.getColor(ctxp, R.color.yellow);
            }
            holder.txtPagaitbm.setBackgroundColor(color);
            holder.txtPagaitbm.setTextColor(Color.WHITE);
        }

        // Codes containing "FG-" are drawn as compact tiles. Code, price and ITBMS tag are hidden,
        // and the local image is drawn at 40x40 dp instead of a server picture. Other rows get
        // the layout's image size back.
        Boolean swfg = producto.getCodigo().toString().contains("FG-") ? true : false;
        holder.txtPagaitbm.setVisibility(swfg ? View.GONE:View.VISIBLE);
        holder.txtPrecio.setVisibility(swfg ? View.GONE:View.VISIBLE);

        holder.txtCodigo.setVisibility(swfg ? View.GONE:View.VISIBLE);

        if (producto.getCodigo().toString().contains("FG-")){
            int widthInDp = 40;
            int heightInDp = 40;
            // Convertir a píxeles
            float scale = holder.itemView.getContext().getResources().getDisplayMetrics().density;
            // Converts dp to pixels, adding 0.5 before the int cast to round to nearest. At
            // density 1.5, 40 dp gives 60.5, stored as 60.
            int widthInPixels = (int) (widthInDp * scale + 0.5f);
            int heightInPixels = (int) (heightInDp * scale + 0.5f);

            // Establecer los valores calculados en el ImageView
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.width = widthInPixels;
            layoutParams.height = heightInPixels;
            holder.imageView.setLayoutParams(layoutParams);

            holder.imageView.setImageResource(producto.getImagen());
        }else{
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.width = holder.anchoImagen;
            layoutParams.height = holder.altoImagen;
            holder.imageView.setLayoutParams(layoutParams);
            // Every code without "FG-" comes here; the "Agregar" and "Eliminar" tiles keep their
            // own icon. For products the resource image set above is replaced by the picture at
            // this path under the current RUC, or by ico_sayvercom1 if the load fails.
            if (!producto.getCodigo().equals("Eliminar") && !producto.getCodigo().equals("Agregar")) {
                Picasso.get()
                        .load("https://images.example/imagenes/"+GlobalValues.getInstance().getRuc()+"/productos/" + producto.getCodigo() + ".jpg")
                        .error(R.drawable.ico_sayvercom1)
                        .into(holder.imageView);
            }
        }
    }
    @Override
    public int getItemCount() {
        return listaProductosfav.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtCodigo, txtNombre, txtPrecio, txtPagaitbm;
        ImageView imageView;
        int anchoImagen, altoImagen;   // tamaño de la imagen en el layout
        LinearLayout LinearLayoutpr;

        public ViewHolder(@NonNull View itemView, AdapterFavoritos.OnItemClickListener listener) {
            super(itemView);

            imageView=itemView.findViewById(R.id.imageView);
            anchoImagen = imageView.getLayoutParams().width;
            altoImagen = imageView.getLayoutParams().height;
            txtCodigo=itemView.findViewById(R.id.txtCodigo);
            txtNombre=itemView.findViewById(R.id.txtNombre);
            txtPrecio =itemView.findViewById(R.id.txtPrecio);
            txtPagaitbm =itemView.findViewById(R.id.txtPagaitbm);
            LinearLayoutpr =itemView.findViewById(R.id.LinearLayoutpr);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter position is NO_POSITION while the row is being removed or laid
                    // out, and clicks in that window are dropped.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position);
                    }
                }
            });
        }

    }
}
