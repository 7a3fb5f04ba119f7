package com.fenlarel.alexsoftpmamobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Screen where the user types an amount for each payment method and sees how it compares with the
 * initial value. The chosen methods are returned to the caller as the activity result.
 */
public class FormasDePagoActivity extends AppCompatActivity
{
    private String[] formasDePago =
            {"Efectivo", "Tarjeta de Crédito", "PayPal","Otro"};
    int[] icons = {R.mipmap.efectivo, R.mipmap.clave, R.mipmap.visa, R.mipmap.transferencias,R.mipmap.yappi,R.mipmap.otras};
    private CheckBox chkcopia;
    private boolean[] selectedItems;
    private EditText otroFormaDePagoEditText;
    private Button btnenviarfp; // Agregamos una referencia al botón
    private ArrayList<String> formasDePagoSeleccionadas = new ArrayList<>(); // Lista para almacenar las formas de pago seleccionadas
    private EditText[] formaPagoEditTexts;
    private EditText valorInicialEditText;
    private TextView resultadoTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formas_de_pago);
        valorInicialEditText = findViewById(R.id.editTextValorInicial);
        resultadoTextView = findViewById(R.id.resultadoTextView);
        btnenviarfp = findViewById(R.id.btnenviarfp); // Inicializar el botón
        chkcopia=findViewById(R.id.chkcopia);

        ListView listView = findViewById(R.id.listView);
        // selectedItems and formaPagoEditTexts are indexed by the same position as formasDePago,
        // so both must keep its length.
        selectedItems = new boolean[formasDePago.length];
        formaPagoEditTexts = new EditText[formasDePago.length];

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,R.layout.list_item_forma_de_pago, R.id.textViewFormaDePago, formasDePago) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.list_item_forma_de_pago, parent, false);
                }

                ImageView imageViewIcono = convertView.findViewById(R.id.imageViewIcono);
                TextView textViewFormaDePago = convertView.findViewById(R.id.textViewFormaDePago);
                EditText editTextValor = convertView.findViewById(R.id.editTextValor);
                Button buttonLimpiar = convertView.findViewById(R.id.buttonigual);

                textViewFormaDePago.setText(formasDePago[position]);
                imageViewIcono.setImageResource(icons[position]);

                // Stores each row's field by its position so calcularSumaFormasDePago can read
                // every amount. A slot is filled only once its row has been drawn.
                formaPagoEditTexts[position] = editTextValor;
                chkcopia.setChecked(true);

                // Any keystroke in any amount field recomputes the result text.
                editTextValor.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A method with an amount is a selected one.
                        selectedItems[position] = s.length() > 0;
                        // Calcular la diferencia y mostrarla en resultadoTextView
                        calcularVuelto();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                buttonLimpiar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the text fires the TextWatcher above, so the result is
                        // recomputed without this row's amount.
                        editTextValor.setText("");
                    }
                });

                return convertView;
            }
        };

        // Establecer un OnClickListener para el botón "btnenviarfp"
        btnenviarfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lógica para enviar las formas de pago seleccionadas
                enviarFormasDePagoSeleccionadas();
            }
        });

        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    /**
     * An empty initial value, or a field that is not a number yet, clears the result. Otherwise the
     * sign of diferencia is kept. For example, an initial value of 50 with amounts of 30 and 25
     * shows "Vuelto: $5.0", while 50 with only 30 shows "Faltan: $-20.0".
     */
    private void calcularVuelto() {
        String valorInicialStr = valorInicialEditText.getText().toString();
        if (valorInicialStr.isEmpty()) {
            // Si el campo de texto del valor inicial está vacío, limpiar resultadoTextView
            resultadoTextView.setText("");
            return;
        }

        double valorInicial;
        double sumaFormasDePago;
        try {
            valorInicial = Double.parseDouble(valorInicialStr);
            sumaFormasDePago = calcularSumaFormasDePago();
        } catch (NumberFormatException e) {
            // A field holding only "." or "-" is not a number yet: clear the result until it is.
            resultadoTextView.setText("");
            return;
        }

        // Calcular la diferencia entre la suma de formas de pago y el valor inicial
        double diferencia = sumaFormasDePago - valorInicial;

        // Mostrar el resultado en resultadoTextView
        resultadoTextView.setText((sumaFormasDePago < valorInicial ? "Faltan: $" : "Vuelto: $") + diferencia);
    }

    /**
     * Empty amount fields count as zero. For example, fields holding "10", "" and "2.5" give 12.5.
     */
    private double calcularSumaFormasDePago() {
        double sumaFormasDePago = 0.0;

        for (int i = 0; i < formaPagoEditTexts.length; i++) {
            String valorStr = formaPagoEditTexts[i].getText().toString();
            if (!valorStr.isEmpty()) {
                double valor = Double.parseDouble(valorStr);
                sumaFormasDePago += valor;
            }
        }

        return sumaFormasDePago;
    }

    // Lógica para enviar las formas de pago seleccionadas
    private void enviarFormasDePagoSeleccionadas()
    {
        // The list is a field, so each press appends to what earlier presses added.
        for (int i = 0; i < formasDePago.length; i++) {
            if (selectedItems[i]) {
                formasDePagoSeleccionadas.add(formasDePago[i]);
            }
        }

        // Crear un Intent para enviar los datos
        Intent resultIntent = new Intent();
        // setResult only stores the result; the caller receives it when this activity finishes.
        resultIntent.putStringArrayListExtra("formasDePagoSeleccionadas", formasDePagoSeleccionadas);

        // Establecer el resultado
        setResult(Activity.RESULT_OK, resultIntent);
    }
}
