package unnamed

/**
 * The Retrofit interfaces of this package carry Retrofit's HTTP annotations under the names the
 * shrinker gave them. Each name stands for the Retrofit 2 annotation it is used as.
 */

typealias HttpBody = retrofit2.http.Body
typealias JsonBody = retrofit2.http.Body
typealias FormField = retrofit2.http.Field
typealias PathVariable = retrofit2.http.Path
typealias HeaderParams = retrofit2.http.HeaderMap
typealias RequestUrl = retrofit2.http.Url
typealias RequestExtra = retrofit2.http.Tag
typealias Body = retrofit2.http.Body
typealias Query = retrofit2.http.Query
