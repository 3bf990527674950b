// Stand-in for OkRx2: makes a request an RxJava 2 Observable that runs it when subscribed and emits its Response
// (a network failure arrives as onError).
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    @Override
    public Observable<Response<T>> adapt(final GetRequest<T> request) {
        return Observable.fromCallable(() -> {
            try {
                return request.execute();
            } catch (Exception e) {
                throw e;
            } catch (Throwable t) {
                throw Exceptions.propagate(t);
            }
        });
    }
}
