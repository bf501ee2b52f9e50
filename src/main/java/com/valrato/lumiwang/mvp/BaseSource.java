package com.valrato.lumiwang.mvp;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.network.LoggingInterceptor;
import com.valrato.lumiwang.ui.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every XxxSource singleton: one shared Retrofit over one OkHttpClient that keeps the
 * server's session cookie, and the schedulers every request runs on. The base URL is the string
 * resource base_url, or the system property lumiwang.base_url when it is set; it is read when the
 * first service is created.
 */
public abstract class BaseSource {

    public static final String BASE_URL_PROPERTY = "lumiwang.base_url";
    private static final String COOKIE_PREFS = "lumiwang_cookies";
    private static Retrofit retrofit;

    /**
     * Creates the Retrofit service; a(Class) is the same call.
     */
    protected <S> S createService(Class<S> service) {
        return getRetrofit().create(service);
    }

    /**
     * Requests run on the io scheduler and deliver on the main thread, where the presenters
     * touch their views. a, transform, wrap, wrapObservable, applyScheduler and
     * composeObservable are the same call.
     */
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    protected <S> S a(Class<S> service) {
        return createService(service);
    }

    protected <T> Observable<T> a(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> transform(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> wrap(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> wrapObservable(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> applyScheduler(Observable<T> observable) {
        return applySchedulers(observable);
    }

    protected <T> Observable<T> composeObservable(Observable<T> observable) {
        return applySchedulers(observable);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            String baseUrl = System.getProperty(BASE_URL_PROPERTY);
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                baseUrl = App.getAppString(R.string.base_url);
            }
            OkHttpClient client = new OkHttpClient.Builder()
                    .cookieJar(new PrefsCookieJar())
                    .addInterceptor(new LoggingInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.trim())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Keeps the cookies the server sets (the PHP session among them) in their own preferences
     * file, so a session outlives a restart of the app.
     */
    private static final class PrefsCookieJar implements CookieJar {

        /**
         * Looked up on each call, so it always is the file of the running application.
         */
        private static SharedPreferences prefs() {
            return App.getMyContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            SharedPreferences.Editor editor = prefs().edit();
            for (Cookie cookie : cookies) {
                String key = cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    editor.remove(key);
                } else {
                    editor.putString(key, cookie.toString());
                }
            }
            editor.apply();
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
                Cookie cookie = Cookie.parse(url, String.valueOf(entry.getValue()));
                // A host-only cookie is parsed against this url, so its stored host must match too.
                if (cookie != null && entry.getKey().startsWith(cookie.domain() + "|") && cookie.matches(url)
                        && cookie.expiresAt() >= System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
            return result;
        }
    }
}
