package unnamed

interface EmptyResult<R>
