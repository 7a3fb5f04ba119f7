/*
 * Shows a list of ldt rows, each with seven text columns, a checkbox and an editable amount
 * (edtab), and keeps the checkbox and amount in the model in step. Typing an amount saves it to
 * the item and ticks the box when it parses above zero. Ticking the box copies the C6 text into
 * the amount and unticking clears it, then the row is rebound in a posted call. The sw flag stops
 * these two listeners from setting off each other. Changes are reported by position to
 * OnEdtabChangeListener and OnCheckBoxClickListener when they are set.
 */
package com.fenlarel.alexsoftpmamobile.adaptadores;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlarel.alexsoftpmamobile.R;
import com.fenlarel.alexsoftpmamobile.entidades.ldt;

import java.util.ArrayList;

/**
 * Items are edited in place: the watcher and checked listener write into the same ldt objects the
 * caller's list holds.
 */
public class Adapterldt extends RecyclerView.Adapter<Adapterldt.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<ldt> model;
    /**
     * Normally true. It is false only while afterTextChanged or a bind sets the checkbox, so the
     * checked listener then skips its model writes and its posted refresh.
     */
    boolean sw=true;

    public interface OnCheckBoxClickListener {
        void onCheckBoxClick(int position, boolean isChecked);
    }

    public interface OnEdtabChangeListener {
        void onEdtabChanged(int position, String text);
    }

    private OnCheckBoxClickListener checkBoxClickListener;
    private OnEdtabChangeListener edtabChangeListener;
    private View.OnClickListener listener;

    public Adapterldt(Context context, ArrayList<ldt> model) {
        this.inflater = LayoutInflater.from(context);
        this.model = model;
    }

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener listener) {
        this.checkBoxClickListener = listener;
    }

    public void setOnEdtabChangeListener(OnEdtabChangeListener listener) {
        this.edtabChangeListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.lista_ldt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ldt currentItem = model.get(position);

        holder.C1.setText(currentItem.getC1());
        holder.C2.setText(currentItem.getC2());
        holder.C3.setText(currentItem.getC3());
        holder.C4.setText(currentItem.getC4());
        holder.C5.setText(currentItem.getC5());
        holder.C6.setText(currentItem.getC6());          //colocaremos el cantidad
        holder.C7.setText(currentItem.getC7());          //colocaremos el costo
        // These setters can fire the watcher and checked listener attached in the ViewHolder. sw is
        // lowered around setChecked so the checked listener keeps the item's edtab; the watcher
        // then writes that edtab back and ticks the row by its amount.
        sw=false;
        holder.checkBox.setChecked(currentItem.getcheckBox());
        sw=true;
        // For example, an item stored as ticked with an empty amount is rebound unticked, and the
        // watcher saves that false back to the item.
        holder.edtab.setText(currentItem.getedtab());

    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    /**
     * Listeners are attached once per holder and find their row through getAdapterPosition when
     * they fire, since the holder is rebound to other positions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView C1,C2,C3,C4,C5,C6,C7;
        CheckBox checkBox;
        EditText edtab;
        public ViewHolder(View itemView) {
            super(itemView);
            C1    = itemView.findViewById(R.id.cf1);
            C2    = itemView.findViewById(R.id.cf2);
            C3    = itemView.findViewById(R.id.cf3);
            C4    = itemView.findViewById(R.id.cf4);
            C5    = itemView.findViewById(R.id.cf5);
            C6    = itemView.findViewById(R.id.cf6);
            C7    = itemView.findViewById(R.id.cf7);
            checkBox = itemView.findViewById(R.id.checkBox);
            edtab= itemView.findViewById(R.id.edtab);

            edtab.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // NO_POSITION while the holder has no current adapter position; the edit then
                    // reaches neither the model nor the listener.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        ldt currentItem = model.get(position);
                        currentItem.setedtab(s.toString());
                        // An empty or unparsable amount stays 0 and unticks the row; "2.5" ticks
                        // it, while "0" or "-1" unticks it.
                        double numero = 0;
                        if (!s.toString().isEmpty()) {
                            try {
                                numero = Double.parseDouble(s.toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Lowering sw makes the checked listener skip, so it does not overwrite
                        // the typed amount with C6 or post a rebind.
                        sw=false;
                        currentItem.setedtab(s.toString());
                        currentItem.setcheckBox(numero>0 ? true : false );
                        checkBox.setChecked(currentItem.getcheckBox());
                        sw=true;

                        // The listener gets the raw text, even when it is empty or not a number.
                        if (edtabChangeListener != null) {
                            edtabChangeListener.onEdtabChanged(position, s.toString());
                        }
                    }
                }
            });


            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION ) {
                        ldt currentItem = model.get(position);
                        if(sw) {       //si es false quiere decir que el mismo valor q tiene el checkbox le pusimos el edtab entonces evitara el bucle infinito
                            currentItem.setcheckBox(isChecked);
                            if(isChecked) {
                                // Ticking copies C6's shown text into the model only; the amount
                                // field shows it after the posted rebind.
                                currentItem.setedtab(C6.getText().toString());
                            } else {
                                currentItem.setedtab("");
                            }
                            // Deferred to the row's message queue, so the rebind and the listener
                            // call run after this callback returns rather than inside it.
                            itemView.post(new Runnable() {
                                @Override
                                public void run() {
                                   notifyItemChanged(position);
                                   if (checkBoxClickListener != null) {
                                       // Reports the checked state this callback received and the
                                       // position read when it fired.
                                       checkBoxClickListener.onCheckBoxClick(position, isChecked);
                                   }
                                }
                            });
                        }
                    }
                }
            });      //end  SetOnCheckedChangeListener
        }
    }
}
