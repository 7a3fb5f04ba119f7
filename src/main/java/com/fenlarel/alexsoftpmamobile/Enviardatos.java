/*
 * Loads a client's open invoices in the background and hands them to EstadoCuentaActivity.
 * doInBackground reads the client code from the activity's edtclifa2 field and queries the cxc
 * database for FA movements whose balance is not zero. It turns each row into an ldt and sums the
 * balances into saldoTotal. onPostExecute then writes that total to col7, hides the progress bar
 * and passes the list on. The activity is held through a weak reference, so a finished activity is
 * not updated.
 */
package com.fenlarel.alexsoftpmamobile;

import android.database.SQLException;
import android.os.AsyncTask;

import com.fenlarel.alexsoftpmamobile.entidades.ldt;

import java.lang.ref.WeakReference;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class Enviardatos extends AsyncTask<Void, Void, ArrayList<ldt>> {

    private WeakReference<EstadoCuentaActivity> activityRef;
    private String saldoTotal; // col7 text, set on the UI thread in onPostExecute

    public Enviardatos(EstadoCuentaActivity activity) {
        activityRef = new WeakReference<>(activity);

    }
    @Override
    protected ArrayList<ldt> doInBackground(Void... voids) {
        EstadoCuentaActivity activity = activityRef.get();
        // Returning null here skips the query; onPostExecute touches the UI only if the activity
        // is still alive.
        if (activity == null || activity.isFinishing()) {
            return null; // Evitar ejecutar si la actividad ya terminó
        }

        String valorEdtclifa2 = activity.edtclifa2.getText().toString().trim();
        ArrayList<ldt> listaldt = new ArrayList<>();
        ConexionMysql2 conexionMysql = new ConexionMysql2();

        Connection connection = conexionMysql.connetionclass2(GlobalValues.getInstance().getIppc(), GlobalValues.getInstance().getPuerto(),"cxc");

        // With no connection the list stays empty and saldoTotal stays null.
        if (connection != null) {
            try {
                String query = "SELECT date_format(FECHA,'%d-%m-%y') as FECHA,fecha as fecha1,NUMDOC,Round(monto+montoo,2) as Total,Round(montoo,2) as NDNC,round(montop,2) AS montop,round(monto+montoo-montop,2) as Saldo FROM CXC.scxcmov01 where CODTRAN='FA' and ctaclien=? and round(monto+montoo-montop,2)<>0 order by fecha1 ,numdoc";
                PreparedStatement statement = connection.prepareStatement(query);
                statement.setString(1, valorEdtclifa2);
                ResultSet resultSet = statement.executeQuery();

                // Rows come ordered by date, then document number. Each Saldo is added, so
                // balances of 100.50 and -20.25 give saldoTotal "80.25".
                Double saldoAcumulado = 0.0;
                while (resultSet.next()) {
                    saldoAcumulado = saldoAcumulado + resultSet.getDouble("Saldo");

                    // 3. Procesar los datos del ResultSet y agregarlos al modelo de la tabla
                    String fecha = resultSet.getString("FECHA");
                    String numDoc = resultSet.getString("NUMDOC"); // Suponiendo que NUMDOC es una cadena
                    String total = String.format("%.2f", resultSet.getDouble("Total"));
                    // Zero NDNC and payment amounts are shown as empty strings, while Total and
                    // Saldo always show two decimals. String.format uses the default locale for
                    // the decimal separator.
                    String ndnc = (resultSet.getDouble("NDNC") == 0) ? "" : String.format("%.2f", resultSet.getDouble("NDNC"));
                    String montop = (resultSet.getDouble("montop") == 0) ? "" : String.format("%.2f", resultSet.getDouble("montop"));
                    String saldo = String.format("%.2f", resultSet.getDouble("Saldo"));


                    // Crear un objeto ldt con los datos y agregarlo al ArrayList
                    listaldt.add(new ldt(fecha, numDoc, total, ndnc, montop, saldo,"",false,"",0));
                }

                saldoTotal = String.format("%.2f", saldoAcumulado);
            } catch (SQLException | java.sql.SQLException e) {
                // On an error the rows read so far are still returned and saldoTotal is not set.
                e.printStackTrace();
            } finally {
                // Closing the connection also closes its statement and result set.
                try {
                    connection.close();
                } catch (java.sql.SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return listaldt;
    }

    @Override
    protected void onPostExecute(ArrayList<ldt> result) {
        super.onPostExecute(result);
        // Actualizar la UI
        EstadoCuentaActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.col7.setText(saldoTotal);
            activity.mostrarProgressBar(false);
            activity.mostrarDatosEnRecyclerView(result);
        }
    }
}
