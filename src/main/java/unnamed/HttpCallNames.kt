package unnamed

// Retrofit types under the plain names that the merged copy of its executor call adapter
// (MultiTaskRunnable kinds 4 and 5) uses.

typealias HttpCallback = retrofit2.Callback<Any?>
typealias HttpResponse = retrofit2.Response<Any?>
