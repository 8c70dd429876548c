/*
 * Sends GET and POST requests with OkHttp from an AsyncTask and reports the result to one
 * HttpConnectionCallback. request() packs its arguments into a new task. doInBackground builds and
 * runs the call and records whether the status was unsuccessful, then onPostExecute picks the
 * callback method. Cookies from any instance's responses go into the static cookies list, which
 * every instance's client sends on later matching requests, so a session cookie set once is shared
 * by all of them.
 */
package com.belnetro.stt.sanaapp.InfrastructureLayer.Network;

import android.content.Context;
import android.os.AsyncTask;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpConnectionImpl implements IHttpConnection {

    Context context;
    public OkHttpClient client;
    HttpConnectionCallback httpConnectionCallback;
    String baseURL;

    /**
     * Each instance builds its own OkHttpClient, but its CookieJar reads and writes only the
     * shared static list.
     */
    public HttpConnectionImpl(String baseURL) {
        this.baseURL = baseURL;
        client = new OkHttpClient.Builder()
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // replace stored cookies that have the same name as a received one
                        for (Cookie cookie: cookies) {
                            // For each received cookie, only the first stored cookie with the same
                            // name is removed, whatever its domain or path, and then all received
                            // cookies are added. Example: stored [A, B], received [B2] leaves [A,
                            // B2].
                            for (int i = 0; i < HttpConnectionImpl.cookies.size(); i++) {
                                if(HttpConnectionImpl.cookies.get(i).name().equals(cookie.name())) {
                                    HttpConnectionImpl.cookies.remove(i);
                                    break;
                                }
                            }
                        }
                        HttpConnectionImpl.cookies.addAll(cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // only the cookies that their own host and path allow go with a request
                        List<Cookie> matching = new ArrayList<Cookie>();
                        for (Cookie cookie: cookies) {
                            if (cookie.matches(url)) {
                                matching.add(cookie);
                            }
                        }
                        return matching;
                    }
                }).build();
    }

    /**
     * The callback is read when a request finishes, not when it starts, so replacing it while a
     * request is running sends that result to the new callback.
     */
    public void setCallback(HttpConnectionCallback httpConnectionCallback){
        this.httpConnectionCallback = httpConnectionCallback;
    }

    @Override
    public void request(String urlPointer, Map<String, String> params, HTTPMethod method) {
        new RequestAsyncTask().execute(urlPointer, params, method);
    }

    @Override
    public void request(String urlPointer, Map<String, String> params, HTTPMethod method, boolean isAbsoluteURL) {
        new RequestAsyncTask().execute(urlPointer, params, method, isAbsoluteURL);
    }

    /**
     * Joins the entries as key=value& in map order, with no '?' and no encoding. So {a=1, b=2}
     * gives "a=1&b=2&" and an empty map gives "", and any '?' must already be part of the path
     * passed to request.
     */
    String formatGetParams(Map<String, String> params){
        StringBuilder stringBuilder = new StringBuilder("");

        for (Map.Entry<String, String> p: params.entrySet()) {
            stringBuilder.append(p.getKey());
            stringBuilder.append("=");
            stringBuilder.append(p.getValue());
            stringBuilder.append("&");
        }

        return stringBuilder.toString();
    }

    class RequestAsyncTask extends AsyncTask<Object, String, String> {

        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after the
         * background work ends.
         */
        boolean serverFailure;

        @Override
        protected String doInBackground(Object[] params) {
            String urlPointer = (String)params[0];
            Map<String, String> hashMapParams = (Map<String, String>) params[1];
            HTTPMethod httpMethod = (HTTPMethod) params[2];
            boolean isAbsoluteURL = false;

            if(params.length == 4){
                isAbsoluteURL = (boolean)params[3];
            }
            // Stays empty if the method is neither GET nor POST (for example null), and then
            // reaches successResponse as an empty body.
            String response = "";
            try {
                if(httpMethod == HTTPMethod.GET){

                    Request.Builder requestBuilder = new Request.Builder();

                    Request request = requestBuilder
                            .url((isAbsoluteURL? "" : Urls.BASE_URL) + urlPointer + formatGetParams(hashMapParams))
                            .get()
                            .build();

                    Response resp = client.newCall(request).execute();
                    // isSuccessful is true only for 2xx codes. The body is still read on failure,
                    // but onPostExecute does not pass it on.
                    serverFailure = !resp.isSuccessful();

                    response = resp.body().string();
                } else if(httpMethod == HTTPMethod.POST){
                    FormBody.Builder formBuilder = new FormBody.Builder();

                    for(String key: hashMapParams.keySet()){
                        formBuilder = formBuilder.add(key, hashMapParams.get(key));
                    }

                    RequestBody body = formBuilder.build();

                    Request.Builder requestBuilder = new Request.Builder();

                    Request request = requestBuilder
                            .url((isAbsoluteURL? "" : Urls.BASE_URL) + urlPointer)
                            .post(body)
                            .build();

                    Response resp = client.newCall(request).execute();
                    serverFailure = !resp.isSuccessful();

                    response = resp.body().string();
                }
            } catch (Exception e) {
                // Any exception, including an I/O failure or a null params map reaching
                // formatGetParams, becomes this marker, which onPostExecute reports as a
                // connection failure.
                response = "error";
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if (httpConnectionCallback != null) {
                // This is checked first, so a body that is the text "error" is also reported as a
                // connection failure. When no callback is set, the result is dropped.
                if(response.equals("error")) {
                    httpConnectionCallback.errorOnResponseData(true);
                } else if (serverFailure) {
                    httpConnectionCallback.errorOnResponseData(false);
                } else {
                    httpConnectionCallback.successResponse(response);
                }
            }
        }
    }

    /**
     * Shared by all instances and public; the cookie jar above replaces entries by name and adds
     * new ones at the end.
     */
    public static final List<Cookie> cookies = new ArrayList<Cookie>();
}
