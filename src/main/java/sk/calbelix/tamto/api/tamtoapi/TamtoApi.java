/*
 * Declares the Retrofit endpoints for events, place and event details, paged place lists and
 * statistics. The read calls return RxJava Observables that make the request when subscribed.
 * postStat returns a Call that the caller must enqueue or execute.
 */
package sk.calbelix.tamto.api.tamtoapi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import sk.calbelix.tamto.api.models.Page;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.models.Places;

public interface TamtoApi {

    @GET("events")
    Observable<Places> getEvents();

    @GET("place/{id}")
    Observable<PlaceDetail> getPlace(@Path("id") int id);

    @GET("event/{id}")
    Observable<PlaceDetail> getEvent(@Path("id") int id);

    @GET("places/page")
    Observable<Page> getPlacesPage(@Query("page") int page);

    @POST("stats/{id}/type/{type}")
    Call<ResponseBody> postStat(@Path("id") int id, @Path("type") int type);
}
