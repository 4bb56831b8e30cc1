package com.sollavel.android.video

import okhttp3.ResponseBody
import rx.Observable
import sc.d0_2
import vc.f_2
import vc.w_2
import vc.y_2

/**
 * VideoLoaderImpl reads the result's a.isSuccessful as success and b as the body.
 */
interface Service {
    @f_2
    @w_2
    fun fetchVideo(@y_2 url: String): Observable<d0_2<ResponseBody>>
}
