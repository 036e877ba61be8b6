/*
 * Sends a UTF-8 form body by HTTP POST and records the status code, status message and body text
 * on the instance, for callers to read after the call returns. Subclasses supply the URL, headers
 * and result handling through the abstract methods, though postForm takes its URL as a parameter.
 * An exception during the exchange is printed and swallowed, so a failure shows only as a false
 * return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class HttpPoster {
    public int flags;
    public HttpCallback callback;
    public String responseBody;
    public int responseCode;
    public String responseMessage;
    public abstract String getUrl();
    public abstract String[] getHeaders();
    public abstract boolean onResult(int code, String resp, String url);

    public final boolean postForm(String url, String body) {
        this.responseCode = -1;
        this.responseMessage = null;
        boolean ok = false;
        HttpURLConnection conn = null;
        DataOutputStream out = null;
        InputStream in = null;
        int code = -1; String msg = null; String respBody = null;
        try {
            conn = HttpConnector.open(url);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Accept-Charset", "text/html;charset=UTF-8");
            conn.setRequestProperty("User-Agent", "Hiido");
            conn.connect();
            out = new DataOutputStream(conn.getOutputStream());
            out.write(body.getBytes("UTF-8"));
            out.flush();
            // The stream is closed and set to null here so the finally block does not close it a
            // second time.
            out.close(); out = null;
            // Only status 200 counts as success; any other 2xx code returns false.
            ok = (conn.getResponseCode() == HttpURLConnection.HTTP_OK);
            code = conn.getResponseCode();
            msg = conn.getResponseMessage();
            respBody = HttpConnector.readBody(conn);
            // The response stream is read to the end and its content discarded.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                in = conn.getInputStream();
                java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[1024]; int l;
                while ((l = in.read(buf)) != -1) { baos.write(buf, 0, l); }
                new String(baos.toByteArray(), "UTF-8");
                baos.close();
            } else {
                conn.getResponseCode();
            }
        } catch (Exception t) {
            t.printStackTrace();
        } finally {
            try {
                if (conn != null) { conn.disconnect(); }
                if (out != null) { out.close(); }
                if (in != null) { in.close(); }
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        // This runs on success and on failure alike. If an exception was thrown before the status
        // was read, code stays -1 and the message and body stay null.
        this.responseCode = code;
        this.responseMessage = msg;
        this.responseBody = respBody;
        return ok;
    }
}
