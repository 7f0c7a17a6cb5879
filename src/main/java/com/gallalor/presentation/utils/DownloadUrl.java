/*
 * Fetches the body of a URL as one string over HttpURLConnection, reading it line by line and
 * closing the stream and connection afterwards. Failures inside the request are printed and
 * swallowed, so callers get an empty string rather than an exception.
 */
package com.gallalor.presentation.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadUrl {


    public String readUrl(String myUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(myUrl);
            // Creating an http connection to communicate with url
            urlConnection = (HttpURLConnection) url.openConnection();
            // Connecting to url
            urlConnection.connect();
            // Reading data from url
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            // readLine strips line terminators and nothing re-adds them, so a body of "a\nb" comes
            // back as "ab".
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }
            data = sb.toString();
            Log.d("downloadUrl", data);
            br.close();  }
        catch (MalformedURLException e) {
            e.printStackTrace();  }
        catch (IOException e) {
            e.printStackTrace();  }
        finally{
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        Log.d("data downlaod",data);
        return data;
    }
}
