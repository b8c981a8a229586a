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

    /**
     * Each call builds a fresh Gson, OkHttp client and Retrofit instance, so nothing is shared
     * between services.
     */
    private static <T> T createService(Class<T> service) {

        // Dates are read and written in the "yyyy-MM-dd HH:mm:ss" pattern; other formats fail to
        // parse.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setExclusionStrategies(new RealmExclusionStrategy())
                .create();


        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.a(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .c(5, TimeUnit.MINUTES)
                .a(5, TimeUnit.MINUTES)
                .b(5, TimeUnit.MINUTES)
                .a(ObjectFactory::addHeaders)
                .a(logging)
                .a();

        Retrofit retrofit = new Retrofit.Builder()
                .a(GsonConverterFactory.a(gson))
                .a("https://www.service.example/mobile/")
                .a(RxJavaCallAdapterFactory.a())
                .a(client)
                .a();

        return retrofit.a(service);
    }


    /**
     * Adds three headers to every request. X-Platform-Version is the device API level, for example
     * "23" on API 23.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder ongoing = chain.a().e();
        ongoing.b("X-Version", String.valueOf("1.0"));
        ongoing.b("X-Platform", "android");
        ongoing.b("X-Platform-Version", String.valueOf(Build.VERSION.SDK_INT));

        return chain.a(ongoing.a());
    }

    protected TamtoApi api;
    private Executor cachedExecutor;
    private Executor mainThreadExecutor;

    // a new service is created on each call unless api has been set
    public TamtoApi getApi() {
        return api == null ? createService(TamtoApi.class) : api;
    }

    /**
     * Synchronized so only one cached thread pool is ever created and reused.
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
     * A new Handler is made for each call. The runnable is always queued on the main looper, even
     * when the caller is already on the main thread.
     */
    private static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
