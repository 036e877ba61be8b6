package unnamed

/**
 * Every setter returns RequestOptions so calls can chain; crop choices return RequestOptions.Crop.
 */
interface RequestBuilderApi<TranscodeType> {

  fun setPlaceholder(placeholder: Int): RequestOptions

  fun setTransform(transform: UnaryFunction<*, *>?): RequestOptions

  fun asDrawable(): RequestOptions

  fun setErrorResId(resId: Int): RequestOptions

  interface OptionsFactory<TranscodeType> {
    fun toOptions(options: UnaryFunction<*, *>?): RequestOptions.Transform
  }

  interface ViewTargetOptions {
    fun centerCrop(): RequestOptions.Crop

    fun fitCenter(): RequestOptions.Crop

    fun circleCrop(): RequestOptions.Crop
  }

  fun setFallback(resId: Int): RequestOptions
  fun setTimeout(timeout: Int): RequestOptions

  /** Adds [action], which is run with an [AddScope] to add its part. */
  fun add(action: UnaryFunction<AddScope, *>)

  /** What an added action adds its part through. */
  interface AddScope {
    fun add()
  }
}
