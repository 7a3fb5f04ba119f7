/*
 * Binds a list of sale-line products to rows showing name, location, ixc, xub and code, with the
 * xub text coloured by its tax value. A tap moves a red highlight to that row, forwards the click
 * to any listener given to setOnClickListener and, for rows with an empty estado, opens a confirm
 * dialog. The dialog either drops one line or every line from the shared model list and reports
 * this through OnItemDeletedListener. eliminarDato separately deletes a line from the local SQLite
 * table before removing it from the same list. Both paths change model and then send a matching
 * notify call so the RecyclerView stays in step.
 */
package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.VerActivity;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.entidades.Producto;

import java.util.ArrayList;

public class AdapterProducto extends RecyclerView.Adapter<AdapterProducto.ViewHolder> implements View.OnClickListener {
        LayoutInflater inflater;
        ArrayList<Producto> model;
        Context context;
        RequestQueue request2;
        private View.OnClickListener listener;
        /**
         * NO_POSITION is -1, which matches no adapter position, so no row is highlighted until a
         * tap or setPosicionSeleccionada picks one.
         */
        private int posicionSeleccionada = RecyclerView.NO_POSITION;
        /**
         * Painted only on the selected row; every other row is set to transparent during binding.
         */
        private int colorFondoSeleccionado = Color.RED; // Puedes establecer el color que desees
        private VerActivity.OnDataDeletedListener onDataDeletedListener;
        /**
         * The dialog buttons call only this listener; nothing in this adapter calls
         * onDataDeletedListener.
         */
        private OnItemDeletedListener onItemDeletedListener;

        public AdapterProducto(Context context, ArrayList<Producto> model){
            this.inflater = LayoutInflater.from(context);
            this.model = model;
            this.context = context;
        }

        public int getPosicionSeleccionada() {
                return posicionSeleccionada;
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old row loses the highlight and the new
         * row gets it in one pass.
         */
        public void setPosicionSeleccionada(int posicionSeleccionada) {
                this.posicionSeleccionada = posicionSeleccionada;
                notifyDataSetChanged(); // Notificar al adaptador sobre el cambio de posición seleccionada
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.lista_producto, parent, false);
                // Routes taps on a newly created view to this adapter's onClick. onBindViewHolder
                // later replaces this handler with one that still forwards to onClick first.
                view.setOnClickListener(this);
                return new ViewHolder(view);
        }

        @SuppressLint("SuspiciousIndentation")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

                String nombre    = model.get(position).getNombre();
                String ubicacion = model.get(position).getUbic();
                String ixc       = model.get(position).getIxc();
                String xub       = String.valueOf(model.get(position).getXub());
                String codigo    = model.get(position).getCodigo();
                String img       = model.get(position).getImg();
                String estado    = model.get(position).getEstado();
                String pagaitbm  = model.get(position).getPagaitbm();
                String titbm     = model.get(position).getTitbm();
                String empaque   = model.get(position).getEmpaque();
                int productoId   = model.get(position).getProductoId();

                holder.nombre.setText(nombre);
                holder.ubicacion.setText(ubicacion);
                holder.ixc.setText(ixc);
                holder.xub.setText(xub);
                // A trimmed code of "0", for example " 0 ", hides location and ixc with GONE,
                // freeing their space. xub and code use INVISIBLE and keep their space.
                holder.codigo.setText(codigo.trim());
                // This background is always overwritten by the selection check further down, so
                // the final colour depends only on posicionSeleccionada.
                holder.itemView.setBackgroundColor(colorFondoSeleccionado);
                // Deshabilitar la visibilidad de elementos de la vista
                holder.ubicacion.setVisibility(codigo.trim().equals("0") ? View.GONE : View.VISIBLE);
                holder.ixc.setVisibility(codigo.trim().equals("0") ? View.GONE : View.VISIBLE);
                holder.xub.setVisibility(codigo.trim().equals("0") ? View.INVISIBLE: View.VISIBLE);
                holder.codigo.setVisibility(codigo.trim().equals("0") ? View.INVISIBLE: View.VISIBLE);
                holder.nombre.setTextColor(ContextCompat.getColor(context, holder.codigo.getText().equals("0")? R.color.blue : R.color.black));
               // Configuración específica para pagaitbm
                int color;
                Context ctx = holder.xub.getContext();
                try {
                    // Tax value to colour: "0" black, "7" red, "10" blue, any other integer such
                    // as "5" verde. Text that is not an integer, such as "7.5", or a null value
                    // throws NumberFormatException and ends up yellow.
                    int pagaitbmValue = Integer.parseInt(pagaitbm);
                    if (pagaitbmValue == 0) {
                        color = R.color.black;
                    } else if (pagaitbmValue == 7) {
                        color = R.color.red;
                    } else if (pagaitbmValue == 10) {
                        color = R.color.blue;
                    } else {
                        // Caso para otros valores de pagaitbm, podrías establecer un color por defecto.
                        color = R.color.verde;
                    }
                } catch (NumberFormatException e) {
                    color = R.color.yellow;
                }
                holder.xub.setTextColor(ContextCompat.getColor(ctx, color));
                
                // Takes the first character of the untrimmed code. The code must hold at least one
                // character, or substring throws StringIndexOutOfBoundsException.
                String cadenaInicial = codigo.substring(0, 1);
                // imagenP no se enlaza en el ViewHolder, puede ser nulo
                if (cadenaInicial.equals("C") && holder.imagenP != null) {
                        holder.imagenP.setImageResource(R.drawable.sayvercom);
                } 

                // Resaltar el elemento seleccionado
                if (posicionSeleccionada == position) {
                        holder.itemView.setBackgroundColor(colorFondoSeleccionado);
                } else {
                        // Restaurar el fondo original si no está seleccionado
                        holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }

