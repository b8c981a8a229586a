/*
 * Part of the stand-in REST service: a Picasso singleton whose requests for the service's photo
 * host are answered by the stand-in server, so the app's adapters load its placeholder photos.
 */
package sk.calbelix.tamto.stubserver;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class StubPicasso {

    /** The host of the photo URLs the app builds. */
    public static final String PHOTO_HOST = "app.example";

    /** Call once, before anything uses Picasso.with(..); baseUrl is StubServer.start()'s. */
    public static void install(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient();
        Picasso.setSingletonInstance(new Picasso.Builder(context).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request request) {
                return request.uri != null && PHOTO_HOST.equals(request.uri.getHost());
            }

            @Override
            public Result load(Request request, int networkPolicy) throws IOException {
                String url = baseUrl + request.uri.getEncodedPath().substring(1);
                Response response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                return new Result(response.body().byteStream(), Picasso.LoadedFrom.NETWORK);
            }
        }).build());
    }
}
