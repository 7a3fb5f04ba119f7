package com.fenlarel.alexsoftpmamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadFileTaskTest {
    private String result;

    private void upload(String url, File file) throws Exception {
        result = null;
        UploadFileTask task = new UploadFileTask(url, file.getPath(), file.getName(), "vendedor7", "4321",
                new UploadFileTask.OnResponseListener() {
                    @Override public void onResponse(String response) { result = "ok:" + response; }
                    @Override public void onFailure() { result = "failure"; }
                });
        task.execute().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsWithBasicAuthAndReportsFailure() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cierre.txt");
        Files.write(file.toPath(), "VENTAS 110.00".getBytes(StandardCharsets.UTF_8));

        // the stand-in keeps the file under the Basic-auth user and answers OK (401 without it)
        upload("https://www.servidor-ventas.example/api/upload", file);
        assertEquals("ok:OK", result);

        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        upload("http://localhost:" + closed + "/api/upload", file);
        assertEquals("failure", result);
    }
}
