/*
 * Uploads one file to an HTTP endpoint as a multipart form POST with Basic authentication, and
 * hands the outcome to a listener. doInBackground makes the blocking request off the main thread
 * and returns the response body or null. onPostExecute then runs on the main thread and passes a
 * non-null body to onResponse and null to onFailure.
 */
package com.fenlarel.alexsoftpmamobile;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadFileTask extends AsyncTask<Void, Void, String> {

    private String apiUrl;
    private String filePath;
    private String fileName;
    private String username;
    private String password;
    private OnResponseListener responseListener;

    public UploadFileTask(String apiUrl, String filePath, String fileName, String username, String password, OnResponseListener responseListener) {
        this.apiUrl = apiUrl;
        this.filePath = filePath;
        this.fileName = fileName;
        this.username = username;
        this.password = password;
        this.responseListener = responseListener;
    }

    @Override
    protected String doInBackground(Void... params) {
        File file = new File(filePath);
        Log.e(TAG, "filePath: " + filePath );
        Log.e(TAG, "fileName: " + fileName );
        // The file goes in the form field "file" under fileName, not its name on disk. Its bytes
        // are read only when the request is sent, so an unreadable file shows up as the
        // IOException below.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();

        // Produces "Basic " followed by the Base64 of username:password.
        String credential = Credentials.basic(username, password);

        Request request = new Request.Builder()
                .url(apiUrl)
                .post(requestBody)
                .header("Authorization", credential)
                .build();

        OkHttpClient client = new OkHttpClient();

        try {
            Response response = client.newCall(request).execute();
            // Only a 2xx status counts as success. An empty body still reaches onResponse as an
            // empty string.
            if (response.isSuccessful() && response.code() >= 200 && response.code() < 300 ) {
                return response.body().string();
            } else {
                Log.e(TAG, "Request failed: " + response.code() );
                response.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Error executing request: " + e.getMessage());
        }

        // Reached for both a non-2xx status and an IOException, so onFailure cannot tell them
        // apart.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            responseListener.onResponse(result);
        } else {
            responseListener.onFailure();
        }
    }

    public interface OnResponseListener {
        void onResponse(String response);
        void onFailure();
    }

    private static final String TAG = "UploadFileTask";
}
