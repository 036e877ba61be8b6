package unnamed

/**
 * The Retrofit interfaces of this package carry Retrofit's HTTP annotations under the names the
 * shrinker gave them. Each name stands for the Retrofit 2 annotation it is used as.
 */

typealias Body = retrofit2.http.Body
typealias Query = retrofit2.http.Query
