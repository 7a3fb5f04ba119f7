/*
 * Runs a database update once a minute on one background thread, stamping the current date and
 * time onto the plapuestos row whose NOMBRE equals GlobalValues.getNus(). startScheduledTask
 * begins the schedule at once. stopScheduledTask or cancelScheduledTask ends it, and after either
 * one start builds a fresh executor, so the three calls can be repeated in any order. Each run
 * does nothing unless the schema from GlobalValues contains "cxc".
 */
package com.fenlarel.alexsoftpmamobile;

import android.util.Log;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledTaskManager {

    /**
     * Replaced in startScheduledTask once it is shut down, because a shut-down executor rejects
     * new tasks.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private Runnable task = new Runnable() {
        @Override
        public void run() {

            if(GlobalValues.getInstance().getEsquema().contains("cxc")) {

                String Hora = "", Fecha = "";
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                Date date = new Date();
                Hora = sdf.format(date);

                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                Fecha = sdf2.format(new Date());

                String esquema = "";
                // Keeps the secondary schema up to and including its first underscore as a table
                // prefix. For example, "abc_def" gives "abc_", so the table is abc_bd.plapuestos.
                // With null or no underscore the prefix is empty and plain bd.plapuestos is used.
                if (GlobalValues.getInstance().getEsquema2() != null && GlobalValues.getInstance().getEsquema2().contains("_")) {
                    esquema = GlobalValues.getInstance().getEsquema2().substring(0, GlobalValues.getInstance().getEsquema2().indexOf("_") + 1);
                }

                String consulta = "UPDATE " + esquema + "bd.plapuestos SET eq='" + GlobalValues.getInstance().getNus() + "', " +
                        "Fecha='" + Fecha + "', Hora='" + Hora + "' WHERE NOMBRE='" + GlobalValues.getInstance().getNus() + "'";
                // The SQLException is logged and swallowed, so a failed minute does not end the
                // schedule. An unchecked exception leaving run would stop every later run.
                try {
                    // Llama al método para ejecutar la actualización en la base de datos
                    ConexionMysqlPool.ejecutarActualizacion(consulta);
                    Log.d("DatabaseUpdate", "Actualización realizada correctamente");
                } catch (SQLException e) {
                    // Maneja la excepción si ocurre un error al ejecutar la actualización
                    Log.e("DatabaseError", "Error al ejecutar la actualización", e);
                }
            }
        }
    };

    public void startScheduledTask() {

        // A live executor is kept as it is, so calling start twice without a stop adds a second
        // one-minute schedule of the same task.
        if (scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        // Programa la tarea para que se ejecute cada minuto
        scheduler.scheduleAtFixedRate(task, 0, 1, TimeUnit.MINUTES);
    }

    public void stopScheduledTask() {
        // Cancela la tarea programada
        if (!scheduler.isShutdown()) {
            // Lets a run in progress finish, and the periodic task is not run again.
            scheduler.shutdown();
        }
    }

    public void cancelScheduledTask() {
        // Cancela la tarea programada
        if (!scheduler.isShutdown()) {
            // Unlike stopScheduledTask, this also interrupts a run in progress.
            scheduler.shutdownNow();
        }
    }
}