                // The handler reads the row's position when tapped, so rows shifted by a delete
                // act on their own line. Only rows whose estado is empty open the delete dialog;
                // other rows only move the highlight. The tap is also forwarded to the listener
                // given to setOnClickListener.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                AdapterProducto.this.onClick(view);
                                // Read at tap time rather than captured at bind time, so the
                                // handler follows the row after earlier inserts or removals.
                                int position = holder.getLayoutPosition();
                                // Actualizar la posición seleccionada
                                setPosicionSeleccionada(position);

                                // setPosicionSeleccionada has already stored the tapped row, so
                                // posicionAnterior equals it too and both notifications below
                                // refresh that same row.
                                int posicionAnterior = posicionSeleccionada;

                                // Actualiza la posición seleccionada
                                posicionSeleccionada = position;

                                // Notifica al adaptador que se ha actualizado la fila
                                if(model.get(position).getEstado().equals("")){
                                        notifyItemChanged(posicionAnterior);
                                        notifyItemChanged(posicionSeleccionada);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                                        // Título principal
                                        builder.setTitle("Eliminar Linea de venta:\n"+ model.get(position).getNombre() +"|"+ model.get(position).getProductoId());
                                        // With ixc "2" and xub 3 the first line reads "CANT:2 x
                                        // 3", followed by the confirmation question.
                                        String txt = "CANT:"+ model.get(position).getIxc() + " x "+ model.get(position).getXub()+"\n¿Estás seguro de que deseas eliminar?";
                                        SpannableString mensaje = new SpannableString(txt);
                                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                                        // The span runs from 0 to the full length, so the whole
                                        // message is drawn in red.
                                        mensaje.setSpan(colorSpan, 0, mensaje.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        // Mensaje
                                        builder.setMessage(mensaje);

                                        // Botón neutral
                                        builder.setNeutralButton("ELIMINAR TODO", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                        if (onItemDeletedListener != null) {
                                                                // "-1" tells the listener that every line is being
                                                                // removed. With no listener registered this button
                                                                // does nothing and the list is kept.
                                                                onItemDeletedListener.onItemDeleted("-1");
                                                                // The size is read before clear(). After clearing it
                                                                // would be 0, and the range notification would then
                                                                // remove no rows from the view.
                                                                int cantidad = model.size();
                                                                model.clear();
                                                                notifyItemRangeRemoved(0, cantidad);
                                                        }
                                                }
                                        });


                                        // Botón positivo
                                        builder.setPositiveButton("cancelar", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                        // Cancelar lo que sea necesario
                                                }
                                        });

                                        // Botón negativo
                                        builder.setNegativeButton("Eliminar", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                        if (onItemDeletedListener != null) {
                                                                // The id is read through posicionSeleccionada, which
                                                                // the tap set to this row, so the listener receives
                                                                // the id of the line shown in the title.
                                                                onItemDeletedListener.onItemDeleted( String.valueOf(model.get(posicionSeleccionada).getProductoId() ));
                                                        }
                                                        // Unlike the delete-all button, the local removal
                                                        // runs even when no listener is registered. It uses
                                                        // the position read at tap time.
                                                        model.remove(position);
                                                        notifyItemRemoved(position);
                                                }
                                        });

                                        // Mostrar el diálogo
                                        builder.show();
                                }

                        }
                });
        }

public void setOnDataDeletedListener(VerActivity.OnDataDeletedListener listener) {
        this.onDataDeletedListener = listener;
}
public void setOnItemDeletedListener(OnItemDeletedListener listener) {
        this.onItemDeletedListener = listener;
}

public void eliminarDato(int position) {
        // For a product id of 42 the delete below runs with "orden = ?" bound to "42", removing
        // matching rows in scxcd01.
        int idDato = model.get(position).getProductoId(); // Obtiene el ID del dato

        // Elimina el dato de la base de datos
        DbHelper dbHelper = new DbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selection = "orden = ?";
        String[] selectionArgs = {String.valueOf(idDato)};
        // delete returns the number of rows removed. A result of 0 means nothing matched, and then
        // the list and view are left unchanged.
        int deletedRows = db.delete("scxcd01", selection, selectionArgs);

        if (deletedRows > 0) {
                // Eliminación exitosa, ahora actualiza la lista y notifica al adaptador
                model.remove(position);
                notifyItemRemoved(position);
        }

        // Closed on both branches, whether or not a row was deleted.
        db.close();
}

        public interface OnItemDeletedListener {
                /**
                 * Receives the product id as text when one line is deleted, or "-1" when all lines
                 * are cleared.
                 */
                void onItemDeleted(String data);
        }


        @Override
        public int getItemCount() {
                return model.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

                TextView nombre, ubicacion;
                TextView codigo;
                TextView ixc;
                TextView xub;
                ImageView imagenP;

                /**
                 * Looks up the five text views from lista_producto. imagenP is not looked up here.
                 */
                public ViewHolder(View itemView) {
                        super(itemView);
                        nombre = itemView.findViewById(R.id.tituloproducto);
                        codigo = itemView.findViewById(R.id.f1);
                        ubicacion = itemView.findViewById(R.id.f2);
                        ixc = itemView.findViewById(R.id.ixc);
                        xub = itemView.findViewById(R.id.f5);
                }
        }

        /**
         * Stores the receiver of row taps. Each tap reaches it through onClick before the
         * highlight and dialog logic runs.
         */
        public void setOnClickListener(View.OnClickListener listener){
                this.listener=listener;
        }

        @Override
        public void onClick(View view) {
                // With no listener set, taps still highlight rows and open the dialog; only the
                // forwarding is skipped.
                if(listener!=null){
                        listener.onClick(view);
                }
        }
}
