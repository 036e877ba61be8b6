package unnamed

// Served library types under the plain names that the merged copies of their code in this
// package use without an import.

typealias ApiCall = retrofit2.Call<Any?>
typealias CallResponse = retrofit2.Response<Any?>
typealias CallResultCallback = retrofit2.Callback<Any?>
typealias ApiMethodTag = retrofit2.Invocation
