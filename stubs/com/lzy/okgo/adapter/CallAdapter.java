// Stand-in for OkGo: turns a request into the form the caller wants (e.g. an RxJava Observable).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.GetRequest;

public interface CallAdapter<T, R> {
    R adapt(GetRequest<T> request);
}
