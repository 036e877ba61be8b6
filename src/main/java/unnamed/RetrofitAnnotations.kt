package unnamed

/**
 * The Retrofit interfaces of this package carry Retrofit's HTTP annotations under the names the
 * shrinker gave them. Each name stands for the Retrofit 2 annotation it is used as.
 */

typealias HttpGet = retrofit2.http.GET
typealias HttpPost = retrofit2.http.POST
typealias HttpPut = retrofit2.http.PUT
typealias HttpBody = retrofit2.http.Body
typealias ApiGet = retrofit2.http.GET
typealias ApiPost = retrofit2.http.POST
typealias JsonPost = retrofit2.http.POST
typealias JsonBody = retrofit2.http.Body
typealias FormPost = retrofit2.http.POST
typealias FormField = retrofit2.http.Field
typealias PostRequest = retrofit2.http.POST
typealias PathVariable = retrofit2.http.Path
typealias HeaderParams = retrofit2.http.HeaderMap
typealias RequestUrl = retrofit2.http.Url
typealias RequestExtra = retrofit2.http.Tag
typealias Body = retrofit2.http.Body
typealias Query = retrofit2.http.Query
