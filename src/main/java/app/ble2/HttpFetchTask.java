/*
 * Runs one GET request off the main thread and reports the outcome through
 * ReaderPrefs.postNotification. doInBackground takes the first URL string, and fetchUrl opens the
 * connection and records the response code in statusCode. onPostExecute reads that field together
 * with the returned body, so the code stored during the fetch travels with both success and error
 * notifications. A null body produces the error notification; any non-null body, including an
 * empty one, is parsed as JSON.
 */
package app.ble2;

import android.content.Context;
import android.os.AsyncTask;

import com.evrivo.developmentkit.ArcBlue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类说明：HttpFetchTask类 扩展AsyncTask的异步HTTP GET请求任务。</p>
 * <p>doInBackground在后台线程请求URL；onPostExecute解析JSON响应中的UUID、ServerName与IsSecureCard，
 * 并连同响应码交给ReaderPrefs通知。</p>
 */
public final class HttpFetchTask extends AsyncTask {
    public Context context;
    public int statusCode;
    public ArcBlue arcBlue;

    // 读取输入流为字符串，最多 100000 个字符
    public static String readStream(InputStream inputStream) throws IOException {
        InputStreamReader in = new InputStreamReader(inputStream, "UTF-8");
        // Reads at most 100000 characters, and longer input is cut at that length. Each iteration
        // first adds the previous read's count, so a 300-character stream gives reads of 300 then
        // -1 and a 300-character string.
        int len = 100000;
        char[] buf = new char[len];
        int position = 0;
        int read = 0;
        while (position < len && read != -1) {
            position += read;
            read = in.read(buf, position, len - position);
        }
        String result;
        if (position != -1)
            result = new String(buf, 0, Math.min(position, len));
        else
            result = null;
        return result;
    }

    // 发起HTTPS或HTTP GET请求，响应码为200时返回响应内容
    public final String fetchUrl(URL address) throws IOException {
        HttpURLConnection connection = null;
        InputStream iptStream = null;
        // The protocol check is case-insensitive, so "HTTPS" also takes the HttpsURLConnection
        // cast.
        if (address.getProtocol().toLowerCase().equals("https"))
            connection = (HttpsURLConnection) address.openConnection();
        else
            connection = (HttpURLConnection) address.openConnection();
        String retVal;
        try {
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();
            // Stored before the body is read so onPostExecute can report it. If an exception
            // happens earlier, the field keeps its previous value, which is 0 on a fresh task.
            this.statusCode = connection.getResponseCode();
            retVal = null;
            // Only a 200 response has its body read. Any other code returns null and leads to the
            // server-error notification.
            if (statusCode == 200) {
                iptStream = connection.getInputStream();
                if (iptStream != null)
                    retVal = readStream(iptStream);
            }
        } catch (Exception e) {
            // Failures are printed and turned into null, while the finally block still closes the
            // stream and disconnects.
            e.printStackTrace();
            return null;
        } finally {
            if (iptStream != null) {
                iptStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return retVal;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        String ret = "";
        // Returns an empty string, not null, when the task is cancelled, given no URL, or when URL
        // parsing or the fetch throws. Those cases reach the JSON branch of onPostExecute and post
        // empty fields.
        if (!this.isCancelled() && urls != null && urls.length > 0) {
            String urlStr = urls[0];
            try {
                URL url = new URL(urlStr);
                ret = this.fetchUrl(url);
            } catch (Exception e) {
            }
        }
        return ret;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onPostExecute(Object param) {
        String response = (String) param;
        super.onPostExecute(null);
        if (response != null) {
            String counter = "";
            String stringStringHashMap = "";
            String hashMap = "";
            boolean secureCard = false;
            // 解析失败的字段保持空值
            try {
                JSONObject object = new JSONObject(response);
                // A missing UUID throws here and skips ServerName and IsSecureCard, leaving all
                // three at their defaults.
                counter = String.valueOf(object.get("UUID"));
                try {
                    stringStringHashMap = String.valueOf(object.get("ServerName"));
                    if (object.has("IsSecureCard")) {
                        // Only a value whose string form is exactly "1" counts. Numeric 1 or the
                        // string "1" give true, while true or "true" give false.
                        secureCard = String.valueOf(object.get("IsSecureCard")).equals("1");
                    }
                    hashMap = stringStringHashMap;
                } catch (JSONException e) {
                    // A missing ServerName keeps hashMap empty, while the UUID already read is
                    // still reported.
                    hashMap = stringStringHashMap;
                }
            } catch (JSONException e) {
            }
            if (this.arcBlue == null)
                this.arcBlue = ArcBlue.instance;
            ReaderPrefs.postNotification(this.context, counter, hashMap, this.statusCode, secureCard, "");
        } else {
            // The error message is sent with null UUID and server name and with whatever
            // statusCode fetchUrl recorded.
            ReaderPrefs.postNotification(this.context, null, null, this.statusCode, false, "Server side error. Please try again");
        }
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate((Integer[]) values);
    }
}
