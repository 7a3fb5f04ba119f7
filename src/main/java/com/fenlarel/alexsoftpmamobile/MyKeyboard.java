/*
 * A custom on-screen keypad view that inflates its own layout and sends each key press either into
 * a bound EditText or into its own title TextView. setTitle relabels, shows, hides, resizes and
 * recolors the keys from the title text and a second string. onClick then reads the current title
 * to decide what each key means, so setTitle and setTargetEditText should both run before keys are
 * pressed. Actions that are not text (cash, credit, more payments, cancel, info, observation) go
 * as plain strings to one registered listener. Under the password title, letters from a stored key
 * are shuffled onto the action keys.
 */
package com.fenlarel.alexsoftpmamobile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class MyKeyboard extends LinearLayout implements View.OnClickListener {

    private TextView titleTextView;
    private TextView txttotal;

    /**
     * Titles under which onClick sets swk to true, so digits go into the target EditText instead
     * of building an expression in the title. The clear key and setTitle also test this set.
     * "CANTIDAD" and "CANTIDAD." are separate entries.
     */
    Set<String> validTitles = new HashSet<>(Arrays.asList("CONTRASEÑA:", "CANTIDAD","CANTIDAD.","CODINT.", "CODIGO DE PRODUCTO", "PRECIO UNIDAD","#DOC. A CONSULTAR","CODIGO CLIENTE"));
    /**
     * Titles for which setTitle hides the dot key, and also the "00" key except under "CODIGO DE
     * PRODUCTO", where that key becomes "OBS:".
     */
    Set<String> noteclapunto = new HashSet<>(Arrays.asList("CODIGO DE PRODUCTO", "#DOC. A CONSULTAR","CODINT.","CODIGO CLIENTE"));
    /**
     * Stays null until setTargetEditText is called; onClick ignores every key while it is null.
     */
    private EditText targetEditText;
    /**
     * May be null; every call site checks it before forwarding an action string.
     */
    private OnKeyboardActionListener listener;
    private Context context; // Variable para almacenar el contexto

    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context; // Guardando el contexto
        init(context, attrs);
    }

    public MyKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context; // Guardando el contexto
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below find them.
        View view = inflater.inflate(R.layout.teclado, this, true);

        titleTextView = view.findViewById(R.id.keyboard_title);
        txttotal=view.findViewById(R.id.txttotal);

        // Configurar Listeners para cada botón
        int[] buttonIds = {
                R.id.button_0, R.id.button_00, R.id.button_x, R.id.button_caja, R.id.button_facr, R.id.button_masp,
                R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
                R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9, R.id.button_hide,
                R.id.button_enter, R.id.button_delete, R.id.button_hide, R.id.button_l1, R.id.button_dot
                , R.id.button_limpiar
        };

        // button_hide appears twice in the list, so its listener and tint are simply applied
        // again; the four special keys get a green pressed tint over their own base color.
        for (int id : buttonIds) {
            Button button = view.findViewById(id);
            button.setOnClickListener(this);



            if(id==R.id.button_delete){
                changeButtonColor(button,Color.RED,Color.GREEN);
            }
            if(id==R.id.button_enter){
                changeButtonColor(button, Color.BLUE, Color.GREEN);
            }if(id==R.id.button_hide){
                changeButtonColor(button,Color.DKGRAY,Color.GREEN);
            }
            if(id==R.id.button_x){
                changeButtonColor(button, ContextCompat.getColor(context,R.color.Sayvercom1),Color.GREEN);
            }

        }

        // button_caja is already in the list above, so this sets the same listener a second time.
        Button buttoncaja = view.findViewById(R.id.button_caja);
        buttoncaja.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (targetEditText == null) return; // Evitar cualquier acción si no hay EditText vinculado


        String value = "";
        // The title is read once here. Later code calls getTitle() again, which returns "" if the
        // clear key has just blanked the title.
        String title = titleTextView.getText().toString();
        // swk true means digit keys edit the target EditText; false means they append to the title
        // itself, which then holds an expression such as "3x2".
        Boolean swk=(title.startsWith("MONTO EN:") || validTitles.contains(titleTextView.getText().toString()));
        int id = v.getId();

        switch (id) {
            case R.id.button_0: value = "0"; break;
            // setTitle labels this key "OBS:" for the product-code title, and then it only
            // forwards "OBS:". Otherwise it types "-" under "CANTIDAD." and "00" under any other
            // title.
            case R.id.button_00:
                Button button_00=findViewById(R.id.button_00);
                if(button_00.getText().equals("OBS:")){
                    if (listener != null) listener.onButtoncajaClicked("OBS:");
                } else {
                    value = getTitle().equals("CANTIDAD.") ? "-" : "00";
                }
                break;
            case R.id.button_1: value = "1"; break;
            case R.id.button_2: value = "2"; break;
            case R.id.button_3: value = "3"; break;
            case R.id.button_4: value = "4"; break;
            case R.id.button_5: value = "5"; break;
            case R.id.button_6: value = "6"; break;
            case R.id.button_7: value = "7"; break;
            case R.id.button_8: value = "8"; break;
            case R.id.button_9: value = "9"; break;
            case R.id.button_dot: value = "."; break;
            // Under the password title this key types its random letter label. Labels containing
            // "INF" are forwarded as they are. "COBRAR" is forwarded after focus is cleared. Any
            // other label types "x", the multiplication sign parsed below.
            case R.id.button_x:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                } else {
                    Button button_x = findViewById(R.id.button_x);
                    if (button_x.getText().toString().contains("INF")) {
                        if (listener != null) {
                            listener.onButtoncajaClicked(button_x.getText().toString());
                        }
                    } else {
                        targetEditText.clearFocus();
                        if (button_x.getText().equals("COBRAR")) {
                            Log.d("COBRAR", "COBRAR");
                            if (listener != null) {
                                Log.d("COBRAR", "COBRAR2");
                                listener.onButtoncajaClicked("COBRAR");
                            }
                        } else {
                            value = "x";
                        }
                    }
                }
                break;

            // Under the password title this key is a backspace on the EditText. Otherwise it only
            // forwards "CANCELAR" when setTitle has given it that label. value stays "", so
            // nothing is appended afterwards.
            case R.id.button_l1:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    handleBackspace();
                } else {
                    Button buttonl1 = findViewById(R.id.button_l1);
                    if (buttonl1.getText().equals("CANCELAR") && listener != null) {
                        listener.onButtoncajaClicked("CANCELAR");
                    }
                }
                break;

            // Outside password mode nothing happens while the field is empty. The document field
            // drawn in the vbred color opens the reprint dialog. Any other field gets
            // IME_ACTION_SEND, so its own editor-action listener handles the submit.
            case R.id.button_enter:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                } else if (targetEditText.length() > 0) {
                    if (targetEditText.getId() == R.id.edtdoc &&
                            targetEditText.getCurrentTextColor() == ContextCompat.getColor(getContext(), R.color.vbred)) {
                        showReimpresionDialog();
                    } else {
                        targetEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
                    }
                }
                break;
            // When swk is false, "D" is a marker handled after the switch that removes the last
            // character of the title; when swk is true, the last character of the EditText is
            // deleted.
            case R.id.button_delete:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                } else if (!swk) {
                    value = "D";
                } else {
                    handleBackspace();
                }
                break;

            // Outside password mode this hides the keypad. The listener receives the title for
            // "CANTIDAD.", "DFAV" for the edtpreciot field, and an empty string otherwise; then
            // focus and the system soft keyboard are dropped.
            case R.id.button_hide:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                    break;
                } else {
                    setVisibility(View.GONE);
                    if (getTitle().equals("CANTIDAD.")) {
                        if (listener != null) listener.onButtoncajaClicked(getTitle().toString());
                    } else {
                        if (listener != null) {
                            listener.onButtoncajaClicked(targetEditText.getId() == R.id.edtpreciot ? "DFAV" : "");
                        }
                    }
                    targetEditText.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(targetEditText.getWindowToken(), 0);
                    }
                }
                break;

            // Outside password mode this only forwards "FACR"; value stays "", so no text is
            // added.
            case R.id.button_facr:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                } else {
                    if (listener != null) listener.onButtoncajaClicked("FACR");
                }
                break;

            // Outside password mode this only forwards "MPAG".
            case R.id.button_masp:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    value = ((Button)v).getText().toString();
                } else {
                    if (listener != null) listener.onButtoncajaClicked("MPAG");
                }
                break;

            // setTitle labels this key "A-Z" in password mode, so the listener gets "A-Z" there
            // and "CAJA" elsewhere; no text is typed in either case.
            case R.id.button_caja:
                if (getTitle().equals("CONTRASE\u00d1A:") && v instanceof Button) {
                    if (listener != null) listener.onButtoncajaClicked("A-Z");
                } else {
                    if (listener != null) listener.onButtoncajaClicked("CAJA");
                }
                break;

            // When the title is not an input title and does not contain "MONTO", it holds the
            // typed expression, so that is what gets cleared; otherwise the EditText is cleared.
            case R.id.button_limpiar:
                value = "";
                if (!validTitles.contains(titleTextView.getText().toString()) &&
                        !titleTextView.getText().toString().contains("MONTO")) {
                    titleTextView.setText("");
                } else {
                    targetEditText.setText("");
                }
                break;
        }
        // For keys that only forwarded an action, value is "", so this append adds nothing.
        if (getTitle().equals("CONTRASE\u00d1A:")) {
            // Si el valor es una letra (minúscula o mayúscula) o un número, agregarlo directamente al campo de contraseña
            targetEditText.append(value); // Agregar letras directamente al campo de contraseña
        }else {
            // Manejar borrado con botón 'D'
            if (!swk) {
                // The "D" marker from the delete key trims one character off the title expression;
                // an empty title is left as it is.
                if (value.equals("D")) {
                    int length = titleTextView.getText().length();
                    if (length > 0) {
                        titleTextView.setText(titleTextView.getText().subSequence(0, length - 1));
                    }
                } else {
                    String currentText = titleTextView.getText().toString();
                    // A dot typed right after "x" gets a leading zero, e.g. "3x" plus "." becomes
                    // "3x0.", so the right operand parses.
                    if (value.equals(".") && currentText.length() > 0 && currentText.endsWith("x")) {
                        currentText += "0";
                    }
                    titleTextView.setText(currentText + value);
                }
            } else {
                // Manejar entradas numéricas cuando 'swk' es verdadero
                if (title.startsWith("MONTO EN:")) {
                    // Money entry uses two implied decimals: the new digit is appended, the dot
                    // removed and the rest re-split. Example: "1.23" plus "4" gives "1234" and
                    // then "12.34". Backspace works the other way: "12.34" trimmed to "12.3" gives
                    // "123" and then "1.23".
                    String textoActual = targetEditText.getText().toString() + value;

                    // 1. Eliminar el punto y los ceros a la izquierda.
                    textoActual = textoActual.replace(".", "");
                    // The lookahead keeps the last zero, so an all-zero string such as "00"
                    // becomes "0" rather than empty, which formats as "0.00".
                    textoActual = textoActual.replaceFirst("^0+(?!$)", ""); // Quitar ceros a la izquierda

                    // 2. Formatear el texto con dos decimales
                    String textoFormateado;
                    int longitud = textoActual.length();

                    if (longitud == 0) {
                        textoFormateado = "";
                    } else if (longitud == 1) {
                        // One digit "5" becomes "0.05", and two digits "50" become "0.50", keeping
                        // exactly two decimals.
                        textoFormateado = "0.0" + textoActual;
                    } else if (longitud == 2) {
                        textoFormateado = "0." + textoActual;
                    } else {
                        textoFormateado = textoActual.substring(0, longitud - 2) +
                                "." +
                                textoActual.substring(longitud - 2);
                    }

                    targetEditText.setText(textoFormateado);
                    // setText puts the cursor at the start, so it is moved back to the end for the
                    // next digit.
                    targetEditText.setSelection(textoFormateado.length()); // Mueve el cursor al final
                } else {
                    targetEditText.append(value); // Caso general
                }
            }

            TextView titleTextView1 = findViewById(R.id.keyboard_title);
            TextView txttotal = findViewById(R.id.txttotal);

            String titleText = titleTextView1.getText().toString();
            DecimalFormat twoDecimals = new DecimalFormat("0.00");

            // Calcular el total si el título contiene una multiplicación "a x b"
            if (titleText.contains("x")) {
                String[] values = titleText.split("x");
                if (values.length == 2) {
                    try {
                        double num1 = Double.parseDouble(values[0].trim());
                        double num2 = Double.parseDouble(values[1].trim());
                        double result = num1 * num2;

                        // The total is made visible only after a successful parse; the "Error" and
                        // "?" paths leave visibility as it was.
                        txttotal.setText(twoDecimals.format(result));
                        txttotal.setVisibility(View.VISIBLE);
                    } catch (NumberFormatException e) {
                        txttotal.setText("Error");
                    }
                } else {
                    txttotal.setText("?");
                }
            } else {
                txttotal.setVisibility(View.GONE);
            }
            // Cambio en "enter", ajustar texto según el color en targetEditText
            Button buttonEnter = findViewById(R.id.button_enter);
            Button buttonx = findViewById(R.id.button_x);


            // For the document field, the enter label follows its text color: vbred means reprint
            // ("IMPRIMIR"), anything else means search. The x key is hidden for this field.
            if (targetEditText.getId() == R.id.edtdoc) {
                if (targetEditText.getCurrentTextColor() == ContextCompat.getColor(getContext(), R.color.vbred)) {
                    // Texto en rojo: reimpresión
                    buttonEnter.setText("IMPRIMIR");
                } else {
                    buttonEnter.setText("BUSCAR");
                }
                buttonx.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Always removes the last character of the EditText, whatever the cursor position; an empty
     * field is left unchanged.
     */
    private void handleBackspace() {
        if (targetEditText == null) return; // Evitar errores si no hay EditText asignado

        int length = targetEditText.length();
        if (length > 0) {
            targetEditText.getText().delete(length - 1, length);
        }
    }

    /**
     * Every key press then writes into this EditText, or reads from it.
     */
    public void setTargetEditText(EditText editText) { //Este método lo llamas cuando abres el teclado y le indicas con qué EditText estás trabajando.
        this.targetEditText = editText;
    }

    /**
     * Reconfigures every key for a new title. Valor must not be null, since contains is called on
     * it. When Valor contains "Cr", its last two characters are dropped and swCr is set. Example:
     * "25.00 Cr" becomes "25.00 ", and the trailing space plus swCr later decides whether the
     * credit key shows.
     */
    public void setTitle(String title,String Valor) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        // This first swk comes only from validTitles; a title containing "MONTO" also sets it
        // further down.
        Boolean swk=(validTitles.contains(titleTextView.getText().toString()));
        Boolean swCr=false;
        Button buttonmasp = findViewById(R.id.button_masp);
        Button buttonfacr = findViewById(R.id.button_facr);

        Button buttonl1 = findViewById(R.id.button_l1);
        Button buttoncaja = findViewById(R.id.button_caja);
        Button button_enter = findViewById(R.id.button_enter);
        Button button_x = findViewById(R.id.button_x);
        Button button_hide = findViewById(R.id.button_hide);
        Button button_dele = findViewById(R.id.button_delete);
        Button button_dot = findViewById(R.id.button_dot);
        Button button_00 = findViewById(R.id.button_00);
        Button button_limpiar = findViewById(R.id.button_limpiar);

        if(Valor.contains("Cr")){
            swCr=true;
            Valor=Valor.substring(0,Valor.length()-2);
        }



        //OCULTAR PUNTO EN 2 SEGUN EL TITULO
        if(noteclapunto.contains(titleTextView.getText().toString())) {
            button_dot.setVisibility(View.INVISIBLE);

        }else{
            button_dot.setVisibility(View.VISIBLE);

        }
        //AGREGAR FUNCION PARA INGRESAR OBSERVACION
        if (titleTextView.getText().toString().equals("CODIGO DE PRODUCTO")) {
            button_00.setText("OBS:");
            button_00.setVisibility(View.VISIBLE);
            changeButtonColor(button_00, ContextCompat.getColor(context, R.color.nota_credito_naranja), Color.BLUE);
        } else {
            // Any other title gets the "00" key back, also after the product code title.
            button_00.setText("00");
            button_00.setBackgroundTintList(findViewById(R.id.button_0).getBackgroundTintList());
            // Ocultar el botón si es un título conocido
            if (noteclapunto.contains(titleTextView.getText().toString())) {
                button_00.setVisibility(View.INVISIBLE);
            } else {
                button_00.setVisibility(View.VISIBLE);
            }
        }

        //OCULTAR TOTAL X
        if(titleTextView.getText().toString().contains("MONTO")){
            swk=true;
        }
        TextView txttotal = findViewById(R.id.txttotal);
        txttotal.setVisibility(View.GONE);

        // Mostrar teclado X en titulo
            String Xcobrar ="";


        // Label chosen for the x key. With swk and a non-empty Valor it is "COBRAR", even for
        // "CODIGO DE PRODUCTO". Otherwise a title containing "CLIENTE" or "PRODUCTO" gives an info
        // label, and anything else gives "X".
        if (((swk) && !Valor.equals(""))){
            Xcobrar="COBRAR";
        }else{
            if (titleTextView.getText().toString().contains("CLIENTE")) {
                Xcobrar="INFO CTE.";
            }else {
                if (titleTextView.getText().toString().contains("PRODUCTO")) {
                    Xcobrar="INFO PROD.";
                }else{
                    Xcobrar="X";
                }
            }

        }
        button_x.setText(Xcobrar);

        //cambiar teclado x por infocliente
        boolean visible = button_x.getText().toString().contains("INF")?true:
                titleTextView.getText().equals("#DOC. A CONSULTAR") || (Valor.equals("") &&
                        !button_x.getText().equals("X"))
                ? false : true;

        button_x.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if(button_x.getText().toString().contains("INF")){
            changeButtonColor(button_x,ContextCompat.getColor(context, R.color.bg_op3),Color.GREEN);
        }

        // Cambiar botones a ocultos o visible según el contenido de título
        changeButtonColor(buttonmasp,ContextCompat.getColor(context, R.color.color_mas_pagos),Color.GREEN);
        // The l1 key is hidden while swk is true or Valor is empty. An empty title with a
        // non-empty Valor turns it into a visible "CANCELAR" key instead.
        buttonl1.setVisibility(swk || Valor.equals("")?View.GONE:View.VISIBLE);
        if (titleTextView.getText().equals("")&& !Valor.equals("")) {
            buttonl1.setText("CANCELAR");
            buttonl1.setVisibility(View.VISIBLE);
            changeButtonColor(buttonl1,ContextCompat.getColor(context, R.color.color_cancelar),Color.BLUE);

        }
        //CONFIGURAR BOTONES y texbox
        //Botones
        int[] buttonIds = {
                R.id.button_0, R.id.button_00, R.id.button_x, R.id.button_caja, R.id.button_facr,R.id.button_masp,
                R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4, R.id.button_5,
                R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9, R.id.button_hide,
                R.id.button_enter,R.id.button_delete,R.id.button_hide,R.id.button_l1,R.id.button_dot
                ,R.id.button_limpiar
        };


        // Every call first resets all keys to 14, because a previous title ending in "." may have
        // shrunk some of them to 8.
        for (int id : buttonIds) {

            Button button = findViewById(id);

            button.setTextSize(14);
        }
        //Textbox
        titleTextView.setTextSize(titleTextView.getText().toString().endsWith(".") ? 12 : 22);


        //CAMBIAR TEXTOS BOTONES MARGENES
        if(titleTextView.getText().toString().endsWith(".")){
            // CAMBIAR "00" por -
            button_00.setText("-");

            button_hide.setTextSize(8);
            button_dele.setTextSize(8);
            button_x.setTextSize(8);
            button_enter.setTextSize(8);
            button_limpiar.setTextSize(8);

        }
        //MOSTRAR OCULTAR BOTON FACR
        buttoncaja.setVisibility(swk?View.GONE:Valor.equals("")?View.INVISIBLE:View.VISIBLE);

        // The credit key shows only outside swk, with a non-empty Valor that ends in a space and
        // carried the "Cr" marker; enter shows only when swk is true.
        buttonfacr.setVisibility(swk || Valor.equals("")?View.GONE: Valor.endsWith(" ")&&swCr? View.VISIBLE: View.INVISIBLE);
        buttonmasp.setVisibility(swk || Valor.equals("")?View.GONE:View.VISIBLE);
        button_enter.setVisibility(swk?View.VISIBLE:View.GONE);

        //CAMBIAR COLOR TECHO
        button_dele.setTextColor(Color.WHITE);
        // Tests the title parameter as passed in. Amount entry hides enter, x and hide, so only
        // digits, delete and clear stay in use.
        if(title.startsWith("MONTO EN:")){
            button_enter.setVisibility(View.INVISIBLE);
            button_x.setVisibility(View.INVISIBLE);
            button_hide.setVisibility(View.INVISIBLE);
        }
        //CAMBIAR COLOR extra DE CADA BOTON
        changeButtonColor(buttonmasp, ContextCompat.getColor(context, R.color.color_mas_pagos),Color.GREEN);
        changeButtonColor(buttonfacr, ContextCompat.getColor(context, R.color.color_credito),Color.RED);
        changeButtonColor(buttoncaja, ContextCompat.getColor(context, R.color.color_caja),Color.BLUE);



        // Password mode puts six letters on the action keys, so onClick appends those labels as
        // typed characters.
        if (titleTextView.getText().equals("CONTRASE\u00d1A:")) {
            buttonl1.setText("<BORRAR");
            buttonl1.setTextSize(12);
            buttonl1.setTextColor(Color.WHITE);
            button_dele.setTextColor(Color.BLACK);

            // GlobalValues is a singleton; the clave it returns must not be null here.
            String clave = GlobalValues.getInstance().getClave();
            // Generar hasta 6 letras minúsculas
            StringBuilder clv2 = new StringBuilder();
            Random random = new Random();

            // Convertir la contraseña a un array de caracteres y filtrar las letras
            char[] charArray = clave.toCharArray();
            // Every character that is not a digit is kept, so symbols from the stored key count as
            // letters too.
            for (char c : charArray) {
                if (!Character.isDigit(c)) { // Filtrar solo las letras
                    clv2.append(c);
                }
            }

            char[] finalArray;
            // Si no hay letras en la contraseña, usar un conjunto fijo de símbolos
            if (clv2.length() == 0) {
                finalArray = new char[]{'P','@','$','w','r','d','!'};
            } else {
                // Completar el resto de las letras a 6 con símbolos generados al azar
                while (clv2.length() < 6) {
                    char symbol = (char) (random.nextInt(26) + 'a'); // Genera letras a-z
                    clv2.append(symbol);
                }

                // Mezclar las letras aleatoriamente
                finalArray = clv2.toString().toCharArray();

                // Fisher–Yates shuffle: each position swaps with a random index at or below it, so
                // the letter layout changes on every setTitle call.
                for (int i = finalArray.length - 1; i > 0; i--) {
                    int index = random.nextInt(i + 1);
                    char temp = finalArray[i];
                    finalArray[i] = finalArray[index];
                    finalArray[index] = temp;
                }
            }
            button_hide.setText(String.valueOf(finalArray[0]));
            button_dele.setText(String.valueOf(finalArray[1]));
            button_x.setText(String.valueOf(finalArray[2]));
            button_enter.setText(String.valueOf(finalArray[3]));
            buttonmasp.setText(String.valueOf(finalArray[4]));
            buttonfacr.setText(String.valueOf(finalArray[5]));
            buttoncaja.setText("A-Z");
            button_enter.setVisibility(View.VISIBLE);
            // Forcing swk to false makes each of the following visibility checks resolve to
            // VISIBLE.
            swk=false;
            buttonl1.setVisibility(swk?View.GONE:View.VISIBLE);
            buttoncaja.setVisibility(swk?View.GONE:View.VISIBLE);
            buttonfacr.setVisibility(swk?View.GONE:View.VISIBLE);
            buttonmasp.setVisibility(swk?View.GONE:View.VISIBLE);
            button_enter.setVisibility(View.VISIBLE);
            button_x.setVisibility(View.VISIBLE);
            //Habilitar behabilitar un boton
            buttonl1.setEnabled(true);
            buttonl1.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
            button_dele.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            changeButtonColor(button_hide, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(buttonmasp, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(button_dele, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(button_enter, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(button_x, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(buttonmasp, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(buttonfacr, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            changeButtonColor(buttoncaja, ContextCompat.getColor(context, R.color.nota_credito_naranja),Color.RED);
            // l1 serves as the password backspace ("<BORRAR"), so it is tinted red to stand apart
            // from the orange letter keys.
            changeButtonColor(buttonl1, ContextCompat.getColor(context, R.color.red),Color.BLUE);

        }
        //BOTON CAJA CAMBIO ICONO
        buttoncaja.setCompoundDrawablesWithIntrinsicBounds(this.titleTextView.getText().equals("CONTRASEÑA:")?0 : R.mipmap.efectivo, 0, 0, 0);
        // Sizes: 14 in password mode, 10 when swk is true, 18 otherwise. In password mode swk has
        // already been forced false above.
        buttoncaja.setTextSize(
                this.titleTextView.getText().equals("CONTRASEÑA:")? 14:
                        swk ? 10 : 18
        );

        buttoncaja.setTypeface(null, swk?Typeface.NORMAL:Typeface.BOLD);
        // With an empty title, when the upper-cased value from getElic occurs within the literal
        // "M~", the credit and more-payments keys are hidden and the cash key reads "GUARDAR".
        if(titleTextView.getText().equals("")) {

            String compara =GlobalValues.getInstance().getElic();

            if ("M~".contains(compara.toUpperCase())) {
                buttonfacr.setVisibility(View.INVISIBLE);
                buttonmasp.setVisibility(View.INVISIBLE);
                buttoncaja.setText("GUARDAR");
            }
        }

        // Obtener los LayoutParams
        LinearLayout.LayoutParams layoutParamscaja  = (LinearLayout.LayoutParams) buttoncaja.getLayoutParams();

        // Cambiar el peso directamente desde Java
        layoutParamscaja.weight =buttonfacr.getVisibility()==View.INVISIBLE || button_enter.getVisibility()==View.GONE?2:1;  // Cambiar el peso dinámicamente

        //ICONO MENOS PAGOS
        buttonmasp.setCompoundDrawablesWithIntrinsicBounds(this.titleTextView.getText().equals("CONTRASEÑA:")?0 : R.drawable.ic_balance_24, 0, 0, 0);
        buttonmasp.setTextSize(
                this.titleTextView.getText().equals("CONTRASEÑA:") ? 14:10
        );


    }

    /**
     * onClick and setTitle compare this text against fixed titles, so exact spelling and trailing
     * dots matter.
     */
    public String getTitle() {
        return titleTextView.getText().toString();
    }

    /**
     * Gets every action that is not text as a string, e.g. "CAJA", "FACR", "MPAG", "COBRAR",
     * "CANCELAR", "OBS:", "A-Z", "DFAV", an info label or an empty string.
     */
    public interface OnKeyboardActionListener {
        void onButtoncajaClicked(String action);
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }
    /**
     * The pressed state is listed first because a ColorStateList uses the first matching entry;
     * the empty state matches everything, so it must be last.
     */
    private void changeButtonColor(Button button, int normalColor, int pressedColor) {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{}
                },
                new int[]{
                        pressedColor,
                        normalColor

                }
        );
        button.setBackgroundTintList(colorStateList);
    }


    /**
     * Both fields are prefilled with the current document number, so accepting without edits
     * prints just that one document.
     */
    private void showReimpresionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Re-Impresion de Documento");
        builder.setMessage("¿Desea continuar?");

        // Crear un layout con dos EditText
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(50, 20, 50, 20);

        // Primer EditText para "Desde"
        final EditText inputDesde = new EditText(context);
        inputDesde.setText(targetEditText.getText().toString());
        inputDesde.setHint("Desde");
        inputDesde.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(inputDesde);

        // Segundo EditText para "Hasta"
        EditText inputHasta = new EditText(context);
        inputHasta.setText(targetEditText.getText().toString());
        inputHasta.setHint("Hasta");
        inputHasta.setInputType(InputType.TYPE_CLASS_NUMBER);
        layout.addView(inputHasta);

        // Agregar el layout con los EditTexts al diálogo
        builder.setView(layout);
        // Typing in "Desde" overwrites "Hasta", keeping a single-document range unless "Hasta" is
        // edited afterwards.
        inputDesde.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Actualiza el contenido de inputHasta con el texto de inputDesde
                inputHasta.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Configurar el botón "Aceptar"
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String desde = inputDesde.getText().toString();
                String hasta = inputHasta.getText().toString();

                // Empty fields, or numbers that fail to parse or overflow int, show a toast and
                // print nothing.
                if (!desde.isEmpty() && !hasta.isEmpty()) {
                    try {
                        int desdeNum = Integer.parseInt(desde);
                        int hastaNum = Integer.parseInt(hasta);

                        // Utilizar Handler y Runnable para ejecutar impresión repetida
                        final Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            // The counter lives in the Runnable, so each run prints one number and
                            // reschedules itself. Example: 5 to 7 prints 5, 6 and 7 one second
                            // apart; when hasta is below desde, nothing is printed.
                            int i = desdeNum;

                            @Override
                            public void run() {
                                if (i <= hastaNum) {
                                    PrinterUtils printerUtils = new PrinterUtils();
                                    // The context is cast to Activity, so this view must be hosted
                                    // in an Activity for printing to work.
                                    printerUtils.printfac((Activity) context, String.valueOf(i));
                                    i++;
                                    handler.postDelayed(this, 1000); // Repetir cada 1000 ms
                                }
                            }
                        };
                        handler.post(runnable);
                    } catch (NumberFormatException e) {
                        Toast.makeText(context, "Valores inválidos", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Por favor ingrese valores válidos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Configurar el botón "Cancelar"
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Mostrar el diálogo
        AlertDialog dialog = builder.create();
        dialog.show();
    }



}
