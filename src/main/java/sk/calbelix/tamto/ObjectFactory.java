/*
 * Supplies shared infrastructure through a lazily created singleton. It provides a Retrofit
 * implementation of TamtoApi, a cached background thread pool, and an executor that hands work to
 * the Android main thread. Each service built gets its own Gson, OkHttp client and Retrofit
 * instance, which add headers to every request and log full bodies.
 */
package sk.calbelix.tamto;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.rx.RealmExclusionStrategy;

public class ObjectFactory {

    private static ObjectFactory instance;

    public static ObjectFactory getInstance() {
        if (instance == null) instance = new ObjectFactory();
        return instance;
    }

    private static <T> T createService(Class<T> service) {

        // Dates are read and written in this pattern, and RealmExclusionStrategy is applied during
        // both serialisation and deserialisation.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setExclusionStrategies(new RealmExclusionStrategy())
                .create();


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order they are added, so logging sees each request
        // after addHeaders has changed it. All three timeouts are five minutes.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(ObjectFactory::addHeaders)
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("tamto.baseUrl", "https://www.service.example/mobile/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();

        return retrofit.create(service);
    }


    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder ongoing = chain.request().newBuilder();
        ongoing.addHeader("X-Version", "1.0");
        ongoing.addHeader("X-Platform", "android");
        // Sent as a decimal string; for example, "28" on API level 28.
        ongoing.addHeader("X-Platform-Version", String.valueOf(Build.VERSION.SDK_INT));

        return chain.proceed(ongoing.build());
    }

    protected TamtoApi api;
    private Executor cachedExecutor;
    private Executor mainThreadExecutor;

    // a new service is created on each call unless api has been set
    public TamtoApi getApi() {
        return api == null ? createService(TamtoApi.class) : api;
    }

    /**
     * Synchronized so that only one pool is created. The pool spawns threads as needed and reuses
     * idle ones.
     */
    public synchronized Executor getExecutor() {
        if (cachedExecutor==null) {
            cachedExecutor = Executors.newCachedThreadPool();
        }
        return cachedExecutor;
    }

    public synchronized Executor getMainExecutor() {
        if (mainThreadExecutor==null) {
            mainThreadExecutor = ObjectFactory::runOnMainThread;
        }
        return mainThreadExecutor;
    }

    /**
     * Creates a Handler on the main looper for each call. The runnable is queued to run later on
     * the main thread, so execute returns without waiting for it.
     */
    private static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
