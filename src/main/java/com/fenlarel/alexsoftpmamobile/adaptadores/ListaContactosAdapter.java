/*
 * Lists contacts and items with name, phone, email, code and a remote image, filters them by name,
 * and reacts to taps. The constructor copies the passed list into listaOriginal. filtrado rebuilds
 * the caller's own list object from that copy. The code's first letters choose the image folder
 * and the screen opened on tap. For "C" codes a tap also inserts or updates an scxcd01 row for the
 * current RUC. Shared state passes through the GlobalValues singleton (RUC, company, V1, V2).
 */
package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.EstadoCuentaActivity;
import com.fenlarel.alexsoftpmamobile.GlobalValues;
import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.VerActivity;
import com.fenlarel.alexsoftpmamobile.db.DbContactos;
import com.fenlarel.alexsoftpmamobile.db.DbHelper;
import com.fenlarel.alexsoftpmamobile.entidades.Contactos;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListaContactosAdapter extends RecyclerView.Adapter<ListaContactosAdapter.ContactoViewHolder> {


    /**
     * The caller's list object; filtrado clears and refills it, so the caller sees the filtered
     * contents too.
     */
    ArrayList<Contactos> listaContactos;
    /**
     * A snapshot taken at construction; later changes to the caller's list are not in it and are
     * lost on the next filtrado call.
     */
    ArrayList<Contactos> listaOriginal;

    String idcliente1;

    private Context contexto; // Importar contexto de la clase que haga uso de la clase adaptador.


    public ListaContactosAdapter(Context contexto, ArrayList<Contactos> listaContactos) {
        this.contexto = contexto;
        this.listaContactos = listaContactos;
        this.listaOriginal = new ArrayList<>();
        this.listaOriginal.addAll(listaContactos);

    }

    @NonNull
    @Override
    public ListaContactosAdapter.ContactoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.lista_item_contacto, null, false);

        return new ContactoViewHolder(vista);
    }

    @Override
    public void onBindViewHolder(@NonNull ListaContactosAdapter.ContactoViewHolder holder, int position) {

        holder.viewNombre.setText(listaContactos.get(position).getNombre());
        holder.viewTelefono.setText(listaContactos.get(position).getTelefono());
        holder.viewCorreo.setText(listaContactos.get(position).getCorreo_electornico());

        holder.viewCodigo.setText(listaContactos.get(position).getId());//id codigo

        // Codes starting with "C" load from "clientes" using the full code; others load from
        // "productos" with the first character dropped. For example, "C45" loads clientes/C45.jpg
        // and "P123" loads productos/123.jpg. The sayvercom drawable is shown if the load fails.
        String carpetaImagen=(listaContactos.get(position).getId().substring(0,1).equals("C")) ? "clientes" : "productos";
        int subcadena = (listaContactos.get(position).getId().substring(0,1).equals("C")) ? 0 : 1 ;
        Picasso
                .get()
                .load("https://www.catalogo-imagenes.example/imagenes/" + GlobalValues.getInstance().getRuc()
                        + "/" + carpetaImagen + "/"
                        + listaContactos.get(position).getId().substring(subcadena) + ".jpg"
                ).error(R.drawable.sayvercom)
                .into(holder.viewImage);


    }

    /**
     * Case-insensitive substring match on the name only, e.g. "an" matches both "Juan" and "ANA".
     */
    public void filtrado(final String txtBuscar) {
        int longitud = txtBuscar.length();

        // Debug logs to check the input and the original list data
        Log.d("Depuración", "Texto de búsqueda: " + txtBuscar);
        Log.d("Depuración", "Lista original tiene " + listaOriginal.size() + " elementos");

        if (longitud == 0) {
            // If the search text is empty, restore the original list
            listaContactos.clear();
            listaContactos.addAll(listaOriginal);
        } else {
            // Filtering logic: always from the full list, so a changed or shortened text widens again
            List<Contactos> collecion = listaOriginal.stream()
                    .filter(i -> i.getNombre().toLowerCase().contains(txtBuscar.toLowerCase()))
                    .collect(Collectors.toList());

            // Log to check the filtered data
            Log.d("Depuración", "Contactos filtrados: " + collecion.size());

            // Update listaContactos with filtered results
            listaContactos.clear();
            listaContactos.addAll(collecion);
        }

        // Notify the adapter that data has been updated
        notifyDataSetChanged();
    }


        @Override
    public int getItemCount() {
        return listaContactos.size();
    }

    public class ContactoViewHolder extends RecyclerView.ViewHolder {
        TextView viewNombre, viewTelefono, viewCorreo, viewCodigo;
        ImageView viewImage;
        public ContactoViewHolder(@NonNull View itemView) {
            super(itemView);

            viewNombre = itemView.findViewById(R.id.viewNombre);
            viewTelefono = itemView.findViewById(R.id.viewTelefono);
            viewCorreo = itemView.findViewById(R.id.viewCorreo);
            viewCodigo = itemView.findViewById(R.id.viewCodigo);
            viewImage = itemView.findViewById(R.id.viewimage);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = view.getContext();
                    String  idcliente;
                    // The position is read at click time, so it indexes the current, possibly
                    // filtered, list.
                    idcliente = listaContactos.get(getAdapterPosition()).getId();

                    // The padding lets the substring(0,2) and subSequence(1,6) calls below work on
                    // short codes. For example, "T12" becomes "T12      ", and characters 1 to 5
                    // trim to "12".
                    idcliente=idcliente+"      ";
                   final DbContactos dbContactos = new DbContactos(context.getApplicationContext());
                    DbHelper dbHelper = new DbHelper(context);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();


                    //        El intent abre los avtivty definidos..
                    //        inicicializo registros de la tabla scxcd01
                    char[] letras = idcliente.toCharArray();
                    if (letras[0]=='T'){
                        Intent intent = new Intent(context, EstadoCuentaActivity.class);
                        // Characters 1 to 5 of the code, trimmed, become the account passed to
                        // EstadoCuentaActivity.
                        intent.putExtra("ctacli", ((String) idcliente.subSequence(1, 6)).trim());
                        context.startActivity(intent);
                    } else {
                         Intent intent = new Intent(context, VerActivity.class);

                        intent.putExtra("ID", idcliente);
                        // ID carries the padded code; ID2 repeats it only for "CM" codes and is
                        // empty otherwise.
                        intent.putExtra("ID2",(idcliente.substring(0,2).equals("CM") ?idcliente : ""));

                        // "CM" codes set only V2, so V1 still holds the last plain "C" code
                        // tapped. Other "C" codes set V1 and clear V2.
                        if(idcliente.substring(0,2).equals("CM")){
                            GlobalValues.getInstance().setV2(idcliente);
                        } else if (letras[0]=='C' ) {
                            GlobalValues.getInstance().setV1(idcliente);
                            GlobalValues.getInstance().setV2("");
                        }

                         context.startActivity(intent);


                        if (letras[0]=='C') {
                            // Recomputed as characters 1 to 5, trimmed, e.g. "C45      " gives
                            // "45" and "CM12      " gives "M12".
                            idcliente = (idcliente+ "     ").substring(1,6).trim();
                            //verificar que no exista un registro con este cliente


                            String query = "SELECT * FROM scxcd01 WHERE  ruccia=? and codtran=? and orden=0";
                            Cursor cursor_contactos = db.rawQuery(query, new String[]{
                                    String.valueOf(GlobalValues.getInstance().getRuc()),
                                    (idcliente.toString().contains("M") ? idcliente : "TE")});

                            // No matching row yet, so one is inserted with orden 0, the code as
                            // ctaclien, and zeros or blanks in the other fields.
                            if (!cursor_contactos.moveToFirst()) {
                                dbContactos.insertarscxcd01(GlobalValues.getInstance().getRuc(),GlobalValues.getInstance().getCia(),
                                        (idcliente.toString().contains("M") ? idcliente : "TE"),0,"0",idcliente,
                                        "","0","","","",
                                        "","","","","");
                            } else {

                                try {
                                    // This UPDATE has no orden filter, so every row with this
                                    // ruccia and codtran gets the new ctaclien.
                                    db.execSQL("UPDATE scxcd01 SET ctaclien = ? WHERE ruccia=? and codtran=?",
                                            new Object[]{idcliente,
                                                    String.valueOf(GlobalValues.getInstance().getRuc()),
                                                    (idcliente.toString().contains("M") ? idcliente : "TE")});
                                } catch (Exception e) {
                                    e.toString();
                                } finally {
                                    db.close();
                                }
                            }
                            cursor_contactos.close();
                        }
                    }
                    // Closes the connection opened above on every path (a no-op if already closed).
                    dbHelper.close();

                }

            });
        }
    }
}
