package unnamed

data class RequestPair(var id: String? = null, var job: Job? = null) {

}
