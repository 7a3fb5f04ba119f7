/*
 * Shows sale records in a RecyclerView, one row per record with date, number, name, balance,
 * credit, collections and a checkbox. Each bind fills a row from the list element and first resets
 * the styles that recycled views carry over. It then highlights the name from markers in the
 * number and drives the checkbox from the record's chkimpc code. Toggling the box writes "VT" or
 * "VF" back into the record, recolours the row and reports the position to the listener registered
 * through setOnCheckedChangeListener.
 */
package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.entidades.RegistroVenta;

import java.util.List;

public class DVentasAdapter extends RecyclerView.Adapter<DVentasAdapter.ViewHolder> {

    /**
     * Kept as passed in, not copied, so getItemCount and every bind read the caller's list
     * directly.
     */
    private List<RegistroVenta> data;
    private LayoutInflater inflater;
    /**
     * Null until setOnCheckedChangeListener is called; the toggle handler checks for null before
     * using it.
     */
    private OnCheckedChangeListener listener;

    /**
     * Called after the record and the row background have already been updated for the new state.
     */
    public interface OnCheckedChangeListener {
        void onItemCheckedChanged(int position, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public DVentasAdapter(Context context, List<RegistroVenta> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RegistroVenta item = data.get(position);

        holder.txtFecha.setText(item.getFecha());
        holder.txtNumero.setText(item.getNumero());
        holder.txtNombre.setText(item.getNombre());
        holder.txtSaldo.setText(item.getSaldo());
        holder.txtCredito.setText(item.getCredito());
        holder.txtCobros.setText(item.getCobros());

        // Shown unless the date is empty, also on a holder recycled from a row without one.
        holder.txtFecha.setVisibility(View.VISIBLE);
        if(item.getFecha().trim().isEmpty()){
            holder.txtFecha.setVisibility(View.INVISIBLE);
        }

        // Reset every bind, because a recycled view keeps the highlight and bold type of the row
        // it showed before.
        holder.txtNombre.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.txt_edittext_background));
        holder.txtNombre.setTypeface(Typeface.DEFAULT);

        // A "^" in the number gives the orange background; a "~", or the name text "VENTAS X
        // PRODUCTO", gives the default button background. All three cases are bold, e.g. number
        // "12^" shows an orange, bold name.
        if(holder.txtNombre.getText().equals("VENTAS X PRODUCTO") || item.getNumero().contains("~") || item.getNumero().contains("^") ){

            holder.txtNombre.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), (item.getNumero().contains("^")) ?
                    R.drawable.btn_background_defaultnaranja : R.drawable.btn_background_default));
            holder.txtNombre.setTypeface(Typeface.DEFAULT_BOLD);

        }


        boolean isChecked;
        // Any code containing "T" counts as checked, so "VT", "IT" and "GT" all start checked and
        // "VF" does not.
        isChecked = (item.getChkimpc() != null && item.getChkimpc().contains("T"));
        holder.chkimpc.setOnCheckedChangeListener(null); // Remove previous listener before setting the checked state
        // Without the removal above, this call would fire the listener left from the holder's
        // previous row and rewrite that row's record.
        holder.chkimpc.setChecked(isChecked);

        // "IT" hides the box but keeps its space; "GT" below removes it from the layout; any other
        // code shows it, also on a holder recycled from a hidden one.
        holder.chkimpc.setVisibility(View.VISIBLE);
        if(item.getChkimpc() != null && item.getChkimpc().contains("IT")){
            holder.chkimpc.setVisibility(View.INVISIBLE);
        }

        // Tested after "IT", so a code containing both ends as GONE.
        if(item.getChkimpc() != null && item.getChkimpc().contains("GT")){
            holder.chkimpc.setVisibility(View.GONE);
        }

        // Set the item's background color based on the checkbox's state
        updateItemBackground(holder, isChecked);

        // Uses this bind's item and position. The new code replaces the old one, so any "IT" or
        // "GT" marker is lost.
        holder.chkimpc.setOnCheckedChangeListener((buttonView, isChecked1) -> {

            item.setChkimpc( (isChecked1) ? "VT" : "VF");

            updateItemBackground(holder, isChecked1);
            if (listener != null) {
                listener.onItemCheckedChanged(position, isChecked1);
            }

        });

        // Change text colors based on the value
        configureTextColors(holder, item);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Called at bind and on every toggle, so the row colour always matches the box.
     */
    private void updateItemBackground(ViewHolder holder, boolean isChecked) {
        int backgroundColor = isChecked ? ContextCompat.getColor(holder.itemView.getContext(), R.color.checked_background) :
                ContextCompat.getColor(holder.itemView.getContext(), R.color.default_background);
        holder.itemView.setBackgroundColor(backgroundColor);
    }

    private void configureTextColors(ViewHolder holder, RegistroVenta item) {
        try {
            // Empty strings count as 0 and negatives turn red, e.g. balance "-5" is red. If any
            // one of the three fails to parse, such as "1,200", the catch paints all three black,
            // including the valid ones.
            double saldoValue = Double.parseDouble(item.getSaldo().isEmpty() ? "0": item.getSaldo());
            double creditoValue = Double.parseDouble(item.getCredito().isEmpty() ? "0" : item.getCredito());
            double cobrosValue = Double.parseDouble(item.getCobros().isEmpty() ? "0" : item.getCobros());

            // Cambiar el color del texto según los valores
            holder.txtCredito.setTextColor((creditoValue < 0) ? Color.RED : Color.BLACK);
            holder.txtCobros.setTextColor((cobrosValue < 0) ? Color.RED : Color.BLACK);
            holder.txtSaldo.setTextColor((saldoValue < 0) ? Color.RED : Color.BLACK);

        } catch (NumberFormatException e) {
            // Manejo de la excepción si los valores no son números válidos
            holder.txtCredito.setTextColor(Color.BLACK);
            holder.txtCobros.setTextColor(Color.BLACK);
            holder.txtSaldo.setTextColor(Color.BLACK);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so later binds reuse them without searching the layout again.
         */
        TextView txtFecha, txtNumero, txtNombre, txtSaldo, txtCredito, txtCobros;
        CheckBox chkimpc;

        public ViewHolder(View itemView) {
            super(itemView);
            txtFecha = itemView.findViewById(R.id.txtFecha1);
            txtNumero = itemView.findViewById(R.id.txtNumero1);
            txtNombre = itemView.findViewById(R.id.txtNombre1);
            txtSaldo = itemView.findViewById(R.id.txtSaldo1);
            txtCredito = itemView.findViewById(R.id.txtCredito1);
            txtCobros = itemView.findViewById(R.id.txtCobros1);
            chkimpc = itemView.findViewById(R.id.chkimpc);
        }
    }
}
